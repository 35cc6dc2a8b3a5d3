/*
 * Robolectric tests of the review and cookbook view models, mixing rows written straight into Room
 * with review documents written to Firestore. Setup stores a local review by me for recipe 1, one
 * blocked and one reported user, two cross_app apps and a used entry for one of them, all before
 * any view model is built.
 */
package app.review;

import static cc.seltavik.com.chefchili.ContentPack.names;
import static org.junit.Assert.assertEquals;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.model.ContentInfo;
import app.model.ListItem;
import app.model.UserReview;
import cc.seltavik.com.chefchili.ContentPack;
import cc.seltavik.com.chefchili.ContentPack.Posts;
import cc.seltavik.com.chefchili.application.GlobalApplication;

@RunWith(RobolectricTestRunner.class)
public class ReviewAndCookbookTest {
    private GlobalApplication app;

    @Before
    public void installContent() throws Exception {
        app = ContentPack.install();
        ContentPack.inBackground(() -> {
            // Raw SQL on Room's writable database, run through ContentPack.inBackground, seeds the
            // tables without going through the DAOs.
            SupportSQLiteDatabase room = GlobalApplication.getRoomDatabase().getOpenHelper().getWritableDatabase();
            room.execSQL("INSERT INTO reviews (recipeId, userId, recipeName, rate, review, timeStamp, free, isAnonymous, reviewVoteUp, reviewVoteDown, isReviewVoted, baseTimeStamp)"
                    + " VALUES (1, 'me', 'Butter Chicken', 4, 'Rich', 50, 1, 0, 0, 0, 0, 50)");
            room.execSQL("INSERT INTO blocked_user (userId, status) VALUES ('blocked', 1)");
            room.execSQL("INSERT INTO reported_user (userId, status, timestamp) VALUES ('reported', 1, 0)");
            room.execSQL("INSERT INTO cross_app (appId, appName, isFactfile, isFeatured, isFlyer, factfileInterval, featuredInterval, flyerInterval) VALUES (5, 'Veg Recipes', 0, 0, 0, 0, 0, 0), (1131, 'ChefChili', 0, 0, 0, 0, 0, 0)");
            room.execSQL("INSERT INTO cross_app_used (appId, appName) VALUES (5, 'Veg Recipes')");
            return null;
        });
    }

    /**
     * Writes one review under recipe_1/user_list keyed by user id; rate and anonymity are strings
     * and the app id is 1131.
     */
    private static void review(String userId, String rate, String text, long timeStamp) {
        Map<String, Object> review = new HashMap<>();
        review.put("user_id", userId);
        review.put("user_rate", rate);
        review.put("user_review", text);
        review.put("time_stamp", timeStamp);
        review.put("is_anonymous", "0");
        review.put("app_id", "1131");
        review.put("app_name", "ChefChili");
        GlobalApplication.getMainFirestore().document("recipe_1").collection("user_list").document(userId).set(review);
    }

    @Test
    public void localAndRemoteReviewsHideBlockedReportedAndEmptyOnes() throws Exception {
        review("friend", "5", "Lovely", 100);
        review("blocked", "1", "Spam", 300);
        review("reported", "1", "Spam", 400);
        review("silent", "0", "", 500);
        review("me", "4", "Rich", 50);

        ReviewViewModel reviews = new ReviewViewModel(app);
        // Of the five remote reviews only friend's is listed: the blocked and reported users, the
        // empty review and the caller's own are all left out.
        assertEquals(Arrays.asList("friend"), names(new Posts<>(reviews.fetchRecipeReviews(1, "me")).next(), UserReview::getUserId));
        // the three newest reviews cannot be shown, so the next page is read
        assertEquals("Lovely", ((UserReview) new Posts<>(reviews.fetchTopReviews(1, "me")).next()).getReview());
        // The user's own review is fetched separately and carries the text Rich.
        assertEquals("Rich", ((UserReview) new Posts<>(reviews.fetchUserReview(1, "me")).next()).getReview());
        // The local list reads the recipe name stored in the reviews row.
        assertEquals(Arrays.asList("Butter Chicken"), names(new Posts<>(new LocalReviewViewModel(app).loadAllReviews()).next(), UserReview::getEntityName));
    }

    @Test
    public void savedItemsStartWithThisAppAndCollectionsAreListed() throws Exception {
        CookbookViewModel cookbook = new CookbookViewModel(app);
        // The app with id 1131, the id the remote reviews carry, comes first even though its
        // cross_app row was inserted after app 5.
        assertEquals(Arrays.asList("ChefChili", "Veg Recipes"), names(new Posts<>(cookbook.loadSavedRecipes()).next(), ContentInfo::getLabel));
        // Only app 5, the one app that also has a cross_app_used row, appears among the
        // collections.
        assertEquals(Arrays.asList("Veg Recipes"), names(new Posts<>(cookbook.loadCollections()).next(), ListItem::getTitle));
    }
}
