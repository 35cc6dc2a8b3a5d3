/*
 * Receives the liked-posts sync result for a pending tap. Both outcomes re-enable taps, start the
 * stored intent and dismiss the dialog. Only success records the synced flag, so a failed sync is
 * tried again on the next online tap.
 */
package ui.channels;

import android.app.ProgressDialog;

import callbacks.CompletionCallback;

class SyncCompletionListener implements CompletionCallback {
    final ProgressDialog dialog;
    final ClickAnimationListener clickListener;
    SyncCompletionListener(ClickAnimationListener clickListener,ProgressDialog dialog){
        this.dialog = dialog;
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess() {
        clickListener.adapter.clickEnabled = true;
        // apply() writes the preference in the background and does not wait for it.
        clickListener.adapter.prefsEditor.putBoolean("is_posts_liked_already_synced", true).apply();
        try {
            clickListener.adapter.context.startActivity(clickListener.intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }

    @Override
    public void onFailure(Exception error) {
        // The flag is left unset here, so ClickAnimationListener will sync again next time.
        clickListener.adapter.clickEnabled = true;
        try {
            clickListener.adapter.context.startActivity(clickListener.intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }
}
