/*
 * Completion callback for the home screen. On success it writes 100 to the demographic show-count
 * preference through the home activity's shared editor, and on failure it does nothing.
 */
package cc.seltavik.com.chefchili.activity;

import callbacks.CompletionCallback;

class DemographicCountListener implements CompletionCallback {
    final HomeActivity homeActivity;

    DemographicCountListener(HomeActivity homeActivity) {
        this.homeActivity=homeActivity;
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void onSuccess() {
        homeActivity.prefsEditor.putInt("sp_demographic_show_count", 100).apply();
    }
}
