/*
 * Shows one article as a list whose first card is the article itself, followed by its recipes, and
 * lets the user like the article or open a recipe. initFromIntent reads the article fields and
 * prefs and must run before anything that uses them. loadRecipes then builds the recipes list in a
 * task, and setupRecycler binds it and starts a like-status lookup. A recipe's servings value
 * carries the like status through fetchLikeStatus, LikeStatusCallback and onRecipeLiked, and each
 * change is followed by notifyItemChanged. SharedPreferences counters decide when a review prompt,
 * a promo banner and an interstitial ad on back appear.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.database.migrations.RecipeDatabase;
import app.databinding.ListFragmentBaseBinding;
import model.ArticleLike;
import app.model.Recipe;
import app.model.RecipeCard;
import app.startup.BaseTask;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.CrashHandler;
import cc.seltavik.com.chefchili.utils.FirebaseUtils;
import cc.seltavik.com.chefchili.utils.UiUtils;

import com.seltavik.cc.allnonveg.R;

import callback.ArticleRecipeClickListener;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import adapter.ArticleRecipeAdapter;

public class ArticleRecipesActivity extends BaseActivity {
    private int articleId;
    private String articleDate;
    private SharedPreferences prefs;
    private ListFragmentBaseBinding binding;
    private String articleTitle, articleImage, articleDescription;
    /**
     * Package-visible, like recipes, so LikeStatusCallback can update cards directly.
     */
    ArticleRecipeAdapter adapter;
    /**
     * Holds the header card at index 0, followed by the article's recipes in load order.
     */
    final ArrayList recipes = new ArrayList();

    /**
     * Returns true when the crash handler has finished the activity, so onCreate returns before
     * binding. A missing article id defaults to 0.
     */
    private boolean initFromIntent() {
        CrashHandler.installHandler();
        if (CrashHandler.restartCount == 0) {
            CrashHandler.restartIfOutOfMemory(ArticleRecipesActivity.this);
            finish();
            return true;
        }
        prefs = GlobalApplication.getPreferences(ArticleRecipesActivity.this);
        articleId = getIntent().getIntExtra("bk_article_id", 0);
        articleDate = getIntent().getStringExtra("bk_article_date");
        articleTitle = getIntent().getStringExtra("bk_article_title");
        articleImage = getIntent().getStringExtra("bk_article_image");
        articleDescription = getIntent().getStringExtra("bk_article_description");
        showAdIfNeeded();
        AnalyticsTracker.getInstance(this).logScreenView("Article Recipe Page");
        return false;
    }

    private void setupRecycler() {
        ArticleRecipeClickListener articleRecipeListClickCallback = (v, position, healthyOption) -> onRecipeClicked(v, position, healthyOption);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ArticleRecipesActivity.this, 1);
        binding.articleList.setLayoutManager(gridLayoutManager);
        adapter = new ArticleRecipeAdapter(R.layout.article_recipe_cardview, ArticleRecipesActivity.this, recipes, articleRecipeListClickCallback);
        binding.articleList.setAdapter(adapter);
        binding.articleList.scrollToPosition(0);
        // Checks the like status of the last entry; when there are no recipes that index is 0, the
        // header card.
        loadLikeStatuses(articleId, recipes.size() - 1);
    }

    final void showLoginRequiredDialog() {
        new AlertDialog.Builder(ArticleRecipesActivity.this)
                .setMessage(R.string.cannot_perform_guest_user)
                .setPositiveButton(R.string.login_with_email, (dialog, which) -> onLoginClicked(dialog, which))
                .setNegativeButton(R.string.cancel_button_alert_text, (dialog, which) -> onCancelClicked(dialog, which))
                .show();

    }

    private void onLoginClicked(DialogInterface dialog, int which) {
        openLoginScreen(null);
        dialog.dismiss();
    }

    private static void onCancelClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // Asks for a review on the first like and on every odd like count after it
    private void trackArticleLike() {
        int counter = prefs.getInt("sp_inapp_review_on_article_like_counter", -1);
        boolean isFirstTime = false;
        if (counter == -1) {
            isFirstTime = true;
            counter = 0;
        }
        // Worked trace: the first like stores 1 and prompts, the second stores 2 and skips, and
        // the third stores 3 and prompts.
        counter = counter + 1;
        if (isFirstTime || (counter % 2 != 0)) {
            showInAppReview(ArticleRecipesActivity.this, "Article Like");
        }
        prefs.edit().putInt("sp_inapp_review_on_article_like_counter", counter).apply();
    }

    final void onRecipeLiked(int position) {
        Recipe recipe = (Recipe) recipes.get(position);
        // Sets servings to 1 and refreshes the card first, so the card shows the like before the
        // local save and the server update run.
        recipe.setServings(1);
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }

        // The local save runs on a new single-thread executor, not on the calling thread.
        Executors.newSingleThreadExecutor().execute(() -> saveLike());
        FirebaseUtils.updateArticleLike(articleId, 1, 1);
        trackArticleLike();
    }

    final void openRecipeDetail(int position) {
        Recipe item = (Recipe) recipes.get(position);
        // A positive calories value is passed as recipe_id to the detail screen; any other value
        // makes the tap open a store page through ACTION_VIEW.
        if (item.getCalories() > 0) {
            Intent intent = new Intent(ArticleRecipesActivity.this, ArticleRecipesDetailActivity.class);
            intent.putExtra("recipe_id", item.getCalories());
            intent.putExtra("recipe_name", item.getName());
            intent.putExtra("recipe_date", item.getDescription());
            intent.putExtra("recipe_image", item.getPhotoUrl());
            intent.putExtra("recipe_description", item.getAuthor());

            startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.recipeapp"));
            startActivity(intent);
        }
    }

    private void showAdIfNeeded() {
        int articleDetailCount = prefs.getInt("sp_article_detail_count", 0);
        // Preloads only when the next back press will show the ad, matching the check in
        // onBackPressed.
        if (articleDetailCount >= 1) {
            preloadInterstitialAd();
        }
    }

    private static boolean startsWithDigit(String s) {
        // matches() needs the whole string to match and . does not cross line breaks. So "3 Bean
        // Salad" matches, while "" and "Salad" do not.
        return Pattern.compile("^[0-9].*").matcher(s).matches();

    }

    private void showPromoIfDue() {
        // The stored count goes 0, then 1, then 2; the third call reaches 3, shows the promo and
        // resets, so the banner appears on every third load.
        int articlePromoCount = prefs.getInt("sp_article_page_promo_counter", 0);
        articlePromoCount++;
        if (articlePromoCount >= 3) {
            showPromoBanner(ArticleRecipesActivity.this, binding.chefchiliPromoLl, binding.chefchiliPromo, binding.promoClose, 3);
            prefs.edit().putInt("sp_article_page_promo_counter", 0).apply();

        } else {
            prefs.edit().putInt("sp_article_page_promo_counter", articlePromoCount).apply();

        }
    }


    private void loadLikeStatuses(int articleId, int recipeIndex) {
        Executors.newSingleThreadExecutor().execute(() -> fetchLikeStatus(articleId, recipeIndex));
    }

    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_article_recipes_list);
    }

    // Uses the locally stored like status, otherwise asks the server
    private void fetchLikeStatus(int articleId, int index) {
        Integer status = GlobalApplication.getInstance().getArticleLikeStatus(articleId);
        // A stored status of 0 is treated as no record and sends the lookup to the server.
        if (status != null && status != 0) {
            // Posted to the main thread because this method runs on the executor started by
            // loadLikeStatus.
            runOnUiThread(() -> {
                if (((Recipe) recipes.get(index)).getServings() != status) {
                    ((Recipe) recipes.get(index)).setServings(status);
                    if (adapter != null) {
                        adapter.notifyItemChanged(index);
                    }
                }
            });
        } else {
            FirebaseUtils.fetchArticleLikeStatus(articleId, new LikeStatusCallback(ArticleRecipesActivity.this, articleId, index));
        }

    }


    private void saveLike() {
        GlobalApplication.getInstance().saveArticleLike(new ArticleLike(articleId, 1));
    }

    private void loadRecipes() {
        setupToolbar(getString(R.string.home_article_text), true, null, null);
        if (!GlobalApplication.isPremium(prefs)) {
            try {
                loadBannerAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The promo check waits 800 ms on a Handler bound to the thread running onCreate.
        new Handler().postDelayed(() -> showPromoIfDue(), 800);
        new BaseTask() {
            @Override
            protected void onPreExecute() {

            }

            @Override
            protected void doInBackground() {
                // The first card shows the article itself
                Recipe headerRecipe = new Recipe(articleTitle, articleDate, articleImage, articleDescription, 0, 0);
                // The header card starts with like status 0 and difficulty 0.
                headerRecipe.setServings(0);
                headerRecipe.setDifficulty(0);
                recipes.add(headerRecipe);
                ArrayList<RecipeCard> recipeCards = RecipeDatabase.getInstance(ArticleRecipesActivity.this).getArticleRecipes(articleId);
                ArrayList<Recipe> articleRecipes = new ArrayList<>();
                int recipeNumber = 0;
                for (RecipeCard recipeCard : recipeCards) {
                    String recipeTitle = recipeCard.getName();
                    if (recipeTitle != null) {
                        try {
                            if (ArticleRecipesActivity.startsWithDigit(recipeTitle)) {

                                recipeNumber++;
                                // Drops the first three characters and renumbers in order: "07
                                // Spicy Curry" as the first numbered title becomes "1. Spicy
                                // Curry". A title shorter than three characters throws, is caught
                                // and kept unchanged, though the counter has already advanced.
                                recipeTitle = recipeTitle.substring(3).trim();
                                recipeTitle = (recipeNumber + ". " + recipeTitle);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    Recipe recipe = new Recipe(recipeTitle,
                            articleDate,
                            recipeCard.getImageUrl(),
                            recipeCard.getCategory(),
                            recipeCard.getCookingTime(),
                            recipeCard.getServings());
                    articleRecipes.add(recipe);
                }
                // Appended after the header so position 0 stays the article card.
                recipes.addAll(articleRecipes);
            }

            @Override
            protected void onPostExecute() {
                setupRecycler();
            }
        }.execute();


    }

    private void finishAfterAd(boolean adEarned) {
        // Resets the counter only when the ad callback reports true. The activity closes either
        // way through super.onBackPressed, which skips this class's override.
        if (adEarned) {
            prefs.edit().putInt("sp_article_detail_count", 0).apply();
        }
        super.onBackPressed();
    }

    private void onRecipeClicked(View v, int pos, boolean healthyOption) {
        UiUtils.playClickEffect(v, new CardClickCallback(ArticleRecipesActivity.this,v,healthyOption,pos));

    }

    @Override
    public void onBackPressed() {

        if (!GlobalApplication.isPremium(prefs)) {
            int articleDetailCount = prefs.getInt("sp_article_detail_count", 0);
            // For non-premium users, the first back press from count 0 stores 1 and leaves; the
            // next back press, with count 1, shows the interstitial and finishAfterAd closes the
            // screen.
            if (articleDetailCount >= 1) {
                showInterstitialAd(this::finishAfterAd);
            } else {
                prefs.edit().putInt("sp_article_detail_count", articleDetailCount + 1).apply();
                super.onBackPressed();
            }

        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (initFromIntent()) return;
        initBinding();
        loadRecipes();
    }
}
