/*
 * Action callback that starts the home activity's sync once the action finishes. The start signal
 * is ignored.
 */
package cc.seltavik.com.chefchili.activity;

import callback.ActionCallback;

class HomeSyncListener implements ActionCallback {
    final HomeActivity homeActivity;

    HomeSyncListener(HomeActivity homeActivity) {
        this.homeActivity=homeActivity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
        homeActivity.startSync();
    }
}
