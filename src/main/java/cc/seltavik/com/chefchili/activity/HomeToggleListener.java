/*
 * Action callback around the option button. On start it disables the button and applies the option
 * at the stored position. On finish it enables the button again.
 */
package cc.seltavik.com.chefchili.activity;

import app.model.Option;

import callback.ActionCallback;

class HomeToggleListener implements ActionCallback {
    final HomeActivity homeActivity;
    final int position;

    HomeToggleListener(HomeActivity homeActivity, int position) {
        this.homeActivity = homeActivity;
        this.position = position;
    }

    @Override
    public void onStart() {
        this.homeActivity.binding.optionButton.setEnabled(false);
        // With a null option list nothing is applied, but the button still stays disabled until
        // onFinish.
        if (this.homeActivity.optionList != null) {
            homeActivity.applyOption((Option) homeActivity.optionList.get(this.position));
        }
    }

    @Override
    public void onFinish() {
        homeActivity.binding.optionButton.setEnabled(true);
    }
}
