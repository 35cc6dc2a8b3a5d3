/*
 * Handles the result of deleting a comment, reaching the activity through the
 * CommentDeleteClickListener that started the delete. On success it clears the edit and reply
 * inputs and removes the comment at the listener's position. It then rebuilds the adapter, passes
 * -1 to the stored comment count, and switches to the empty state when no comments remain. On
 * failure it shows a message.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import android.view.View;

import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.seltavik.cc.allnonveg.R;

import callbacks.CompletionCallback;

import ui.channels.CommentAdapter;

class CommentDeleteCallback implements CompletionCallback {
    final CommentDeleteClickListener listener;

    CommentDeleteCallback(CommentDeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        listener.activity.binding.editLayout.setVisibility(View.GONE);
        listener.activity.binding.editInput.setText("");
        listener.activity.binding.replyInput.setText("");
        listener.activity.binding.progressBar.setVisibility(View.GONE);
        // The position was captured when the dialog was built, so the list must not have shifted
        // since, or a different comment is removed.
        listener.activity.commentList.remove(listener.position);
        // A fresh adapter is built on the current list with the activity's reply and edit
        // listeners.
        listener.activity.commentAdapter = new CommentAdapter(listener.activity, listener.activity.commentList, listener.activity.channelId, listener.activity.postId, listener.activity.prefs, listener.activity.replyListener, listener.activity.editListener);
        listener.activity.binding.commentRecycler.setAdapter(listener.activity.commentAdapter);
        listener.activity.commentAdapter.notifyDataSetChanged();
        AppUtils.updateCommentCount(-1, listener.activity.channelId, listener.activity.postId);
        // An empty list shows a blank counter rather than "0".
        if (listener.activity.commentList.size() != 0) {
            listener.activity.binding.commentCountText.setText(String.valueOf(listener.activity.commentList.size()));
        } else {
            listener.activity.binding.commentCountText.setText("");
        }

        listener.activity.editor.putBoolean("user_comment_count_changed", true).apply();
        listener.activity.editor.putInt("user_comment_count_updated", listener.activity.commentList.size()).apply();

        // Removing the last comment hides the recycler and shows the empty-state view.
        if (listener.activity.commentList.size() == 0) {
            listener.activity.binding.emptyStateView.setVisibility(View.VISIBLE);
            listener.activity.binding.commentRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Exception e) {
        DeviceUtils.showMessage(listener.activity, R.string.download_unsuccessful_msg);
    }
}
