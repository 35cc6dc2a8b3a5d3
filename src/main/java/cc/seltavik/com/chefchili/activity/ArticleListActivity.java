/*
 * Lists articles one per row and opens the tapped one in ArticleRecipesActivity. onCreate may
 * finish early through the crash handler; otherwise it binds the layout and runs a task that
 * queries articles by a category and vegetarian/vegan filters taken from resources. The task
 * stores the result in the articles field before setupRecycler builds the adapter. Taps go through
 * ItemClickCallback, which disables the card during the click effect and then calls openArticle.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.database.migrations.RecipeDatabase;
import app.databinding.ArticleListBinding;
import app.model.RecipeCard;
import app.startup.BaseTask;

import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.CrashHandler;
import cc.seltavik.com.chefchili.utils.UiUtils;

import com.seltavik.cc.allnonveg.R;

import callback.ItemClickListener;

import java.util.ArrayList;

import adapter.ArticleAdapter;

public class ArticleListActivity extends BaseActivity {
    private ArticleListBinding binding;
    /**
     * Filled by the task before setupRecycler runs; openArticle reads it by adapter position.
     */
    private ArrayList articles;

    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_article_list);
    }

    private boolean redirectToSplashIfNeeded() {
        CrashHandler.installHandler();
        if (CrashHandler.restartCount == 0) {
            CrashHandler.restartIfOutOfMemory(ArticleListActivity.this);
            finish();
            return true;
        }
        AnalyticsTracker.getInstance(this).logScreenView("Article List Page");
        return false;
    }

    private void loadArticles() {
        // The drawer and toolbar arguments are null here, unlike on the appliance screen.
        setupToolbar(getString(R.string.home_article_text), true, null, null);
        loadBannerAd();
        new BaseTask() {
            @Override
            protected void onPreExecute() {

            }

            @Override
            protected void doInBackground() {
                String category = getResources().getString(R.string.article_category);
                boolean vegFilter = getResources().getBoolean(R.bool.articleVegFilter);
                boolean veganFilter = getResources().getBoolean(R.bool.articleVeganFilter);
                articles = RecipeDatabase.getInstance(ArticleListActivity.this).getArticles(category, vegFilter, veganFilter);
            }

            @Override
            protected void onPostExecute() {
                setupRecycler();
            }
        }.execute();

    }

    private void onArticleClicked(View v, final int position) {
        UiUtils.playClickEffect(v, new ItemClickCallback(ArticleListActivity.this,v,position));
    }

    final void openArticle(int position) {

        // Article fields travel under RecipeCard getters: the id comes from getQuantity, the date
        // from getDescription and the body from getCategory.
        RecipeCard data = (RecipeCard) articles.get(position);
        Intent intent = new Intent(ArticleListActivity.this, ArticleRecipesActivity.class);
        intent.putExtra("bk_article_id", data.getQuantity());
        intent.putExtra("bk_article_date", data.getDescription());
        intent.putExtra("bk_article_title", data.getName());
        intent.putExtra("bk_article_image", data.getImageUrl());
        // Doubles each line break to space the paragraphs, so "a\nb" becomes "a\n\nb"; a null body
        // is passed on as null.
        intent.putExtra("bk_article_description", data.getCategory() == null ? null : data.getCategory().replaceAll("\n", "\n\n"));
        startActivity(intent);

    }

    private void setupRecycler() {
        ItemClickListener articleCardClickCallback = (view, position) -> onArticleClicked(view, position);
        // A span count of 1 gives one card per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ArticleListActivity.this, 1);
        binding.articleList.setLayoutManager(gridLayoutManager);
        binding.articleList.setAdapter(new ArticleAdapter(R.layout.article_cardview, ArticleListActivity.this, articles, articleCardClickCallback));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (redirectToSplashIfNeeded()) return;

        initBinding();

        loadArticles();
    }
}
