/*
 * Robolectric tests that reach the article screens as a user does: the home drawer's articles item
 * starts the article list, a tap on its first card starts the article's recipe screen, and each
 * step takes the started Intent from the shadow activity and builds the next activity from it. The
 * @Before step installs the sample content through ContentPack and the @After step signs out of
 * FirebaseAuth, so a test that needs a user signs in itself and the rest run as a guest. Likes are
 * checked in three places: the device store (read on a background thread), the article_like
 * documents in Firestore, and the like text on the article list's card 2. Helpers lay each list
 * out at a fixed size so its rows exist before they are read.
 */
package cc.seltavik.com.chefchili.activity;

import static cc.seltavik.com.chefchili.ContentPack.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentSnapshot;
import com.seltavik.cc.allnonveg.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.database.migrations.RecipeDatabase;
import app.model.Recipe;
import model.ArticleLike;
import cc.seltavik.com.chefchili.ContentPack;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.userChannel.activity.Channel;
import cc.seltavik.com.chefchili.utils.CrashHandler;

@RunWith(RobolectricTestRunner.class)
public class ArticleRecipesActivityTest {
    private GlobalApplication app;

    @Before
    public void newProcess() throws Exception {
        // Kept so assertions can resolve string resources and preferences against the installed
        // application.
        app = ContentPack.install();
        // the splash has run
        CrashHandler.restartCount = 1;
    }

