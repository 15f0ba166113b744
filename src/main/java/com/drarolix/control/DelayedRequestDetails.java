/*
 * Holds the product and subscription ids of one parked request until it is replayed.
 */
package com.drarolix.control;

/**
 * A product details request that came before the store's setup finished; it is replayed once the
 * setup succeeds.
 */
public class DelayedRequestDetails {
	public String[] productIds;
	public String[] subscriptionIds;
}
