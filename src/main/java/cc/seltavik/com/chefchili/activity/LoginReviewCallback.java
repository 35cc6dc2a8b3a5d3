/*
 * Handles a successful login from the review flow. It logs the event and shows a loading dialog
 * for 2.5 seconds, then enables the screen and dismisses the dialog. After a further 150 ms it
 * sets the review state to false. The cancel, progress and start hooks do nothing.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import cc.seltavik.com.chefchili.utils.AnalyticsTracker;

import com.seltavik.cc.allnonveg.R;

import callback.LoginCallback;

class LoginReviewCallback implements LoginCallback {

        private final RecipeDetailActivity activity;
        private final View view;

        LoginReviewCallback(RecipeDetailActivity activity, View view) {
            this.activity = activity;
            this.view = view;
        }

        @Override
        public void onSuccess() {
            AnalyticsTracker.getInstance(activity.context).logContentSelection("login_behaviour",
                    "Firebase login", "from recipe review");
            final ProgressDialog pd = new ProgressDialog(view.getContext());
            pd.setMessage(activity.getString(R.string.loading_data));
            pd.show();
            // Handler() with no argument binds to the calling thread's looper, so onSuccess must
            // run on a thread that has one, normally the main thread.
            new Handler().postDelayed(() -> finishLogin(pd), 2500L);
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onProgress(int provider, int progress) {
        }

        private void finishLogin(ProgressDialog pd) {
            activity.setScreenEnabled(true);
            pd.dismiss();
            // The review state changes only after a second, 150 ms delay that follows the dialog's
            // dismissal.
            new Handler().postDelayed(this::reenableScreen, 150L);
        }

        private void reenableScreen() {
            activity.setReviewEnabled(false);
        }

        @Override
        public void start() {
        }
    }
