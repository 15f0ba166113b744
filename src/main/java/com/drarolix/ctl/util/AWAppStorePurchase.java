/*
 * A field bag built by the default constructor: its creator sets each field, and any field left
 * unset reads as null, 0 or false to the native code.
 */
package com.drarolix.ctl.util;

import androidx.annotation.Keep;

/**
 * A purchase as the native game sees it. purchaseState holds the store's state (purchased or
 * pending), or the failure state (3 cancelled, 4 failed) of a purchase that did not go through.
 * The native code reads the fields, so they keep their names.
 */
@Keep
public class AWAppStorePurchase {
	public String sku;
	public String orderId;			// null when the store gave none
	public long purchaseTime;		// milliseconds since the epoch
	public long expiryTime;
	public int purchaseState;
	public boolean isAutoRenewing;
	public String purchaseToken;
	public boolean isAcknowledged;
}
