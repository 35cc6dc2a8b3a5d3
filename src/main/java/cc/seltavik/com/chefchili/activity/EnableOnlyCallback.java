/*
 * Turns the given view off in onStart and back on in onFinish, which keeps it from accepting taps
 * during the work between those two calls.
 */
package cc.seltavik.com.chefchili.activity;

import android.view.View;

import callback.ActionCallback;

class EnableOnlyCallback implements ActionCallback {

        private final RecipeDetailActivity activity;
        private final View view;

        EnableOnlyCallback(RecipeDetailActivity activity, View view) {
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
