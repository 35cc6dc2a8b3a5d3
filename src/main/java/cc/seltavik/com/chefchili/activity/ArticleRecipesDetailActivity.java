/*
 * onCreate installs the crash handler and fills the toolbar and three text views from intent
 * extras. It shows the recipe image from the app's images directory when that file exists. Finally
 * it logs a content-selection event under the recipe id.
 */
package cc.seltavik.com.chefchili.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.CrashHandler;

import com.seltavik.cc.allnonveg.R;

import java.io.File;

// A recipe of an article, as the article screen hands it on: name, date, image and the article's text about it.
public class ArticleRecipesDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashHandler.installHandler();
        // When restartCount is 0, the screen builds nothing: it calls restartIfOutOfMemory and
        // closes itself.
        if (CrashHandler.restartCount == 0) {
            CrashHandler.restartIfOutOfMemory(this);
            finish();
            return;
        }
        setContentView(R.layout.activity_article_recipes_detail);
        // A missing recipe_id becomes 0, which is then logged as the content id.
        int recipeId = getIntent().getIntExtra("recipe_id", 0);
        String name = getIntent().getStringExtra("recipe_name");
        setupToolbar(name, true, null, null);
        ((TextView) findViewById(R.id.recipe_name)).setText(name);
        ((TextView) findViewById(R.id.recipe_date)).setText(getIntent().getStringExtra("recipe_date"));
        ((TextView) findViewById(R.id.recipe_description)).setText(getIntent().getStringExtra("recipe_description"));
        // String.valueOf turns a missing image extra into the name "null". If no file matches, the
        // image view keeps its layout default.
        File image = new File(GlobalApplication.getImagesPath(this), String.valueOf(getIntent().getStringExtra("recipe_image")));
        if (image.exists()) {
            ((ImageView) findViewById(R.id.recipe_image_name)).setImageBitmap(BitmapFactory.decodeFile(image.getPath()));
        }
        AnalyticsTracker.getInstance(this).logContentSelection("article_recipe", "Article recipe page", String.valueOf(recipeId));
    }
}
