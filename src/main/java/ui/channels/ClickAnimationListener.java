/*
 * Finishes a card tap once its pulse animation ends. It starts the stored channel intent directly,
 * unless the liked-posts sync has never completed and the network is up. In that case it shows a
 * progress dialog and hands the launch to SyncCompletionListener. It reads and writes the
 * adapter's shared clickEnabled, prefs and context.
 */
package ui.channels;

import android.animation.Animator;
import android.app.ProgressDialog;
import android.content.Intent;

import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.seltavik.cc.allnonveg.R;

class ClickAnimationListener implements Animator.AnimatorListener {
    final ChannelListAdapter adapter;
    final Intent intent;
    ClickAnimationListener(ChannelListAdapter adapter, Intent intent){
        this.adapter = adapter;
        this.intent = intent;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Keeps taps blocked while the pulse plays.
        adapter.clickEnabled = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The flag defaults to false, so the first online tap goes through the sync path. The
        // activity then starts only after SyncCompletionListener runs.
        if (!adapter.prefs.getBoolean("is_posts_liked_already_synced", false)) {
            if (DeviceUtils.isNetworkAvailable(adapter.context, true)
            ) {
                ProgressDialog dialog = new ProgressDialog(adapter.context);
                dialog.setMessage(adapter.context.getString(R.string.loading_data));
                dialog.show();

                adapter.runSyncThenStart(AppUtils.getUserId(), new SyncCompletionListener(this,dialog));
            } else {
                try {
                    // Offline, the channel opens without syncing and the flag stays false, so a
                    // later online tap still syncs. Launch errors, such as a null intent, are
                    // printed.
                    adapter.context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adapter.clickEnabled = true;
            }
        } else {
            try {
                adapter.context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            adapter.clickEnabled = true;
        }

    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
