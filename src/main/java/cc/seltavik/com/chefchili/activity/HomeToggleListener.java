package cc.seltavik.com.chefchili.activity;

import app.model.Option;

import callback.ActionCallback;

class HomeToggleListener implements ActionCallback {
    final HomeActivity homeActivity;
    final int position;

    HomeToggleListener(HomeActivity homeActivity2, int i) {
        this.homeActivity = homeActivity2;
        this.position = i;
    }

    @Override
    public void onStart() {
        this.homeActivity.binding.optionButton.setEnabled(false);
        if (this.homeActivity.optionList != null) {
            homeActivity.applyOption((Option) homeActivity.optionList.get(this.position));
        }
    }

    @Override
    public void onFinish() {
        homeActivity.binding.optionButton.setEnabled(true);
    }
}
