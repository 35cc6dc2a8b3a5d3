/*
 * Disables the tapped view, the restore layout and the purchase layout between onStart and
 * onFinish. It then re-enables all three and either restores purchases or starts the purchase
 * flow, depending on whether the user is a guest.
 */
package cc.seltavik.com.chefchili.activity;

import android.view.View;

import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppUtils;

import callback.ActionCallback;

class RestoreClickCallback implements ActionCallback {

        private final PremiumActivity activity;
        private final View view;

        RestoreClickCallback(PremiumActivity activity, View view) {
            this.activity = activity;
            this.view = view;
        }

        @Override
        public void onStart() {
            view.setEnabled(false);
            activity.binding.restoreLayout.setEnabled(false);
            activity.binding.premiumPurchaseLl.setEnabled(false);
        }

        @Override
        public void onFinish() {
            view.setEnabled(true);
            activity.binding.restoreLayout.setEnabled(true);
            activity.binding.premiumPurchaseLl.setEnabled(true);
            // A guest user goes through restorePurchases.
            if (AppUtils.isGuestUser()) {
                activity.restorePurchases();
            } else {
                // Any other user goes through purchaseProduct with the currently selected product,
                // null and true, and a screen view is logged using the restore text view's
                // context.
                activity.purchaseProduct(activity.selectedProduct, null, true);
                AnalyticsTracker.getInstance(activity.binding.restoreText.getContext())
                        .logScreenView("Restore purchase called");
            }
        }
    }
