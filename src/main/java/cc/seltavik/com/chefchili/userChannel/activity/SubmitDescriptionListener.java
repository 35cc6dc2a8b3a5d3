/*
 * Handles the save of a new channel's description from the submit button. Success returns
 * RESULT_OK and failure returns RESULT_CANCELED, each with the current text under
 * channel_description, and both finish the screen without touching preferences.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import android.app.Activity;
import android.content.Intent;

import callbacks.CompletionCallback;

class SubmitDescriptionListener implements CompletionCallback {
    final ActivityDescription activity;

    SubmitDescriptionListener(ActivityDescription activity) {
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
        Intent intent = new Intent();
        intent.putExtra("channel_description", activity.description);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
