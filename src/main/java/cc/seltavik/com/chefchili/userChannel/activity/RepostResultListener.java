/*
 * Handles the direct save made from the back-press Save dialog when a channel with channel_status
 * is reposting. Success marks unsubmitted repost changes and returns RESULT_OK, while failure
 * returns RESULT_CANCELED. Both put the current text in the result, dismiss the dialog they were
 * given and finish the screen.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import callbacks.CompletionCallback;

class RepostResultListener implements CompletionCallback {
    final ActivityDescription activity;
    final DialogInterface dialog;

    RepostResultListener(ActivityDescription activity, DialogInterface dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(final Exception e) {
        Intent intent = new Intent();
        intent.putExtra("channel_description", activity.description);
        activity.setResult(Activity.RESULT_CANCELED, intent);
        dialog.dismiss();
        activity.finish();
    }

    @Override
    public void onSuccess() {
        // The flag is written before finish so the caller can read it once the result arrives.
        activity.prefsEditor.putBoolean("channel_repost_changes_made_without_submit", true).apply();
        Intent intent = new Intent();
        intent.putExtra("channel_description", activity.description);
        activity.setResult(Activity.RESULT_OK, intent);
        dialog.dismiss();
        activity.finish();
    }
}
