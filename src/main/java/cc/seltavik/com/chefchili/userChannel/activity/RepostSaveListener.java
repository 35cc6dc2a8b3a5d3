/*
 * Handles the repost save started by the submit button. Success logs the event, marks unsubmitted
 * repost changes and returns RESULT_OK with the text, while failure returns RESULT_CANCELED with
 * the same text. Either way the screen finishes, so the caller gets the latest description under
 * channel_description.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import android.app.Activity;
import android.content.Intent;

import cc.seltavik.com.chefchili.utils.AnalyticsTracker;

import callbacks.CompletionCallback;

class RepostSaveListener implements CompletionCallback {
    final ActivityDescription activity;

    RepostSaveListener(ActivityDescription activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(final Exception e) {
        Intent intent = new Intent();
        intent.putExtra("channel_description", activity.description);
        activity.setResult(Activity.RESULT_CANCELED, intent);
        activity.finish();
    }

    @Override
    public void onSuccess() {
        AnalyticsTracker.getInstance(activity).logScreenView("User Channel resubmit description saved");
        // Written with apply before finish, so the flag is already in memory when the caller
        // resumes.
        activity.prefsEditor.putBoolean("channel_repost_changes_made_without_submit", true).apply();
        Intent intent = new Intent();
        intent.putExtra("channel_description", activity.description);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
