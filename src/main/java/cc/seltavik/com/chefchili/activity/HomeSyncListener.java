package cc.seltavik.com.chefchili.activity;

import callback.ActionCallback;

class HomeSyncListener implements ActionCallback {
    final HomeActivity homeActivity;

    HomeSyncListener(HomeActivity homeActivity2) {
        this.homeActivity=homeActivity2;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
        homeActivity.startSync();
    }
}
