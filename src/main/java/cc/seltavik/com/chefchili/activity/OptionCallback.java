/*
 * Disables the option button between onStart and onFinish. It then re-enables the button and calls
 * toggleOption with the index fixed at construction.
 */
package cc.seltavik.com.chefchili.activity;

import callback.ActionCallback;

class OptionCallback implements ActionCallback {

        private final RecipeDetailActivity activity;
        private final int optionIndex;

        OptionCallback(RecipeDetailActivity activity, int optionIndex) {
            this.activity = activity;
            this.optionIndex = optionIndex;
        }

        @Override
        public void onStart() {
            activity.binding.optionButton.setEnabled(false);
        }

        @Override
        public void onFinish() {
            activity.binding.optionButton.setEnabled(true);
            // The index comes from the constructor, and the second argument is always true on this
            // path.
            activity.toggleOption(optionIndex, true);
        }
    }
