/*
 * Action callback that ignores the start signal and, once the action finishes, tells the home
 * activity to run its completion handler.
 */
package cc.seltavik.com.chefchili.activity;

import callback.ActionCallback;

class HomeCompleteListener implements ActionCallback {
    final HomeActivity homeActivity;

    HomeCompleteListener(HomeActivity homeActivity) {
        this.homeActivity=homeActivity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
        homeActivity.onHomeActionComplete();
    }
}
