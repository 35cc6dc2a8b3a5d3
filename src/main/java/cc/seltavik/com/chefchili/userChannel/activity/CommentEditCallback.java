/*
 * Applies a successful comment edit on the device. It hides the edit panel, stores the trimmed
 * text in the comment at the given position, refreshes the adapter, hides the keyboard, and sends
 * an edit notification to the channel. On failure it only closes the progress dialog, leaving the
 * list unchanged.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AppUtils;

import com.seltavik.cc.allnonveg.R;

import callbacks.CompletionCallback;

class CommentEditCallback implements CompletionCallback {
    final ActivityPostComments activity;
    final int position;
    final String text;
    final View view;

    CommentEditCallback(ActivityPostComments activity, int position, String text, View view) {
        this.activity = activity;
        this.position = position;
        this.text = text;
        this.view = view;
    }


    @Override
    public void onSuccess() {
        activity.binding.editLayout.setVisibility(View.GONE);
        // The text is trimmed here, so an edit of "  tasty " shows as "tasty".
        activity.commentList.get(position).setCommentText(text.trim());
        activity.commentAdapter.notifyDataSetChanged();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        String from;
        // The sender name falls back in this order: channel name if channel_status is set, then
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
        // The "Comment Edit@" prefix sets this notification apart from the "Comment@" body sent
        // for a new comment.
        String body = "Comment Edit@" + from;

        FcmIntentService.sendNotification(activity, "Post Like Comment Reply", body, activity.channelId, activity.prefs);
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
