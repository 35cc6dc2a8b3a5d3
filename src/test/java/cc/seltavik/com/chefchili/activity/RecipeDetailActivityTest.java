/*
 * Exercises RecipeDetailActivity reached the way a user reaches it: HomeActivity is built, the
 * first card in its course recipe list is clicked, and the started intent builds the detail
 * screen. ContentPack.install supplies the application and its content, and a Firestore review
 * under recipe_2 gives the screen one review row. Tests tap views, stepping the main looper one
 * second per tap, and use waitFor to poll for asynchronous results before asserting on views,
 * started intents, toasts, dialogs and the reported_user table. FirebaseAuth is signed out after
 * each test, so the login made by the guest test does not reach the next test.
 */
package cc.seltavik.com.chefchili.activity;

import static cc.seltavik.com.chefchili.ContentPack.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.seltavik.cc.allnonveg.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import cc.seltavik.com.chefchili.ContentPack;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.CrashHandler;

@RunWith(RobolectricTestRunner.class)
public class RecipeDetailActivityTest {
    private GlobalApplication app;

    @Before
    public void installContent() throws Exception {
        app = ContentPack.install();
        CrashHandler.restartCount = 1;
        // a review of the first recipe card on home, Paneer Tikka
        Map<String, Object> review = new HashMap<>();
        review.put("user_id", "friend");
        review.put("user_name", "Asha");
        review.put("user_rate", "5");
        review.put("user_review", "Smoky and soft");
        review.put("time_stamp", 100L);
        review.put("is_anonymous", "0");
        review.put("app_id", "1131");
        review.put("app_name", "ChefChili");
        // The document id friend matches user_id. The report test later deletes and rewrites this
        // same path, and openFirstRecipeCard waits until this review is drawn in reviewList.
        GlobalApplication.getMainFirestore().document("recipe_2").collection("user_list").document("friend").set(review);
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void recipeCardOnHomeOpensTheDetailWithItsNameGroupsAndReviews() throws Exception {
        RecipeDetailActivity detail = openFirstRecipeCard();

        assertEquals("Paneer Tikka", detail.binding.recipeName.getText().toString());
        // The item group text first lists the ingredients, one per line. Tapping optionButton
        // switches it to the method steps.
        assertEquals("250 g paneer\n100 g yoghurt", detail.binding.itemGroupText.getText().toString());
        tap(detail.binding.optionButton);
        assertEquals("Marinate the paneer in the spiced yoghurt.\nGrill it until golden.", detail.binding.itemGroupText.getText().toString());
        assertEquals("Smoky and soft", text(detail.binding.reviewList.getChildAt(0), R.id.review_text));
    }

    @Test
    public void imageFromTheActionMenuOpensFullScreenAndAnApplianceItsRecipeList() throws Exception {
        RecipeDetailActivity detail = openFirstRecipeCard();

        tap(detail.binding.actionButton);
        // Choosing the share_button item of the action popup is what starts FullScreenViewActivity
        // here, with the image file name under bk_image_name.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.share_button, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent image = shadowOf(detail).getNextStartedActivity();
        assertEquals(FullScreenViewActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("recipe.png", image.getStringExtra("bk_image_name"));
        // The full-screen activity must stay open when it is built from that intent alone.
        assertFalse(Robolectric.buildActivity(FullScreenViewActivity.class, image).setup().get().isFinishing());

        // The appliance list fills asynchronously, so the test waits for its single row (Oven)
        // before tapping that row's relative_layout_id view.
        waitFor(() -> detail.binding.applianceList.getChildCount() == 1);
        tap(detail.binding.applianceList.getChildAt(0).findViewById(R.id.relative_layout_id));
        Intent list = shadowOf(detail).getNextStartedActivity();
        assertEquals(RecipeListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Oven", list.getStringExtra("title"));
    }

    @Test
    public void reportSavesTheUserStatusAndAFailedReportSavesNothing() throws Exception {
        RecipeDetailActivity detail = openFirstRecipeCard();
        // The report button is taken once, so both report taps go to the same row.
        View report = detail.binding.reviewList.getChildAt(0).findViewById(R.id.report_button);

        // the review is gone from the store: the report fails
        GlobalApplication.getMainFirestore().document("recipe_2").collection("user_list").document("friend").delete();
        tap(report);
        waitFor(() -> app.getString(R.string.report_fail).equals(ShadowToast.getTextOfLatestToast()));
        // A failed report must leave nothing stored. reportStatus returns 0 both when no row
        // exists and when the status is 0.
        assertEquals(0, reportStatus("friend"));

        // Clears earlier toasts, so getTextOfLatestToast reflects only the second report.
        ShadowToast.reset();
        // An empty document at the same path is enough for the report to succeed.
        GlobalApplication.getMainFirestore().document("recipe_2").collection("user_list").document("friend").set(new HashMap<>());
        tap(report);
        waitFor(() -> app.getString(R.string.report_user_success).equals(ShadowToast.getTextOfLatestToast()));
        // The status write may land after the toast, so it is polled rather than asserted once.
        waitFor(() -> reportStatus("friend") == 1);
    }

    @Test
    public void guestWhoWritesAReviewIsAskedToLogInThenGetsTheirReviewCard() throws Exception {
        RecipeDetailActivity detail = openFirstRecipeCard();
        assertTrue(AppUtils.isGuestUser());

        tap(detail.binding.writeReviewButton);
        // Tapping write review as a guest signs the user in with Firebase right away and sets
        // is_firebase_login. A ProgressDialog then shows while loading, and the user's review
        // layout stays hidden until the second tap.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AppUtils.isGuestUser());
        assertTrue(GlobalApplication.getPreferences(app).getBoolean("is_firebase_login", false));
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Polls until the dialog closes. The extra second of looper time lets posted UI updates
        // re-enable the button.
        waitFor(() -> !loading.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(detail.binding.writeReviewButton.isEnabled());
        assertEquals(View.GONE, detail.binding.myReviewLayout.getVisibility());

        // Now signed in, the second tap shows the user's own review layout once progressView is
        // gone.
        tap(detail.binding.writeReviewButton);
        waitFor(() -> detail.binding.progressView.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, detail.binding.myReviewLayout.getVisibility());
    }

    /**
     * Returns only when the recipe is loaded, at least one review row is drawn and the item group
     * text is filled, so callers can read all three at once.
     */
    private RecipeDetailActivity openFirstRecipeCard() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.binding.courseRecipeList.getChildCount() > 0);
        tap(home.binding.courseRecipeList.getChildAt(0));
        // getNextStartedActivity pops the intent the card click started; building the detail
        // activity from it keeps the intent's extras.
        Intent next = shadowOf(home).getNextStartedActivity();
        RecipeDetailActivity detail = Robolectric.buildActivity(RecipeDetailActivity.class, next).setup().get();
        waitFor(() -> detail.recipe != null && detail.binding.reviewList.getChildCount() > 0
                && detail.binding.itemGroupText.getText().length() > 0);
        return detail;
    }

    // a tap and its click effect
    private static void tap(View view) {
        view.performClick();
        // One second of looper time covers work that the click posts with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // Room refuses the main thread
    private static int reportStatus(String userId) {
        try {
            // Runs the query off the main thread through ContentPack.inBackground and returns the
            // status of the first row for userId, or 0 when there is none. Checked exceptions are
            // rethrown as IllegalStateException, so the lambdas passed to waitFor can call this
            // method.
            return ContentPack.inBackground(() -> {
                try (Cursor cursor = GlobalApplication.getRoomDatabase().getOpenHelper().getReadableDatabase()
                        .query("SELECT status FROM reported_user WHERE userId = ?", new Object[]{userId})) {
                    return cursor.moveToFirst() ? cursor.getInt(0) : 0;
                }
            });
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
