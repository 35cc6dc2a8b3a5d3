/*
 * Disables the given view in onStart and re-enables it in onFinish, which blocks repeated taps
 * while the work between those two calls runs.
 */
package cc.seltavik.com.chefchili.activity;

import android.view.View;

import callback.ActionCallback;

class ViewToggleCallback implements ActionCallback {

        private final RecipeDetailActivity activity;
        private final View view;

        ViewToggleCallback(RecipeDetailActivity activity, View view) {
            this.activity = activity;
            this.view = view;
        }

        @Override
        public void onStart() {
            view.setEnabled(false);
        }

        @Override
        public void onFinish() {
            view.setEnabled(true);
        }
    }