    @After
    public void signOut() {
        // Runs after every test so a user signed in by one test does not carry into the next,
        // where the guest case expects no user.
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void articlesFromTheDrawerListTheSampleArticlesAndOpenOneWithItsRecipes() throws Exception {
        ArticleListActivity articles = openArticles();

        // texts joins the card_name of every adapter position in order inside brackets, so this
        // checks both the count and the order of the sample articles.
        assertEquals("[Eating for energy, Meat-free weeknights]", texts(list(articles), R.id.card_name));
        ArticleRecipesActivity article = openFirstArticle(articles);

        // On the article screen position 0 is the article itself and positions 1 and 2 are its
        // recipes, so the same title id lists both.
        assertEquals("[Eating for energy, Garlic Prawns, Butter Chicken]", texts(list(article), R.id.title));
        assertEquals("12 March 2020", text(list(article), 0, R.id.date));
        assertEquals("Dishes that keep you going all day.", text(list(article), 0, R.id.title_description));
        // Card 2 holds the like control; before any like it shows the unliked text.
        assertEquals(app.getString(R.string.article_like), text(list(article), 2, R.id.article_like));
    }

    @Test
    public void aRecipeOfTheArticleOpensWithTheArticlesTextAboutIt() throws Exception {
        ArticleRecipesActivity article = openFirstArticle(openArticles());

        // Card 1 is Garlic Prawns; its get_recipes button starts the detail screen with that
        // recipe's id, 6, as checked next.
        tap(card(list(article), 1).findViewById(R.id.get_recipes));
        Intent next = shadowOf(article).getNextStartedActivity();
        assertEquals(6, next.getIntExtra("recipe_id", 0));
        // The detail activity is built from that Intent, so what it shows comes only from the
        // extras the article screen put in it.
        Activity detail = Robolectric.buildActivity(ArticleRecipesDetailActivity.class, next).setup().get();

        assertEquals("Garlic Prawns", ((TextView) detail.findViewById(R.id.recipe_name)).getText().toString());
        assertEquals("12 March 2020", ((TextView) detail.findViewById(R.id.recipe_date)).getText().toString());
        assertEquals("Prawns are lean protein that cooks in minutes.", ((TextView) detail.findViewById(R.id.recipe_description)).getText().toString());
    }

    @Test
    public void likingAnArticleStoresTheLikeOnTheDeviceAndInFirestore() throws Exception {
        // Signing in as cook1 makes the tap a real like; the guest test below shows the path taken
        // without a user.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google:cook1", null));
        ArticleRecipesActivity article = openFirstArticle(openArticles());

        tap(card(list(article), 2).findViewById(R.id.rl_like));
        // The like is written asynchronously; likeOnDevice returns null until the device store has
        // a row for article 1.
        waitFor(() -> likeOnDevice(1) != null);

        assertEquals(Integer.valueOf(1), likeOnDevice(1));
        // One like yields status 1 on the user's document under user_list and a like_count of 1 on
        // the article's own document.
        assertEquals(1L, (long) document("article_like/1/user_list/cook1").getLong("like_status"));
        assertEquals(1L, (long) document("article_like/1").getLong("like_count"));
        assertEquals(app.getString(R.string.article_liked), text(list(article), 2, R.id.article_like));
        // The counter reads -1 when absent, so 1 shows this single like was counted toward the
        // in-app review prompt.
        assertEquals(1, GlobalApplication.getPreferences(app).getInt("sp_inapp_review_on_article_like_counter", -1));
    }

    @Test
    public void aLikeGivenOnAnotherDeviceShowsAndIsKeptOnThisOne() throws Exception {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google:cook1", null));
        Map<String, Object> like = new HashMap<>();
        like.put("like_status", 1);
        // Before the screen opens the like exists only in Firestore; nothing is in the device
        // store yet.
        GlobalApplication.getMainFirestore().document("article_like/1/user_list/cook1").set(like);

        ArticleRecipesActivity article = openFirstArticle(openArticles());
        // The test treats item 2's servings turning 1 as the sign that the like status reached the
        // list, then waits for the copy kept on the device.
        waitFor(() -> ((Recipe) article.recipes.get(2)).getServings() == 1);
        waitFor(() -> likeOnDevice(1) != null);

        assertEquals(Integer.valueOf(1), likeOnDevice(1));
        assertEquals(app.getString(R.string.article_liked), text(list(article), 2, R.id.article_like));
    }

    @Test
    public void aLikeKeptOnTheDeviceShowsWithoutFirestore() throws Exception {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google:cook1", null));
        ContentPack.inBackground(() -> {
            // The like is saved only in the device store, on a background thread, with no
            // Firestore document, so the screen must show it from the device alone.
            GlobalApplication.getInstance().saveArticleLike(new ArticleLike(1, 1));
            return null;
        });

        ArticleRecipesActivity article = openFirstArticle(openArticles());
        waitFor(() -> ((Recipe) article.recipes.get(2)).getServings() == 1);

        assertEquals(app.getString(R.string.article_liked), text(list(article), 2, R.id.article_like));
    }

    @Test
    public void aLikeKeptOnTheDeviceChangesTheListOnlyOnTheMainThread() throws Exception {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google:cook1", null));
        ContentPack.inBackground(() -> {
            GlobalApplication.getInstance().saveArticleLike(new ArticleLike(1, 1));
            return null;
        });
        ArticleListActivity articles = openArticles();
        tap(card(list(articles), 0));
        ArticleRecipesActivity article;
        // the screen is up before its recipes are read
        synchronized (RecipeDatabase.class) {
            article = Robolectric.buildActivity(ArticleRecipesActivity.class, shadowOf(articles).getNextStartedActivity()).setup().get();
        }
        // Runs main-looper tasks one at a time only until the adapter is set, so tasks queued
        // after that, such as the like update, are not run here.
        while (article.adapter == null) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }

        // the main thread is busy: the like read in the background waits for it
        Thread.sleep(1000);
        // After a second without running the main looper, item 2 still has servings 0: the
        // background like read has not changed the list off the main thread.
        assertEquals(0, ((Recipe) article.recipes.get(2)).getServings());
        waitFor(() -> ((Recipe) article.recipes.get(2)).getServings() == 1);
        assertEquals(app.getString(R.string.article_liked), text(list(article), 2, R.id.article_like));
    }

