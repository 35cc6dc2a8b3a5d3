/*
 * Checks a post's comments screen. It covers opening it from another user's channel, adding,
 * editing and deleting comments with the post's comment_count kept in step, the owner's replies,
 * and liking the post from this screen. Setup starts the store, signs in and creates another
 * user's channel with one post. That post was created with 2 as the fourth argument and shows a
 * like count of 2. Most steps call idle() after an action, so asynchronous store work and UI
 * updates have run before the assertions. Rows are checked by binding a fresh view holder for a
 * position rather than reading laid-out views.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import static cc.seltavik.com.chefchili.ChannelStore.channel;
import static cc.seltavik.com.chefchili.ChannelStore.idle;
import static cc.seltavik.com.chefchili.ChannelStore.post;
import static cc.seltavik.com.chefchili.ChannelStore.signIn;
import static cc.seltavik.com.chefchili.ContentPack.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.seltavik.cc.allnonveg.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

import cc.seltavik.com.chefchili.ChannelStore;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ActivityPostCommentsTest {

    @Before
    public void newProcess() throws Exception {
        ChannelStore.start();
        signIn();
        channel("ben", "Ben Bakes", "Breads of every kind", 9, 100);
        // The test expects this post to start with a like count of 2, given as the fourth
        // argument.
        post("ben", "sourdough", "Sourdough", 2, 10, new String[0], new String[0]);
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void aPostOfAChannelOpensItsCommentsWhereTwoNewCommentsShowWithTheCountRaised() {
        // The channel screen is chosen by the other user's id and channel name extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherUsersChannel.class)
                .putExtra("other_users_user_id", "ben")
                .putExtra("other_users_channel_name", "Ben Bakes");
        OtherUsersChannel channel = Robolectric.buildActivity(OtherUsersChannel.class, intent).setup().get();
        idle();
        // The comments link on the first post's row opens the comments screen.
        row(channel.binding.rvPostData, 0).findViewById(R.id.tv_comments).performClick();
        Intent opened = shadowOf(channel).getNextStartedActivity();
        // The opened intent names the channel and the post, which the comments screen uses to find
        // the comments collection.
        assertEquals("ben", opened.getStringExtra("channel_id"));
        assertEquals("sourdough", opened.getStringExtra("post_id"));
        ActivityPostComments screen = Robolectric.buildActivity(ActivityPostComments.class, opened).setup().get();
        idle();
        // No comments exist yet, so the empty state is shown.
        assertEquals(View.VISIBLE, screen.binding.emptyStateView.getVisibility());

        comment(screen, "Lovely crust");
        comment(screen, "Which flour?");

        assertEquals(2, screen.binding.commentRecycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.binding.commentRecycler.getVisibility());
        assertEquals(View.GONE, screen.binding.emptyStateView.getVisibility());
        // The count text reads "2" after two sends, and the input is cleared after each send.
        assertEquals("2", screen.binding.commentCountText.getText().toString());
        assertEquals("", screen.binding.commentInput.getText().toString());
        assertEquals(2, comments().get().getResult().size());
        // The post's comment_count reaches 2, one increment per comment.
        assertEquals(2L, (long) sourdough().get().getResult().getLong("comment_count"));
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        ActivityPostComments screen = open("ben");

        // Three spaces count as empty, so nothing is written and no progress dialog stays up.
        comment(screen, "   ");

        assertEquals(0, comments().get().getResult().size());
        assertEquals(View.VISIBLE, screen.binding.emptyStateView.getVisibility());
        // With no comments the count text stays an empty string, not "0".
        assertEquals("", screen.binding.commentCountText.getText().toString());
        assertFalse(screen.progressDialog.isShowing());
    }

    @Test
    public void editingACommentChangesItsText() {
        // The comment is written by the signed-in user, so its row offers the edit link.
        storedComment("c1", "Nice loaf", "1", AppUtils.getUserId());
        ActivityPostComments screen = open("ben");

        // The edit link opens the edit area prefilled with the comment's text.
        row(screen.binding.commentRecycler, 0).findViewById(R.id.tv_edit_comment).performClick();
        assertEquals("Nice loaf", screen.binding.editInput.getText().toString());
        screen.binding.editInput.setText("Nice loaf, great crumb");
        screen.binding.saveEditButton.performClick();
        idle();

        // Saving closes the edit area and both the row and the stored comment_text change.
        assertEquals(View.GONE, screen.binding.editLayout.getVisibility());
        assertEquals("Nice loaf, great crumb", text(row(screen.binding.commentRecycler, 0), R.id.tv_comment_text));
        assertEquals("Nice loaf, great crumb", comments().document("c1").get().getResult().getString("comment_text"));
    }

    @Test
    public void deletingACommentDropsTheCountAndHidesTheProgressBar() {
        storedComment("c1", "First!", "1", AppUtils.getUserId());
        storedComment("c2", "Second", "2", AppUtils.getUserId());
        // comment_count is set to 2 to match the two stored comments, so one delete should leave
        // 1.
        sourdough().update("comment_count", 2L);
        ActivityPostComments screen = open("ben");
        // Unsent text sits in the new-comment box while the delete runs.
        screen.binding.commentInput.setText("half a new comment");

        // Row 0 holds c1, the comment with timestamp "1", and that is the comment deleted here.
        row(screen.binding.commentRecycler, 0).findViewById(R.id.tv_edit_comment).performClick();
        screen.binding.deleteButton.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete completes before the list, count and progress bar are checked.
        idle();

        assertEquals(1, screen.commentList.size());
        assertEquals("1", screen.binding.commentCountText.getText().toString());
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
        assertEquals(View.GONE, screen.binding.editLayout.getVisibility());
        assertFalse(comments().document("c1").get().getResult().exists());
        assertEquals("Second", comments().document("c2").get().getResult().getString("comment_text"));
        // The post's comment_count drops from 2 to 1.
        assertEquals(1L, (long) sourdough().get().getResult().getLong("comment_count"));
    }

    @Test
    public void theChannelOwnersReplyShowsUnderItsCommentAndCanBeEdited() {
        // This time the signed-in user owns the channel, so the screen runs in owner mode.
        String owner = AppUtils.getUserId();
        channel(owner, "Dana's Dals", "Lentils", 3, 100);
        post(owner, "tadka", "Tadka dal", 0, 10, new String[0], new String[0]);
        // A comment by another user, so the owner sees the reply link but no edit link.
        GlobalApplication.getMainFirestore().collection("channels").document(owner).collection("posts").document("tadka")
                .collection("comments").document("c1").set(commentData("How long to soak?", "1", "ben"));
        ActivityPostComments screen = open(owner);

        View row = row(screen.binding.commentRecycler, 0);
        assertEquals(View.GONE, row.findViewById(R.id.tv_edit_comment).getVisibility());
        // No reply text is shown before a reply exists.
        assertEquals(View.GONE, row.findViewById(R.id.tv_comment_reply).getVisibility());
        row.findViewById(R.id.tv_reply_comment).performClick();
        screen.binding.replyInput.setText("Overnight");
        screen.binding.sendReplyButton.performClick();
        idle();

        // The row is bound again because the comment data changed after the reply.
        row = row(screen.binding.commentRecycler, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_comment_reply).getVisibility());
        assertEquals("Overnight", text(row, R.id.tv_comment_reply));
        assertEquals(View.GONE, screen.binding.replyLayout.getVisibility());

        // Replying again prefills the current reply, and the second send replaces it.
        row.findViewById(R.id.tv_reply_comment).performClick();
        assertEquals("Overnight", screen.binding.replyInput.getText().toString());
        screen.binding.replyInput.setText("Overnight, or 4 hours in warm water");
        screen.binding.sendReplyButton.performClick();
        idle();

        assertEquals("Overnight, or 4 hours in warm water", text(row(screen.binding.commentRecycler, 0), R.id.tv_comment_reply));
        Map<String, Object> stored = GlobalApplication.getMainFirestore().collection("channels").document(owner).collection("posts")
                .document("tadka").collection("comments").document("c1").get().getResult().getData();
        assertEquals("Overnight, or 4 hours in warm water", stored.get("reply_text"));
        assertEquals("How long to soak?", stored.get("comment_text"));
    }

    @Test
    public void likingThePostFromItsCommentsRaisesItsLikesAndASecondTapTakesItBack() throws Exception {
        ActivityPostComments screen = open("ben");
        // The like count starts from the value the post was created with.
        assertEquals("2", screen.binding.likeCountText.getText().toString());

        screen.binding.likeButton.performClick();
        // The like is written asynchronously: the first tap raises 2 to 3, and the second returns
        // it to 2 both on screen and in the store.
        waitFor(() -> "3".equals(screen.binding.likeCountText.getText().toString()));
        assertEquals(3L, (long) sourdough().get().getResult().getLong("like_count"));

        screen.binding.likeButton.performClick();
        waitFor(() -> "2".equals(screen.binding.likeCountText.getText().toString()));
        assertEquals(2L, (long) sourdough().get().getResult().getLong("like_count"));
    }

    /**
     * The post id follows the channel: the other user's channel opens its post, any other id opens
     * the owner's post.
     */
    private static ActivityPostComments open(String channelId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityPostComments.class)
                .putExtra("channel_id", channelId)
                .putExtra("post_id", "ben".equals(channelId) ? "sourdough" : "tadka");
        ActivityPostComments screen = Robolectric.buildActivity(ActivityPostComments.class, intent).setup().get();
        idle();
        return screen;
    }

    private static void comment(ActivityPostComments screen, String text) {
        screen.binding.commentInput.setText(text);
        screen.binding.sendButton.performClick();
        idle();
    }

    private static DocumentReference sourdough() {
        return GlobalApplication.getMainFirestore().collection("channels").document("ben").collection("posts").document("sourdough");
    }

    private static CollectionReference comments() {
        return sourdough().collection("comments");
    }

    /**
     * Writes a comment document straight into the other user's post's comments.
     */
    private static void storedComment(String id, String text, String timestamp, String userId) {
        comments().document(id).set(commentData(text, timestamp, userId));
    }

    /**
     * user_name is derived from the user id plus " name", so each fake author has a distinct
     * display name.
     */
    private static Map<String, Object> commentData(String text, String timestamp, String userId) {
        Map<String, Object> comment = new HashMap<>();
        comment.put("comment_text", text);
        comment.put("timestamp", timestamp);
        comment.put("user_name", userId + " name");
        comment.put("user_id", userId);
        return comment;
    }

    /**
     * Creates a fresh view holder of type 0 and binds the given position on each call, so the
     * returned row reflects the adapter's current data.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
