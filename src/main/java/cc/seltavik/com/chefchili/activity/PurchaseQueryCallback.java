/*
 * Takes a list of products and hands a non-null list to the premium screen. It then shows a
 * centered long toast with the restored-settings text and the constructor's count, and refreshes
 * the screen.
 */
package cc.seltavik.com.chefchili.activity;

import android.view.Gravity;
import android.widget.Toast;

import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.seltavik.cc.allnonveg.R;

import callback.PurchaseCallback;

import java.util.List;

class PurchaseQueryCallback implements PurchaseCallback {

        private final PremiumActivity activity;
        private final int count;

        PurchaseQueryCallback(PremiumActivity activity, int count) {
            this.activity = activity;
            this.count = count;
        }

        @Override
        public void onPurchases(List products) {
            // A null list only skips applyPurchases, while the toast and refresh still run.
            if (products != null) {
                activity.applyPurchases(products);
            }
            // runOnUiThread runs the toast and refresh at once when already on the UI thread and
            // queues them otherwise.
            activity.runOnUiThread(() -> showRestoredMessage(count));
        }

        private void showRestoredMessage(int count) {
            DeviceUtils.showStyledToast(activity, activity.getString(R.string.setting_restored_), Gravity.CENTER, Toast.LENGTH_LONG, count);
            activity.refreshUi();
        }
    }
