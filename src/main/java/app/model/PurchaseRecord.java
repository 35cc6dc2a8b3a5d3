/*
 * Carries one purchase's app, order, token, sku, times and auto-renew flag in public fields set by
 * a single constructor, and exports them as a snake_case map.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Holder for purchase information.
 */

public class PurchaseRecord
	{
	/**
	 * Fields are public and non-final, so any code holding the object can change them after
	 * construction; toMap reads their current values.
	 */
	public String appName, orderId, purchaseToken, sku, purchaseTime, expireTime;
	public boolean autoRenew;

	/**
	 * Parameters put expireTime before purchaseTime, so positional callers must keep that order.
	 */
	public PurchaseRecord(String appName, String orderId, String purchaseToken, String sku, String expireTime, String purchaseTime, boolean autoRenew)
		{

		this.appName = appName;

		this.orderId = orderId;

		this.purchaseToken = purchaseToken;

		this.sku = sku;

		this.purchaseTime = purchaseTime;

		this.expireTime = expireTime;

		this.autoRenew = autoRenew;

		}

	public Map toMap()
		{
		Map result = new HashMap();
		result.put("app_name", appName);
		result.put("order_id", orderId);
		result.put("purchase_token", purchaseToken);
		result.put("sku", sku);
		result.put("purchase_time", purchaseTime);
		result.put("expire_time", expireTime);
		// The flag is stored under is_autorenew as a boxed Boolean.
		result.put("is_autorenew", autoRenew);

		return result;
		}
	}
