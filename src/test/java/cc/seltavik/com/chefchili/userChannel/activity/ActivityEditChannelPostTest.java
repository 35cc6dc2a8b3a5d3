/*
 * Checks editing one of the owner's channel posts. The edit screen is opened from the post's row
 * and loads the post. Saving writes the title and caption to the post document along with
 * edited_time and repost_changed, then finishes with OK so the channel refreshes. Setup creates a
 * channel with one post and opens UserChannel once that post has loaded. The
 * "channel_repost_status" preference decides repost_changed and the unsubmitted-changes flag. A
 * third test deletes the post during the save and expects the screen, with its typed text, to stay
 * open.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import static cc.seltavik.com.chefchili.ChannelStore.channel;
import static cc.seltavik.com.chefchili.ChannelStore.idle;
import static cc.seltavik.com.chefchili.ChannelStore.post;
import static cc.seltavik.com.chefchili.ChannelStore.signIn;
import static cc.seltavik.com.chefchili.ContentPack.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.seltavik.cc.allnonveg.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import cc.seltavik.com.chefchili.ChannelStore;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ActivityEditChannelPostTest {
    private GlobalApplication app;
    private UserChannel channel;

    @Before
    public void ownChannelWithAPost() throws Exception {
        app = ChannelStore.start();
        signIn();
        channel(AppUtils.getUserId(), "Dana's Dals", "Lentils from every region", 3, 100);
        // The test expects this post's caption to be the title plus " caption", as filled by this
        // helper.
        post(AppUtils.getUserId(), "tadka", "Tadka dal", 4, 10, new String[]{}, new String[]{});
        channel = Robolectric.buildActivity(UserChannel.class, new Intent(app, UserChannel.class).putExtra("channel_name", "")).setup().get();
        // editFirstPost() binds row 0, so the post must be in the list first.
        waitFor(() -> channel.posts.size() == 1);
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void editingAPostsCaptionChangesItInTheStore() throws Exception {
        ShadowActivity.IntentForResult edit = editFirstPost();
        ActivityEditChannelPost screen = Robolectric.buildActivity(ActivityEditChannelPost.class, edit.intent).setup().get();
        EditText caption = screen.findViewById(R.id.et_post_caption);
        // The screen is prefilled with the stored caption.
        assertEquals("Tadka dal caption", caption.getText().toString());

        caption.setText("Tempered with cumin and ghee");
        screen.findViewById(R.id.btn_save_post).performClick();
        waitFor(screen::isFinishing);

        DocumentSnapshot stored = storedPost();
        assertEquals("Tempered with cumin and ghee", stored.getString("caption"));
        assertEquals("Tadka dal", stored.getString("title"));
        // A save stamps edited_time, and repost_changed stays false while the channel is not
        // reposted.
        assertNotNull(stored.get("edited_time"));
        assertEquals(false, stored.get("repost_changed"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // The result carries no data; the channel is expected to reload on OK alone.
        shadowOf(channel).receiveResult(edit.intent, Activity.RESULT_OK, null);
        waitFor(() -> "Tempered with cumin and ghee".equals(channel.posts.get(0).getCaption()));
        // Still one post: the edit replaced the caption in place rather than adding a post.
        assertEquals(1, channel.posts.size());
    }

    @Test
    public void anEditWhileTheChannelIsRepostedCountsAmongTheRepostsChanges() throws Exception {
        SharedPreferences prefs = GlobalApplication.getPreferences(app);
        // The repost flag is set before the screen is built so the save sees it.
        prefs.edit().putBoolean("channel_repost_status", true).commit();
        ActivityEditChannelPost screen = Robolectric.buildActivity(ActivityEditChannelPost.class, editFirstPost().intent).setup().get();

        ((EditText) screen.findViewById(R.id.et_post_title)).setText("Tadka dal, reposted");
        screen.findViewById(R.id.btn_save_post).performClick();
        waitFor(screen::isFinishing);

        assertEquals("Tadka dal, reposted", storedPost().getString("title"));
        // Each storedPost() call is a fresh read of the document.
        assertEquals(true, storedPost().get("repost_changed"));
        assertTrue(prefs.getBoolean("channel_repost_changes_made_without_submit", false));
        // The progress dialog must be gone after a successful save.
        assertFalse(screen.progressDialog.isShowing());
    }

    @Test
    public void anEditTheStoreDoesNotTakeIsToldAndStaysOnTheScreen() throws Exception {
        ActivityEditChannelPost screen = Robolectric.buildActivity(ActivityEditChannelPost.class, editFirstPost().intent).setup().get();

        ((EditText) screen.findViewById(R.id.et_post_caption)).setText("Tempered with cumin and ghee");
        screen.findViewById(R.id.btn_save_post).performClick();
        // the post is deleted on another device while the save is under way
        GlobalApplication.getMainFirestore().collection("channels").document(AppUtils.getUserId()).collection("posts").document("tadka").delete();
        // The failed write is reported by a toast with download_unsuccessful_msg, which the test
        // polls for.
        waitFor(() -> app.getString(R.string.download_unsuccessful_msg).equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(screen.isFinishing());
        assertFalse(screen.progressDialog.isShowing());
        // The typed caption survives the failure so the user can retry.
        assertEquals("Tempered with cumin and ghee", ((EditText) screen.findViewById(R.id.et_post_caption)).getText().toString());
    }

    // the edit button of the channel's first post
    private ShadowActivity.IntentForResult editFirstPost() {
        // A view holder is created and bound by hand for position 0, so the edit button can be
        // clicked without a laid-out list.
        RecyclerView.Adapter posts = channel.binding.rvPostData.getAdapter();
        RecyclerView.ViewHolder row = posts.createViewHolder(channel.binding.rvPostData, 0);
        posts.bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.tv_edit_post).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(channel).getNextStartedActivityForResult();
        assertEquals(ActivityEditChannelPost.class.getName(), edit.intent.getComponent().getClassName());
        return edit;
    }

    /**
     * The listener fills the one-slot array and idle() lets it run, so this returns null if the
     * read failed.
     */
    private DocumentSnapshot storedPost() {
        DocumentSnapshot[] result = new DocumentSnapshot[1];
        GlobalApplication.getMainFirestore().collection("channels").document(AppUtils.getUserId()).collection("posts").document("tadka").get()
                .addOnSuccessListener(snapshot -> result[0] = snapshot);
        idle();
        return result[0];
    }
}
