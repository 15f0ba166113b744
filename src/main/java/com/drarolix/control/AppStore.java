package com.drarolix.control;

import androidx.annotation.Keep;

import com.drarolix.ctl.util.KVStore;

/**
 * Holds the cached billing and subscription support flags for a store. Subclasses supply the store
 * name and the purchase operations.
 */
public abstract class AppStore {
	private boolean m_billingSupported = false;
	private boolean m_subscriptionsSupported = false;
	
	/**
	 * getStoreName is called here, before subclass field initialisers run, so it must not rely on
	 * them. A null ctx leaves both flags false.
	 */
	public AppStore(AWActivity ctx) {
		if ( ctx == null )
			return;

		ctx.versionName = "google";

		// Values persist across runs under keys prefixed with the store name, such as
		// "<name>.billingSupported".
		m_billingSupported = KVStore.getBool( getStoreName()+".billingSupported", false );
		m_subscriptionsSupported = KVStore.getBool( getStoreName()+".subscriptionsSupported", false );
	}

	@Keep
	public final boolean canMakePayments() {
		return m_billingSupported;
	}

	@Keep
	public final boolean supportsSubscriptions() {
		return m_subscriptionsSupported;
	}
	
	/**
	 * Can only turn support on. The value is stored, so later constructions start true.
	 */
	public void setBillingSupported() {
		m_billingSupported = true;
		KVStore.setBool( getStoreName()+".billingSupported", true );
	}
	
	/**
	 * Stored as well, so the next construction reads back this value.
	 */
	public void setSubscriptionsSupported(boolean value) {
		m_subscriptionsSupported = value;
		KVStore.setBool(getStoreName()+".subscriptionsSupported", value);
	}
	
	//
	// Current status of the store
	//
	@Keep
	public abstract String getStatus();

	//
	// Notify the store that the game has been suspended/resumed.
	//
	@Keep
	public abstract void onPower(boolean resume);

	//
	// Pass the received user data to native code
	//
	native static public void nativeOnReceivedUserData(String userData);

	// Restore previous purchases
	//
	@Keep
	public abstract void restorePurchases();

	//
	// Request purchase
	@Keep
	public abstract void purchaseProduct(String productIdentifier);

	// Request purchase
	@Keep
	public abstract void purchaseSubscription(String subscriptionIndentier, boolean upgrading);

	//
	// Request the product details (price, name,...)
	//
	@Keep
	public abstract void requestDetails(String[] productIds, String[] subscriptionIds);

	// Request the list of purchased products
	@Keep
	public abstract void requestPurchases();

	public abstract String getStoreName();
	
	native public static void nativeOnPurchaseStateChange(int purchaseState, Object purchaseDetails, String errorMessage);
	
	native public static void nativeOnReceivedProductList(boolean resultOK, Object[] products);

	//
	// Report the list of purchases to native code
	native public static void nativeOnReceivedPurchaseList(Object[] productIdentifiers);

}
