/*
 * Receives a raw, untyped List of products in its one method.
 */
package callback;

import java.util.List;

public interface PurchaseCallback {
    void onPurchases(List products);
}
