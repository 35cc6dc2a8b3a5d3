/*
 * Confirms a deletion from a dialog: it closes the dialog and deletes the comment at the stored
 * list position. A CommentDeleteCallback reports the result back through this listener.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import android.content.DialogInterface;

import cc.seltavik.com.chefchili.utils.AppUtils;

class CommentDeleteClickListener implements DialogInterface.OnClickListener {
    final ActivityPostComments activity;
    final int position;

    CommentDeleteClickListener(ActivityPostComments activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AppUtils.deleteComment(activity.channelId, activity.postId, activity.commentList.get(position).getCommentId(), new CommentDeleteCallback(this));
    }
}
