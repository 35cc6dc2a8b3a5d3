/* Plain stand-in for Google Play Billing's PurchasesUpdatedListener (com.android.billingclient:billing 1.x, not served by Maven Central). */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
