/*
 * Runs after a profile load ends. It hides the progress view, copies the name from
 * AppUtils.getUserName into the review, and shows it in the name view. A failure prints the
 * exception and then takes the same path.
 */
package cc.seltavik.com.chefchili.activity;

import android.view.View;

import app.model.UserReview;

import cc.seltavik.com.chefchili.utils.AppUtils;

import callbacks.CompletionCallback;

class UserProfileCallback implements CompletionCallback {

        private final RecipeDetailActivity activity;
        private final UserReview review;

        UserProfileCallback(RecipeDetailActivity activity, UserReview review) {
            this.activity = activity;
            this.review = review;
        }

        @Override
        public void onSuccess() {
            activity.binding.progressView.setVisibility(View.GONE);
            review.setUserName(AppUtils.getUserName(activity));
            activity.binding.userNameView.setText(review.getUserName());
        }

        @Override
        public void onFailure(Exception e) {
            // the name the device holds is shown
            System.out.println("User profile load failed: " + e);
            // Reusing onSuccess means the progress view is hidden however the load ends.
            onSuccess();
        }
    }
