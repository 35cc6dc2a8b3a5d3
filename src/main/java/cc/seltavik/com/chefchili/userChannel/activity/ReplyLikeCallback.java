/*
 * Applies a successful reply to the comment at the given position and sends a notification about
 * it. It first checks whether the comment already has an edited time, then writes the reply text,
 * timestamp, edited time and the activity's userId into the comment. After that it refreshes the
 * list, hides the keyboard and clears the input. The notification goes to the comment's id, not to
 * the channel id that the comment callbacks use. On failure it only closes the progress dialog.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AppUtils;

import com.seltavik.cc.allnonveg.R;

import callbacks.CompletionCallback;

class ReplyLikeCallback implements CompletionCallback {
    final ActivityPostComments activity;
    final int position;
    final String text;
    final String timestamp;
    final String editedTime;
    final View view;

    ReplyLikeCallback(ActivityPostComments activity, int position, String text, String timestamp, String editedTime, View view) {
        this.activity = activity;
        this.position = position;
        this.text = text;
        this.timestamp = timestamp;
        this.editedTime = editedTime;
        this.view = view;
    }


    @Override
    public void onSuccess() {
        boolean editStatus;
        // This is read before the edited time is overwritten below, so it reflects the earlier
        // state. A null or "" edited time gives "Reply@", and any other value gives "Reply Edit@".
        if (activity.commentList.get(position).getEditedTime() != null && !activity.commentList.get(position).getEditedTime().equalsIgnoreCase("")) {
            editStatus = true;
        } else {
            editStatus = false;
        }
        activity.binding.replyLayout.setVisibility(View.GONE);
        activity.commentList.get(position).setReplyText(text);
        activity.commentList.get(position).setTimestamp(timestamp);
        activity.commentList.get(position).setEditedTime(editedTime);
        // The comment records the activity's userId together with the new reply.
        activity.commentList.get(position).setUserId(activity.userId);
        activity.commentAdapter.notifyDataSetChanged();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        activity.binding.commentInput.setText("");
        String from;

        // The channel interaction is saved only the first time, guarded by the preference flag.
        if (!activity.prefs.getBoolean("is_channel_interaction_done", false)) {
            AppUtils.saveChannelInteraction(AppUtils.getUserId(), activity.editor);
        }

        // Subscribes to the topic named by the current user id.
        FcmIntentService.subscribeToTopic(AppUtils.getUserId());

        // The sender name falls back in this order: channel name when channel_status is set, then
        // user name, then the "someone" resource.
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

        String body;
        if (editStatus) {
            body = "Reply Edit@" + from;
        } else {
            body = "Reply@" + from;
        }

        // The comment id is read again after the update. It is not changed above, so this is the
        // same comment the reply went to.
        FcmIntentService.sendNotification(activity, "Post Like Comment Reply", body, activity.commentList.get(position).getCommentId(), activity.prefs);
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
