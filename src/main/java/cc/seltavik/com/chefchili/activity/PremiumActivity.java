/*
 * Sells the premium subscription and a one-time product through a Play Billing client that
 * onCreate connects and onDestroy disconnects. A purchase button starts purchaseProduct. The
 * result comes back through onPurchasesUpdated, which stores premium flags with applyPurchases and
 * redraws with refreshUi. An already-owned result instead calls restorePurchases, which queries
 * both product types and hands the merged list to PurchaseQueryCallback. The shared state is the
 * preferences: applyPurchases writes the flags and refreshUi reads them.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ScrollDetailBinding;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.CrashHandler;
import cc.seltavik.com.chefchili.utils.UiUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.seltavik.cc.allnonveg.R;

import java.util.ArrayList;
import java.util.List;

// The premium offers: the premium subscription (no ads, no daily limits) and ad-free, bought or restored through Play Billing.
public class PremiumActivity extends BaseActivity implements PurchasesUpdatedListener {

    public ScrollDetailBinding binding;
    /**
     * The SKU of the last tapped offer; it starts as the premium SKU before any tap.
     */
    public String selectedProduct;
    /**
     * Built in onCreate. onDestroy checks it for null because the early finish in onCreate returns
     * before it is built.
     */
    private BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashHandler.installHandler();
        // When restartCount is 0, the activity calls restartIfOutOfMemory and finishes before
        // building its screen or billing client.
        if (CrashHandler.restartCount == 0) {
            CrashHandler.restartIfOutOfMemory(this);
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium);
        setupToolbar(getString(R.string.premium_title), true, null, binding.toolbar);
        selectedProduct = getString(R.string.premium_sku);
        binding.premiumPurchaseLl.setOnClickListener(v -> {
            selectedProduct = getString(R.string.premium_sku);
            // true buys as a subscription; the ad-free button below passes false, a one-time
            // product. A null old product means no existing subscription is replaced.
            purchaseProduct(selectedProduct, null, true);
        });
        binding.adPurchaseLl.setOnClickListener(v -> {
            selectedProduct = getString(R.string.ad_free_sku);
            purchaseProduct(selectedProduct, null, false);
        });
        binding.restoreLayout.setOnClickListener(v -> UiUtils.playClickEffect(v, new RestoreClickCallback(this, v)));
        billingClient = BillingClient.newBuilder(this).setListener(this).build();
        // The setup and disconnect callbacks only print their result; nothing here reconnects
        // after a disconnect.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                System.out.println("Billing setup finished: " + responseCode);
            }

            @Override
            public void onBillingServiceDisconnected() {
                System.out.println("Billing service disconnected");
            }
        });
        loadBannerAd();
        // Called at start so that a premium flag already stored hides the offers at once.
        refreshUi();
        AnalyticsTracker.getInstance(this).logScreenView("Premium page");
    }

    @Override
    protected void onDestroy() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }

    // Play's purchase flow for the product: the premium subscription, or the one-time ad-free product.
    public void purchaseProduct(String product, String oldProduct, boolean subscription) {
        billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder()
                .setSku(product)
                .setType(subscription ? BillingClient.SkuType.SUBS : BillingClient.SkuType.INAPP)
                .setOldSku(oldProduct)
                .build());
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // A success with a list stores the flags and redraws. An already-owned item is recovered
        // from the account. Any other code, such as a cancel, is only printed.
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            applyPurchases(purchases);
            refreshUi();
        } else if (responseCode == BillingClient.BillingResponse.ITEM_ALREADY_OWNED) {
            restorePurchases();
        } else {
            System.out.println("Purchase not completed: " + responseCode);
        }
    }

    // What the user already bought on their Play account: subscriptions and one-time products.
    public void restorePurchases() {
        Purchase.PurchasesResult subscriptions = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
        Purchase.PurchasesResult products = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
        List<Purchase> purchases = null;
        // Both lists must be non-null to merge. Example: one subscription and no products gives a
        // list of one; if either list is null, purchases stays null and null is passed on.
        if (subscriptions.getPurchasesList() != null && products.getPurchasesList() != null) {
            purchases = new ArrayList<>(subscriptions.getPurchasesList());
            purchases.addAll(products.getPurchasesList());
        }
        new PurchaseQueryCallback(this, 1).onPurchases(purchases);
    }

    // Any purchase makes the user premium (no ads); the premium subscription also lifts the daily limits.
    public void applyPurchases(List purchases) {
        SharedPreferences.Editor editor = GlobalApplication.getPreferences(this).edit();
        // An empty list sets no flag. Example: an ad-free purchase alone sets premium only; adding
        // the premium SKU also sets the no-daily-limit flag. setPremium runs once per purchase
        // with the same value.
        for (Object item : purchases) {
            GlobalApplication.setPremium(editor, true);
            if (((Purchase) item).getSku().equals(getString(R.string.premium_sku))) {
                GlobalApplication.setNoDailyLimitPremium(editor, true);
            }
        }
    }

    // A premium user sees that they are, without the offers.
    public void refreshUi() {
        // When premium, the title changes and both offer cards are hidden; otherwise both cards
        // show.
        boolean premium = GlobalApplication.isPremium(GlobalApplication.getPreferences(this));
        binding.title.setText(premium ? R.string.premium_active : R.string.premium_offer);
        binding.premiumCardLayout.setVisibility(premium ? View.GONE : View.VISIBLE);
        binding.adCardLayout.setVisibility(premium ? View.GONE : View.VISIBLE);
    }
}
