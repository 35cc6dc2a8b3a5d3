/*
 * Action callback around the cook-with button. It disables the button when the action starts. When
 * the action finishes, it enables the button again and opens CookWithActivity, passing the
 * cook-with title string in the extras.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.os.Bundle;

import com.seltavik.cc.allnonveg.R;

import callback.ActionCallback;

class HomeCookWithListener implements ActionCallback {
    final HomeActivity homeActivity;

    HomeCookWithListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onStart() {
        // The button stays disabled until onFinish, so no further taps register while the action
        // runs.
        this.homeActivity.binding.cookWithButton.setEnabled(false);
    }

    @Override
    public void onFinish() {
        this.homeActivity.binding.cookWithButton.setEnabled(true);
        Intent intent = new Intent(this.homeActivity, CookWithActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", this.homeActivity.getString(R.string.sub_title_cook_with));
        intent.putExtras(bundle);
        this.homeActivity.startActivity(intent);
    }
}
