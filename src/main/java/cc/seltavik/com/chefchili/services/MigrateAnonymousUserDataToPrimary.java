/*
 * Moves a guest user's data to a signed-in account as queued background work, then tells the
 * caller once every migration it counts has reported back. enqueueMigration stores the ids, app
 * key, preferences and caller callback in static fields and queues the job. onHandleWork then
 * starts MigrationTask, which reads those fields, launches each migration and gives the
 * asynchronous ones a counting callback. enqueueMigration must run before the work does, and a
 * second call before the job runs replaces the stored values.
 */
package cc.seltavik.com.chefchili.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.JobIntentService;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils;

import callbacks.CompletionCallback;

import app.startup.BaseTask;

import java.util.concurrent.Executors;

/**
 * A {@link JobIntentService} subclass, which syncs local as well as server data of an Anonymous user
 * with the respective Primary user account once the Anonymous user logged in with Primary user account.
 */
public class MigrateAnonymousUserDataToPrimary extends JobIntentService {

    /**
     * Static so the job instance created by the system can read what enqueueMigration stored.
     */
    private static String guestId, primaryUserId, appKey;
    private static boolean isExistingUser;
    private static CompletionCallback migrationCallback;
    private static SharedPreferences preferences;

    /**
     * pendingCount grows with every callback created, and completedCount grows with every callback
     * that fires. The caller is notified when the two become equal.
     */
    private int completedCount = 0, pendingCount = 0;

    /**
     * Example: the new-user path creates allCounted, userInfoInReviews and homeFilter, so
     * pendingCount is 3. The caller is notified when the third of those fires, in any order.
     */
    private CompletionCallback createMigrationCallback(String tag) {
        pendingCount++;
        return new CompletionCallback() {
            @Override
            public void onSuccess() {
                System.out.println("migrate- " + tag + " success");
                completedCount++;
                if (completedCount == pendingCount) {
                    System.out.println("migrate- " + tag + " success matched with total");
                    // new Handler() binds to the looper of the thread that delivers this callback,
                    // and the caller is told 400 ms later.
                    new Handler().postDelayed(() -> notifySuccessDone(), 400);
                }
            }

            @Override
            public void onFailure(Exception e) {
                System.out.println("migrate- " + tag + " failed: " + e);
                // A failure counts toward the total just like a success, so one failed step does
                // not hold back the notification.
                completedCount++;
                if (completedCount == pendingCount) {
                    System.out.println("migrate- " + tag + " fail, but matched with total");
                    new Handler().postDelayed(() -> notifyFailureDone(), 400);
                }
            }

            private static void notifySuccessDone() {
                migrationCallback.onSuccess();
            }

            // all tasks finished, so the caller is told to continue even after a failure
            private static void notifyFailureDone() {
                migrationCallback.onSuccess();
            }
        };
    }

    /**
     * Acts only when context is non-null. The values are stored before enqueueWork because the job
     * reads them from the static fields. 10089 is the job id passed to JobIntentService.
     */
    public static void enqueueMigration(Context context, Intent intent, String userId, String guestId, boolean haveAccount, CompletionCallback callback) {
        if (context != null) {
            migrationCallback = callback;
            MigrateAnonymousUserDataToPrimary.guestId = guestId;
            primaryUserId = userId;
            isExistingUser = haveAccount;
            appKey = AppUtils.getAppKey(context);

            preferences = GlobalApplication.getPreferences(context);

            MigrateAnonymousUserDataToPrimary.enqueueWork(context, MigrateAnonymousUserDataToPrimary.class, 10089, intent);
        }
    }

    @Override
    protected void onHandleWork(Intent intent) {
        new MigrationTask().execute();
    }

    private class MigrationTask extends BaseTask {
        @Override
        protected void onPreExecute() {
            System.out.println("migration task started");
        }

        @Override
        protected void doInBackground() {
            // counted first and completed last, so that no migration's callback finds the total before all are counted
            CompletionCallback allCounted = createMigrationCallback("allCounted");
            if (isExistingUser) {
                // Core flags are reset before any migration runs for an existing account.
                GlobalApplication.resetCoreFlags();

                System.out.println("migration start for existing user");
                // Sync user favorites
                try {
                    // Calls made without a callback, such as this one, take no part in the count,
                    // so the caller's notification does not wait for them.
                    AppUtils.syncFavorites(primaryUserId, guestId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // flush room bookmark to database
                Executors.newSingleThreadExecutor().execute(() -> flushPendingData());

                // Migrate Home Filter
                try {
                    AppUtils.migrateHomeFilter(preferences, createMigrationCallback("HomeFilter"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Passes the stored device_unique_id, which is null if that preference was
                    // never written.
                    AppUtils.migrateUserBasicInfo(primaryUserId, guestId, preferences.getString("device_unique_id", null), createMigrationCallback("UserBasicInfo"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Migrate Recipe Ratings
                try {
                    AppUtils.migrateRecipeRatings(primaryUserId, guestId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Migrate Meal Plans
                try {
                    AppUtils.migrateMealPlans(primaryUserId, guestId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    AppUtils.migrateShoppingList(primaryUserId, guestId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    AppUtils.migrateCookbooks(primaryUserId, guestId);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    AppUtils.migrateSettings(primaryUserId, guestId, preferences);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    AppUtils.migrateReviews(primaryUserId, guestId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    AppUtils.migrateBookmarks(primaryUserId, guestId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Migrate user reviews and favourites
                try {
                    // Reviews are migrated first, then favourites. Each gets its own counted
                    // callback, so the existing-user path counts five callbacks in all, including
                    // allCounted.
                    migrateUserData(primaryUserId, guestId, appKey, true);
                    migrateUserData(primaryUserId, guestId, appKey, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                System.out.println("migration start for new user");
                // Mark new user
                AppUtils.markNewUser(guestId);

                AppUtils.migrateUserInfoInReviews(appKey, guestId, createMigrationCallback("userInfoInReviews"));

                // Migrate Home Filter
                AppUtils.migrateHomeFilter(preferences, createMigrationCallback("homeFilter"));
            }
            // Example: if HomeFilter and UserBasicInfo both finish before this post runs,
            // completedCount is 2 of 5, and only the last of the remaining three reaches the
            // total.
            new Handler(Looper.getMainLooper()).post(allCounted::onSuccess);
        }

        private void flushPendingData() {
            try {
                // Runs on its own single-thread executor, so the flush is not awaited and is not
                // part of the count.
                GlobalApplication.getBookmarkDao().flush();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The tag only labels the log lines; isReview selects which content AppUtils moves.
         */
        private void migrateUserData(String userId, String guestId, String appKey, boolean isReview) {
            AppUtils.migrateUserContent(userId, guestId, appKey, isReview, createMigrationCallback(isReview ? "userReview" : "userFav"));
        }

        @Override
        protected void onPostExecute() {
        }
    }
}