    @Test
    public void aGuestWhoLikesAnArticleIsAskedToLogInInstead() throws Exception {
        ArticleRecipesActivity article = openFirstArticle(openArticles());

        // No sign-in here, and @After cleared any earlier user, so this is a guest's tap.
        tap(card(list(article), 2).findViewById(R.id.rl_like));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.cannot_perform_guest_user), shadowOf(dialog).getMessage().toString());
        // A guest's tap stores nothing: no device row, no Firestore document, and the text stays
        // unliked.
        assertNull(likeOnDevice(1));
        assertFalse(document("article_like/1").exists());
        assertEquals(app.getString(R.string.article_like), text(list(article), 2, R.id.article_like));
    }

    @Test
    public void aRowReusedForACardWhosePictureIsNotOnTheDeviceShowsNoneOfTheLastCardsPicture() throws Exception {
        ArticleListActivity articles = openArticles();
        ArticleRecipesActivity article = openFirstArticle(articles);

        // Checked on both screens, card_image on the list and image_title on the article, each
        // after one row is rebound from a card with a picture to one without.
        assertNull(pictureOfReusedRow(list(articles), R.id.card_image).getDrawable());
        assertNull(pictureOfReusedRow(list(article), R.id.image_title).getDrawable());
    }

    @Test
    public void theDrawersPremiumAndChannelItemsOpenTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Menu drawer = home.binding.navigationView.getMenu();

        // performIdentifierAction returns true when the item is handled; each handled item starts
        // its screen, read back as the next started activity.
        assertTrue(drawer.performIdentifierAction(R.id.nav_premium, 0));
        assertEquals(PremiumActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(drawer.performIdentifierAction(R.id.nav_channels, 0));
        assertEquals(Channel.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    // the home screen's drawer, its articles item tapped
    private ArticleListActivity openArticles() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_articles, 0));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ArticleListActivity.class.getName(), next.getComponent().getClassName());
        ArticleListActivity articles = Robolectric.buildActivity(ArticleListActivity.class, next).setup().get();
        // The list fills asynchronously; count reads 0 while no adapter is set, so waiting for a
        // positive count waits for the data.
        waitFor(() -> count(list(articles)) > 0);
        return articles;
    }

    private ArticleRecipesActivity openFirstArticle(ArticleListActivity articles) throws Exception {
        // Always opens the first card, which in the sample content is Eating for energy.
        tap(card(list(articles), 0));
        Intent next = shadowOf(articles).getNextStartedActivity();
        assertEquals(ArticleRecipesActivity.class.getName(), next.getComponent().getClassName());
        ArticleRecipesActivity article = Robolectric.buildActivity(ArticleRecipesActivity.class, next).setup().get();
        waitFor(() -> count(list(article)) > 0);
        return article;
    }

    // a tap plays the click effect, whose end does the card's job
    private static void tap(View view) {
        view.performClick();
        // Advancing the main looper's clock by one second runs tasks posted with delays up to that
        // long, so the delayed click action has started its activity before the caller looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.article_list);
    }

    private static View card(RecyclerView list, int position) {
        // An exact 1080 by 8000 measure and layout makes the RecyclerView create and bind a row
        // for every card that fits in that height; findViewHolderForAdapterPosition finds only
        // laid-out rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) card(list, position).findViewById(id)).getText().toString();
    }

    private static String texts(RecyclerView list, int id) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < count(list); i++) {
            // For cards A and B the loop yields "A, B" and the brackets make "[A, B]", the same
            // shape as List.toString.
            texts.append(i == 0 ? "" : ", ").append(text(list, i, id));
        }
        return "[" + texts + "]";
    }

    // the first row shown with the first card's picture on the device, then, that picture gone, bound to the second
    // card as a list reuses its rows
    private ImageView pictureOfReusedRow(RecyclerView list, int id) throws Exception {
        // A 2 by 2 PNG named recipe.png in the images directory is the picture the first card
        // finds on the device, as the assertNotNull below confirms.
        File picture = new File(GlobalApplication.getImagesPath(app), "recipe.png");
        // The images directory may not exist yet in a fresh test process.
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView.ViewHolder row = list.getChildViewHolder(card(list, 0));
        // Binding position 0 into the row taken from card 0 makes that row show the first card's
        // picture.
        list.getAdapter().bindViewHolder(row, 0);
        assertNotNull(((ImageView) row.itemView.findViewById(id)).getDrawable());
        // Deleting the file leaves the second card, bound into the same row next, with no picture
        // on the device, so any drawable still shown would be the first card's.
        assertTrue(picture.delete());
        list.getAdapter().bindViewHolder(row, 1);
        return row.itemView.findViewById(id);
    }

    private static int count(RecyclerView list) {
        // A null adapter counts as 0 so waits can poll before the list is set up.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static Integer likeOnDevice(int articleId) {
        try {
            // The device store is read on a background thread through ContentPack; checked
            // exceptions are rethrown unchecked so this can be called inside wait lambdas.
            return ContentPack.inBackground(() -> GlobalApplication.getInstance().getArticleLikeStatus(articleId));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static DocumentSnapshot document(String path) {
        // Reads the Task's result straight away, with no listener.
        return GlobalApplication.getMainFirestore().document(path).get().getResult();
    }
}
