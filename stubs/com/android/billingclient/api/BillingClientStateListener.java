/* Plain stand-in for Google Play Billing's BillingClientStateListener (com.android.billingclient:billing 1.x, not served by Maven Central). */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();
}
