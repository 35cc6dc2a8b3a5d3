/*
 * Resets process-wide static state so a Robolectric test can run GlobalApplication.onCreate again,
 * as in a new process. It closes any Room database held in a GlobalApplication static and resets
 * every non-final static there. Then it clears the FirebaseApp instances, both database
 * singletons, the crash restart count, the rewarded-ads singleton, and the WorkManager and
 * JobIntentService caches. ContentPack.install and ChannelStore.start call it before onCreate.
 */
package cc.seltavik.com.chefchili;

import androidx.core.app.JobIntentService;
import androidx.room.RoomDatabase;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import app.database.migrations.AlarmDatabase;
import app.database.migrations.RecipeDatabase;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.CrashHandler;
import cc.seltavik.com.chefchili.utils.RewardedAdsManager;

/** Clears what a previous test left in the app's process-wide statics, as a new process would start. */
public final class AppRestart {
    private AppRestart() {
    }

    public static void clearProcessState() throws Exception {
        for (Field field : GlobalApplication.class.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)) {
                field.setAccessible(true);
                // The database is closed before its reference is dropped, so the next onCreate
                // does not find the old one still open.
                if (field.get(null) instanceof RoomDatabase) {
                    ((RoomDatabase) field.get(null)).close();
                }
                Class<?> type = field.getType();
                // Primitive fields cannot be set to null, so boolean fields get false and int
                // fields get 0; every other type gets null.
                field.set(null, type == boolean.class ? (Object) false : type == int.class ? (Object) 0 : null);
            }
        }
        FirebaseApp.clearInstancesForTest();
        RecipeDatabase.resetInstance();
        AlarmDatabase.resetInstance();
        // Zero means the splash has not run; the test helpers set it to 1 after onCreate when they
        // want to skip past it.
        CrashHandler.restartCount = 0;
        Field adsManager = RewardedAdsManager.class.getDeclaredField("instance");
        adsManager.setAccessible(true);
        adsManager.set(null, null);
        // WorkManager and JobIntentService keep the previous app's instances
        WorkManagerImpl.setDelegate(null);
        Field workManager = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        workManager.setAccessible(true);
        workManager.set(null, null);
        // The enqueuer map is emptied in place rather than replaced.
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map) enqueuers.get(null)).clear();
    }
}
