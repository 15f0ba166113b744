/*
 * A plain holder set once through the constructor; price and rawPrice are stored as given, with no
 * conversion between them.
 */
package com.drarolix.ctl.util;

import androidx.annotation.Keep;

/**
 * A product of the store as the native game sees it: one entry per in-app product, and one per
 * base plan of a subscription. The native code reads the fields, so they keep their names.
 */
@Keep
public class AWAppStoreProduct {
	public String identifier;	// product id, "id[basePlan]" for a v5 base plan
	public String title;
	public String name;
	public String price;		// formatted price, such as "€1.99"
	/**
	 * e.g. a price of 1.99 is held as 1990000.
	 */
	public long rawPrice;		// price in micros of the currency

	public AWAppStoreProduct(String identifier, String title, String name, String price, long rawPrice) {
		this.identifier = identifier;
		this.title = title;
		this.name = name;
		this.price = price;
		this.rawPrice = rawPrice;
	}
}
