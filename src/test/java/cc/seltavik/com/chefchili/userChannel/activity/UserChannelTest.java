/*
 * Robolectric test that starts the app through ChannelStore, signs in, and seeds a channel for the
 * signed-in user. The channel has one post that names two images and one video, but only
 * dana_tadka.png is registered through picture. The test then opens UserChannel and checks the
 * channel name, the post count and which media the post keeps. The After method signs out of
 * FirebaseAuth so no user carries over into the next test.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import static cc.seltavik.com.chefchili.ChannelStore.channel;
import static cc.seltavik.com.chefchili.ChannelStore.picture;
import static cc.seltavik.com.chefchili.ChannelStore.post;
import static cc.seltavik.com.chefchili.ChannelStore.signIn;
import static cc.seltavik.com.chefchili.ContentPack.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.List;

import cc.seltavik.com.chefchili.ChannelStore;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils;
import post.LoadResultNotifier;

@RunWith(RobolectricTestRunner.class)
public class UserChannelTest {

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void ownChannelDownloadsItsPostsPicturesAndDropsTheMediaStorageLacks() throws Exception {
        GlobalApplication app = ChannelStore.start();
        signIn();
        channel(AppUtils.getUserId(), "Dana's Dals", "Lentils from every region", 3, 100);
        post(AppUtils.getUserId(), "tadka", "Tadka dal", 4, 10, new String[]{"dana_tadka.png", "dana_lost.png"}, new String[]{"dana_lost.mp4"});
        picture("dana_tadka.png");

        // The channel_name extra is empty; with the sign-in above, the assertions expect the
        // signed-in user's own channel to be shown.
        UserChannel screen = Robolectric.buildActivity(UserChannel.class, new Intent(app, UserChannel.class).putExtra("channel_name", "")).setup().get();
        File saved = new File(GlobalApplication.getImagesPath(app) + "dana_tadka.png");
        // waitFor polls until the image file exists in the app's images folder, which marks the
        // download as finished. Idling the main looper for two simulated seconds then runs the UI
        // updates that were posted meanwhile.
        waitFor(saved::exists);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("Dana's Dals", screen.binding.tvCreateChannelChannelName.getText().toString());
        assertEquals("1", screen.binding.tvPostsCount.getText().toString());
        LoadResultNotifier post = screen.posts.get(0);
        // Of the two image names and the one video name given to post, only the image that picture
        // registered is kept, so exactly one media item remains.
        assertEquals(List.of("dana_tadka.png"), post.getImageNames());
        assertTrue(post.getVideoNames().isEmpty());
        assertEquals(1, post.getMediaItems().size());
    }
}
