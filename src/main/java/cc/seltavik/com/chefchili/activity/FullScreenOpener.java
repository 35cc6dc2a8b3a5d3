/*
 * Keeps the share button disabled between onStart and onFinish. It then starts
 * FullScreenViewActivity with the recipe's image URL and the share button's screen position and
 * size as extras.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import callback.ActionCallback;

class FullScreenOpener implements ActionCallback {

        private final RecipeDetailActivity activity;
        private final View view;

        FullScreenOpener(RecipeDetailActivity activity, View view) {
            this.activity = activity;
            this.view = view;
        }

        @Override
        public void onStart() {
            activity.binding.shareButton.setEnabled(false);
        }

        @Override
        public void onFinish() {
            activity.binding.shareButton.setEnabled(true);
            // open full screen image activity
            Bundle bundle = new Bundle();
            bundle.putString("bk_image_name", activity.recipe.getImageUrl());

            // getLocationOnScreen fills the two-element array with the button's x and y in screen
            // pixels, for example {40, 900}. Together with width and height, this gives the opened
            // screen the button's bounds.
            int[] buttonLocation = new int[2];
            activity.binding.shareButton.getLocationOnScreen(buttonLocation);
            bundle.putIntArray("loc", buttonLocation);
            bundle.putInt("width", activity.binding.shareButton.getWidth());
            bundle.putInt("height", activity.binding.shareButton.getHeight());

            // The intent is built from the captured view's context, while the start call goes
            // through the activity.
            Intent intent = new Intent(view.getContext(), FullScreenViewActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
