package cc.seltavik.com.chefchili.activity;

import callback.ActionCallback;

class HomeCompleteListener implements ActionCallback {
    final HomeActivity homeActivity;

    HomeCompleteListener(HomeActivity homeActivity2) {
        this.homeActivity=homeActivity2;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
        homeActivity.onHomeActionComplete();
    }
}
