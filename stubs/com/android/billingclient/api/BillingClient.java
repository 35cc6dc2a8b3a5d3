/* Plain stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing 1.x, not served by Maven
 * Central). The store answers unpaid: it holds no purchases, and a purchase flow ends cancelled without a purchase.
 * Only a test's own call (addPurchaseForTest) puts a purchase in it; the flow then finds the item already owned. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps purchases in one static map keyed by application context and sku type, so every client of
 * the same app sees what addPurchaseForTest added, even after endConnection.
 */
public class BillingClient {

    public static final class BillingResponse {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    // the purchases of each app (a test's application) by sku type
    private static final Map<Context, Map<String, List<Purchase>>> purchases = new HashMap<>();

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static void addPurchaseForTest(Context context, String skuType, Purchase purchase) {
        owned(context.getApplicationContext(), skuType).add(purchase);
    }

    private static synchronized List<Purchase> owned(Context app, String skuType) {
        return purchases.computeIfAbsent(app, key -> new HashMap<>()).computeIfAbsent(skuType, key -> new ArrayList<>());
    }

    /**
     * Reports OK at once inside this call, unlike the library, which answers later after binding
     * to Play.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(BillingResponse.OK);
    }

    public void endConnection() {
        ready = false;
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        int responseCode = !ready ? BillingResponse.SERVICE_DISCONNECTED : BillingResponse.USER_CANCELED;
        for (Purchase purchase : owned(context, params.getSkuType())) {
            if (ready && purchase.getSku().equals(params.getSku())) {
                responseCode = BillingResponse.ITEM_ALREADY_OWNED;
            }
        }
        listener.onPurchasesUpdated(responseCode, null);
        return responseCode;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(null);
        }
        return new Purchase.PurchasesResult(new ArrayList<>(owned(context, skuType)));
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }
}
