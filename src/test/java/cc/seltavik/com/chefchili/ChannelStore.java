/*
 * Test helpers that start the app as a fresh process and seed Firestore with channels and posts.
 * They also write small PNG files under a firebase-storage folder in the app's files directory.
 * start resets statics through AppRestart, runs onCreate, clears Picasso's singleton and registers
 * PicassoProvider. It then marks the splash as done. signIn opens a BaseActivity, calls
 * openLoginScreen and runs the main looper, so work posted during sign-in runs before the test
 * goes on.
 */
package cc.seltavik.com.chefchili;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import cc.seltavik.com.chefchili.activity.BaseActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.CrashHandler;

/** A started app (past its splash) whose Firestore and Storage stand-ins hold the channels a test puts there. */
public final class ChannelStore {
    private ChannelStore() {
    }

    public static GlobalApplication start() throws Exception {
        AppRestart.clearProcessState();
        GlobalApplication app = (GlobalApplication) RuntimeEnvironment.getApplication();
        app.onCreate();
        // as at a process start: no Picasso yet, and the manifest's content provider that gives it its context
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
        // The provider is registered under the package name plus ".com.squareup.picasso" as its
        // authority.
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        // A count of 1 tells the app the splash has already run.
        CrashHandler.restartCount = 1;
        return app;
    }

    // the device's account signs in, as the app's login does
    public static void signIn() {
        Robolectric.buildActivity(BaseActivity.class).setup().get().openLoginScreen(null);
        idle();
    }

    /**
     * Writes channels/{userId}, deriving the owner's name from the channel name, e.g. "Spice"
     * gives "Spice owner". Profile and cover urls are left empty.
     */
    public static void channel(String userId, String name, String description, long followers, long createdTime) {
        Map<String, Object> channel = new HashMap<>();
        channel.put("channel_name", name);
        channel.put("user_name", name + " owner");
        channel.put("description", description);
        channel.put("profile_url", "");
        channel.put("cover_url", "");
        channel.put("follower_count", followers);
        channel.put("created_time", createdTime);
        GlobalApplication.getMainFirestore().collection("channels").document(userId).set(channel);
    }

    /**
     * Posts go in the channel's "posts" subcollection; the image and video arrays are stored as
     * lists, and the caption is the title plus " caption".
     */
    public static void post(String userId, String postId, String title, long likes, long timestamp, String[] images, String[] videos) {
        Map<String, Object> post = new HashMap<>();
        post.put("title", title);
        post.put("caption", title + " caption");
        post.put("images", Arrays.asList(images));
        post.put("videos", Arrays.asList(videos));
        post.put("like_count", likes);
        post.put("timestamp", timestamp);
        GlobalApplication.getMainFirestore().collection("channels").document(userId).collection("posts").document(postId).set(post);
    }

    // a picture in the channel media folder of the Storage stand-in's bucket
    public static void picture(String name) throws Exception {
        // Builds the path from the files directory plus
        // "firebase-storage/user_contribution/channel_media/" plus the name. mkdirs creates any
        // missing folders first.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "firebase-storage/user_contribution/channel_media/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 blank bitmap is enough to give the file real PNG content; PNG is lossless,
            // so the quality of 100 has no effect.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Runs only the tasks already due on the main looper; it does not advance the clock for
     * delayed posts.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
