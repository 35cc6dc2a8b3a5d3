/*
 * Handles the result of adding a comment on a post's comment screen. On success it appends the
 * comment to the activity's shared list, re-sorts it, updates the counter, the views and the
 * stored preferences, hides the keyboard, and sends a notification naming the sender. It then asks
 * the activity to rebuild and refresh its comment section. On failure it only closes the progress
 * dialog. It reads and writes activity fields directly, so the binding, editor, prefs and
 * progressDialog must exist before either method runs.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AppUtils;

import com.seltavik.cc.allnonveg.R;

import callbacks.CompletionCallback;

import java.util.ArrayList;

import k2.PostComment;

class CommentAddCallback implements CompletionCallback {
    final ActivityPostComments activity;
    final PostComment comment;
    final View view;

    CommentAddCallback(ActivityPostComments activity, PostComment comment, View view) {
        this.activity = activity;
        this.comment = comment;
        this.view = view;
    }


    @Override
    public void onSuccess() {
        activity.binding.progressBar.setVisibility(View.GONE);
        // The list can be null when no comments were loaded, and creating it here lets the first
        // comment be added.
        if (activity.commentList == null) {
            activity.commentList = new ArrayList<>();
        }
        activity.commentList.add(comment);
        // The reversed comparator sorts user names in descending order, ignoring case, so "alice"
        // and "Bob" come out as "Bob", "alice".
        activity.commentList.sort(((new CommentNameComparator(this)).reversed()));
        if (activity.commentList.size() != 0) {
            activity.binding.commentCountText.setText(String.valueOf(activity.commentList.size()));
        }
        activity.binding.emptyStateView.setVisibility(View.GONE);
        activity.binding.commentRecycler.setVisibility(View.VISIBLE);
        // The flag and the stored size let other screens see that this post's comment count
        // changed.
        activity.editor.putBoolean("user_comment_count_changed", true).apply();
        activity.editor.putInt("user_comment_count_updated", activity.commentList.size()).apply();

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // The preference flag means the channel interaction is saved only the first time.
        if (!activity.prefs.getBoolean("is_channel_interaction_done", false)) {
            AppUtils.saveChannelInteraction(AppUtils.getUserId(), activity.editor);
        }
        String from;

        FcmIntentService.subscribeToTopic(AppUtils.getUserId());

        // The sender name comes from the channel name when channel_status is true and that name is
        // non-empty. Otherwise it is the user name, and if that is empty too, the "someone" string
        // resource.
        if (activity.prefs.getBoolean("channel_status", false)) {
            from = activity.prefs.getString("my_channel_name", "");
            if (from == null || from.equalsIgnoreCase("")) {
                from = AppUtils.getUserName(activity);
                if (from == null || from.equalsIgnoreCase("")) {
                    from = activity.getResources().getString(R.string.text_someone);
                }
            }
        } else {
            from = AppUtils.getUserName(activity);
            if (from == null || from.equalsIgnoreCase("")) {
                from = activity.getResources().getString(R.string.text_someone);
            }
        }
        // The body is the "Comment@" prefix followed by the sender name chosen above.
        String body = "Comment@" + from;

        FcmIntentService.sendNotification(activity, "Post Like Comment Reply", body, activity.channelId, activity.prefs);

        // The activity refreshes its views only after the list and the stored count are updated,
        // so the refresh sees the new comment.
        activity.updateCommentSection();
        activity.refreshCommentState();

        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onFailure(Exception e) {

        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
