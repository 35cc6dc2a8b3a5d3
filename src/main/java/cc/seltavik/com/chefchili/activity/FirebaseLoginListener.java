/*
 * Login callback for the home screen. On success it logs an analytics event, then after a 5 ms
 * delay asks the home activity to reload for the signed-in user. Progress, cancel and start do
 * nothing.
 */
package cc.seltavik.com.chefchili.activity;

import android.os.Handler;

import cc.seltavik.com.chefchili.utils.AnalyticsTracker;

import callback.LoginCallback;

class FirebaseLoginListener implements LoginCallback {
    final HomeActivity homeActivity;

    FirebaseLoginListener(HomeActivity homeActivity) {
        this.homeActivity=homeActivity;
    }

    private void openHomeScreen() {
        this.homeActivity.reloadAfterLogin();
    }

    @Override
    public void onProgress(int provider, int progress) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSuccess() {
        AnalyticsTracker.getInstance(this.homeActivity.binding.rootLayout.getContext()).logContentSelection("login_behaviour", "Firebase login", "from home");
        // new Handler() binds to the calling thread's Looper, so the reload runs on that thread
        // once the delay passes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FirebaseLoginListener.this.openHomeScreen();
            }
        }, 5L);
    }

    @Override
    public void start() {
    }
}
