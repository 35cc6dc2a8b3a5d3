/*
 * Applies a successful reply edit to the comment at the given position. It hides the reply panel,
 * stores the new reply text and edited time, refreshes the adapter, hides the keyboard, and clears
 * the comment input. Unlike the comment callbacks, it sends no notification. On failure it only
 * closes the progress dialog.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import callbacks.CompletionCallback;

class ReplyEditCallback implements CompletionCallback {
    final ActivityPostComments activity;
    final int position;
    final String text;
    final String editedTime;
    final View view;

    ReplyEditCallback(ActivityPostComments activity, int position, String text, String editedTime, View view) {
        this.activity = activity;
        this.position = position;
        this.text = text;
        this.editedTime = editedTime;
        this.view = view;
    }


    @Override
    public void onSuccess() {
        activity.binding.replyLayout.setVisibility(View.GONE);
        // The reply text is stored exactly as given, without the trim that CommentEditCallback
        // applies.
        activity.commentList.get(position).setReplyText(text);
        activity.commentList.get(position).setEditedTime(editedTime);
        activity.commentAdapter.notifyDataSetChanged();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Clearing the input after success leaves the box empty for the next entry, while a
        // failure keeps the typed text.
        activity.binding.commentInput.setText("");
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
