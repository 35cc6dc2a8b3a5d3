/*
 * Receives a post's like count, shows it, and records it in preferences together with the current
 * post id so other screens can apply the change. It then closes the progress dialog. On failure it
 * only closes the dialog.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import cc.seltavik.com.chefchili.utils.AppUtils;

import callbacks.CountCallback;

class LikeCountCallback implements CountCallback {
    final ActivityPostComments activity;

    LikeCountCallback(ActivityPostComments activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int likeCount) {

        // The channel interaction is saved only while the preference flag is still false.
        if (!activity.prefs.getBoolean("is_channel_interaction_done", false)) {
            AppUtils.saveChannelInteraction(AppUtils.getUserId(), activity.editor);
        }

        // A count of zero shows a blank label rather than "0".
        if (likeCount != 0) {
            activity.binding.likeCountText.setText(String.valueOf(likeCount));
        } else {
            activity.binding.likeCountText.setText("");
        }
        // The flag, the count and the post id are stored together, so a reader can tell which post
        // the count belongs to.
        activity.editor.putBoolean("post_liked_changed", true).apply();
        activity.editor.putInt("updated_post_liked_count", likeCount).apply();
        activity.editor.putString("post_liked_changed_post_id", activity.postId).apply();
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
