/*
 * Robolectric tests of another user's channel screen. Before each test it is seeded with Ben's
 * channel and two posts, one of which names a picture that is also stored. The tests open the
 * screen from a channel card or from a fixed intent. They then check its header, its posts and the
 * saved picture, following and unfollowing, and liking a post, including a like whose post is
 * deleted meanwhile. Liked state on the screen is checked before and after the channel list syncs
 * liked posts into Room, with the synced flag in the shared preferences cleared in between.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import static cc.seltavik.com.chefchili.ChannelStore.channel;
import static cc.seltavik.com.chefchili.ChannelStore.idle;
import static cc.seltavik.com.chefchili.ChannelStore.picture;
import static cc.seltavik.com.chefchili.ChannelStore.post;
import static cc.seltavik.com.chefchili.ChannelStore.signIn;
import static cc.seltavik.com.chefchili.ContentPack.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.seltavik.cc.allnonveg.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import cc.seltavik.com.chefchili.ChannelStore;
import cc.seltavik.com.chefchili.ContentPack;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import post.LoadResultNotifier;

@RunWith(RobolectricTestRunner.class)
public class OtherUsersChannelTest {
    /**
     * The application returned by ChannelStore.start(), used for resources, file paths and the
     * shadowed services.
     */
    private GlobalApplication app;

    @Before
    public void newProcess() throws Exception {
        app = ChannelStore.start();
        // Ben's channel starts with 9 followers, the count the follow test takes up to 10 and
        // back.
        channel("ben", "Ben Bakes", "Breads of every kind", 9, 100);
        // Rye loaf has no picture, and Sourdough has 2 likes and names one picture. The screen
        // lists Rye loaf then Sourdough, putting the post with 20 in the fifth argument before the
        // one with 10.
        post("ben", "rye", "Rye loaf", 0, 20, new String[0], new String[0]);
        post("ben", "sourdough", "Sourdough", 2, 10, new String[]{"ben_sourdough.png"}, new String[0]);
        // Stores the picture the Sourdough post names, so the screen has a file to fetch and save
        // under the images path.
        picture("ben_sourdough.png");
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void channelCardOpensThatChannelWithItsPostsAndPictures() throws Exception {
        signIn();
        Channel list = Robolectric.buildActivity(Channel.class).setup().get();
        idle();
        RecyclerView cards = list.findViewById(R.id.rv_channels);
        // Ben's is the only channel, so the card at position 0 is his. It is created and bound by
        // hand to get a view to click.
        RecyclerView.ViewHolder card = cards.getAdapter().createViewHolder(cards, 0);
        cards.getAdapter().bindViewHolder(card, 0);
        card.itemView.findViewById(R.id.cv_profile_photo).performClick();
        // The start of the next screen is polled for rather than expected at once after the click.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);

        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(OtherUsersChannel.class.getName(), opened.getComponent().getClassName());
        // The card passes the channel owner's id in the same extra that this class's own intent()
        // uses.
        assertEquals("ben", opened.getStringExtra("other_users_user_id"));
        OtherUsersChannel screen = Robolectric.buildActivity(OtherUsersChannel.class, opened).setup().get();
        idle();

        assertEquals("Ben Bakes", screen.binding.tvUserChannelChannelName.getText().toString());
        assertEquals("Breads of every kind", screen.binding.tvChannelDescription.getText().toString());
        // The followers count is shown as text: 9, as seeded.
        assertEquals("9", screen.binding.followersCountText.getText().toString());
        assertEquals(List.of("Rye loaf", "Sourdough"), titles(screen.posts));
        assertEquals(2, screen.binding.rvPostData.getAdapter().getItemCount());
        // The picture is saved under the images path with its stored name. Once it exists,
        // advancing the main looper by 3 seconds runs delayed main-thread work before the
        // Sourdough post is checked for its one media item.
        File saved = new File(GlobalApplication.getImagesPath(app) + "ben_sourdough.png");
        waitFor(saved::exists);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, screen.posts.get(1).getMediaItems().size());
    }

    @Test
    public void followThenUnfollowChangesTheCountAndTheTopic() {
        signIn();
        OtherUsersChannel screen = open();

        // Following raises the count from 9 to 10, flips the label to unfollow and adds a follower
        // document named local-user.
        screen.binding.followButton.performClick();
        idle();
        assertEquals("10", screen.binding.followersCountText.getText().toString());
        assertEquals(app.getString(R.string.text_unfollow), screen.binding.followButtonText.getText().toString());
        assertTrue(GlobalApplication.getMainFirestore().collection("channels").document("ben").collection("followers").document("local-user").get().getResult().exists());
        // While the channel is followed, a new-post notice for Ben starts a service.
        FcmIntentService.notifyNewPost("ben");
        assertNotNull(shadowOf(app).getNextStartedService());
        // opened again, the channel knows it is followed
        assertTrue(open().channelUser.isFollowed());

        // The top button undoes the follow: the count returns to 9, the label to follow, and the
        // next notice starts no service.
        screen.binding.followButtonTop.performClick();
        idle();
        assertEquals("9", screen.binding.followersCountText.getText().toString());
        assertEquals(app.getString(R.string.text_follow), screen.binding.followButtonTopText.getText().toString());
        FcmIntentService.notifyNewPost("ben");
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void likingAPostRaisesItsCountAndALikedPostsSyncMarksItLiked() throws Exception {
        signIn();
        OtherUsersChannel screen = open();

        RecyclerView.Adapter posts = screen.binding.rvPostData.getAdapter();
        // A holder of view type 0 is bound to position 1, the Sourdough post with 2 likes; one
        // like makes it 3.
        RecyclerView.ViewHolder row = posts.createViewHolder(screen.binding.rvPostData, 0);
        posts.bindViewHolder(row, 1);
        row.itemView.findViewById(R.id.iv_like).performClick();
        waitFor(() -> screen.posts.get(1).isLiked());
        assertEquals(3, screen.posts.get(1).getLikeCount());

        // on a device that has not synced them (as after a reinstall), Room holds no liked posts
        ContentPack.inBackground(() -> {
            GlobalApplication.getDietDao().deleteAllLikedPosts();
            return null;
        });
        // Room's liked posts are emptied and the synced flag removed. Opening the channel list
        // below then runs its sync, which shows as the flag coming back true.
        SharedPreferences prefs = GlobalApplication.getPreferences(app);
        prefs.edit().remove("is_posts_liked_already_synced").commit();
        // The activity is built without setup so that its list before the screen's own read can be
        // captured; setup then runs the lifecycle.
        ActivityController<OtherUsersChannel> notSynced = Robolectric.buildActivity(OtherUsersChannel.class, intent());
        List<?> unread = notSynced.get().likedPosts;
        notSynced.setup();
        // the screen's own read of the liked posts
        waitFor(() -> notSynced.get().likedPosts != unread);
        // With Room empty, the Sourdough post shows as unliked even though it was liked above.
        assertTrue(notSynced.get().likedPosts.isEmpty());
        assertFalse(notSynced.get().posts.get(1).isLiked());

        // the channel list syncs them
        Robolectric.buildActivity(Channel.class).setup();
        // The flag turning true marks the end of the list's sync.
        waitFor(() -> prefs.getBoolean("is_posts_liked_already_synced", false));

        OtherUsersChannel again = open();
        // Reopened after the sync, only the Sourdough post is marked liked, and its count is still
        // 3.
        waitFor(() -> again.posts.get(1).isLiked());
        assertFalse(again.posts.get(0).isLiked());
        assertEquals(3, again.posts.get(1).getLikeCount());
    }

    @Test
    public void aLikeTheStoreDoesNotTakeIsToldAndEndsItsWait() throws Exception {
        signIn();
        OtherUsersChannel screen = open();

        RecyclerView.Adapter posts = screen.binding.rvPostData.getAdapter();
        RecyclerView.ViewHolder row = posts.createViewHolder(screen.binding.rvPostData, 0);
        posts.bindViewHolder(row, 1);
        row.itemView.findViewById(R.id.iv_like).performClick();
        // the channel's owner deletes the post while the like is on its way
        GlobalApplication.getMainFirestore().collection("channels").document("ben").collection("posts").document("sourdough").delete();
        // The failed like is shown as a toast with the unsuccessful-download message, and the test
        // waits for that text.
        waitFor(() -> app.getString(R.string.download_unsuccessful_msg).equals(ShadowToast.getTextOfLatestToast()));

        // The failure ends the wait: the progress dialog is gone, and the post stays unliked at
        // its seeded 2 likes.
        assertFalse(screen.progressDialog.isShowing());
        assertFalse(screen.posts.get(1).isLiked());
        assertEquals(2, screen.posts.get(1).getLikeCount());
    }

    private OtherUsersChannel open() {
        // Opens Ben's channel from the fixed intent and lets pending work run before the screen is
        // used.
        OtherUsersChannel screen = Robolectric.buildActivity(OtherUsersChannel.class, intent()).setup().get();
        idle();
        return screen;
    }

    /**
     * The extras a channel card would pass for Ben, with empty profile and cover URLs.
     */
    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), OtherUsersChannel.class)
                .putExtra("other_users_user_id", "ben")
                .putExtra("other_users_channel_name", "Ben Bakes")
                .putExtra("other_users_user_name", "Ben")
                .putExtra("other_user_profile_url", "")
                .putExtra("other_user_cover_url", "");
    }

    /**
     * Titles of the screen's posts, in list order.
     */
    private static List<String> titles(List<LoadResultNotifier> posts) {
        return posts.stream().map(LoadResultNotifier::getTitle).collect(Collectors.toList());
    }
}
