/*
 * Disables the action button between onStart and onFinish. It then turns the button back on and
 * opens the action menu at the given view.
 */
package cc.seltavik.com.chefchili.activity;

import android.view.View;

import callback.ActionCallback;

class ListMenuCallback implements ActionCallback {

        private final RecipeDetailActivity activity;
        private final View view;

        ListMenuCallback(RecipeDetailActivity activity, View view) {
            this.activity = activity;
            this.view = view;
        }

        @Override
        public void onStart() {
            activity.binding.actionButton.setEnabled(false);
        }

        @Override
        public void onFinish() {
            activity.binding.actionButton.setEnabled(true);
            // Here the source tag passed along is "from list".
            activity.showActionMenu(view, "from list");
        }
    }
