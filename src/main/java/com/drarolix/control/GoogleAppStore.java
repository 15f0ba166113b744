/*
 * Connects the app to Google Play Billing and relays product, purchase and status information to
 * native code. The constructor builds a billing client and queues startConnection.
 * onBillingSetupFinished then records what is supported, replays any product-details request made
 * before setup answered, and asks for owned purchases. Detail queries and purchase queries run as
 * pairs of asynchronous calls, one for in-app products and one for subscriptions. Their callbacks
 * merge results into shared state: the product map and the current purchase list. The purchase and
 * upgrade flows, and getCurrentSubscriptionToken, later read that state, so they depend on the
 * detail queries having filled the map first.
 */
package com.drarolix.control;

import J0.D_2;
import J0.y_2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.drarolix.ctl.util.AWAppStoreProduct;
import com.drarolix.ctl.util.AWAppStorePurchase;
import com.drarolix.ctl.util.AWTools;
import com.google.android.gms.internal.play_billing.B_2;
import com.google.android.gms.internal.play_billing.S1_2;
import com.google.android.gms.internal.play_billing.T1_2;
import com.google.android.gms.internal.play_billing.V1_2;
import com.google.android.gms.internal.play_billing.W1_2;
import com.google.android.gms.internal.play_billing.X1_2;
import com.google.android.gms.internal.play_billing.g1_2;
import com.google.android.gms.internal.play_billing.h2_2;
import com.google.android.gms.internal.play_billing.o0_2;

import flow.BillingFlowParamsBuilder;
import pending.PendingPurchasesConfig;
import seltenia.ProductBuilder;
import app.signal.collector.BillingRequest;
import app.shared.DispatchHelper;
import app.support.TaggedHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Implements the four billing listener interfaces itself, so every asynchronous billing callback
 * arrives on this one instance and shares its fields.
 */
public class GoogleAppStore extends AppStore implements PurchasesUpdatedListener, BillingClientStateListener,
    ProductDetailsResponseListener, AcknowledgePurchaseResponseListener {

    /**
     * Static, so it is shared by every instance. It holds at most one pending request: a second
     * requestDetails call before setup answers replaces the first.
     */
    private static DelayedRequestDetails m_delayedRequestDetailsData;   // data for delayed details request
    /**
     * Filled by each successful details response and never cleared here. purchaseProduct,
     * purchaseSubscription and getCurrentSubscriptionToken only find products that a details query
     * has already returned.
     */
    private final HashMap<String, ProductDetails> m_productMap = new HashMap<>(); // a dictionary mapping product identifier to detailed product information
    private BillingClient m_billingClient;                             // handles interaction with Google Play
    /**
     * Stays null until onBillingSetupFinished runs. requestDetails uses that null to decide
     * whether to defer its query.
     */
    private BillingResult m_setupResult;                                // the result of setting up the billing client's connection
    /**
     * Holds only the latest details response. Since in-app and subscription queries answer
     * separately, getStatus reflects whichever of the two came back last.
     */
    private BillingResult m_queryResult;                                // the result of querying for details, if any
    /**
     * Replaced as a whole, not appended to, once both halves of a requestPurchases round have
     * answered.
     */
    private ArrayList<AWAppStorePurchase> m_currentPurchaseList = new ArrayList<>();
    /**
     * Set each time a flow is launched and not reset afterwards in this class. A later purchase
     * error is therefore attributed to the most recently launched product.
     */
    private ProductDetails m_currentPurchaseProduct = null; // the product currently being purchased

    @Keep
    public GoogleAppStore(AWActivity context) {
        super(context);
        // With a null context no client is built and m_billingClient stays null. The ...Now launch
        // methods check for that and return early.
        if (context != null) {
            context.versionName = "google";
            AWTools.trace(1, "Creating billing client (cached billing=" + canMakePayments() + ", subs=" + supportsSubscriptions() + ")");
            BillingClient.Builder builder = new BillingClient.Builder(context);
            // The purchases-updated listener is this instance, so results of launched billing
            // flows come back through onPurchasesUpdated.
            builder.c = this;
            builder.b = new PendingPurchasesConfig(4);
            // These two checks run right after the fields are assigned, so in this constructor
            // they pass. They mirror the library's own builder validation.
            if (builder.c == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (builder.b == null) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            BillingClient client;
            if (builder.c != null) {
                PendingPurchasesConfig pendingPurchases = (PendingPurchasesConfig) builder.b;
                GoogleAppStore listener = (GoogleAppStore) builder.c;
                // The builder's a() result chooses which of two client classes is constructed.
                // Both receive the same pending-purchases config, context and listener.
                client = builder.a() ? new y_2(pendingPurchases, context, listener)
                    : new BillingClientImpl(pendingPurchases, context, listener);
            } else {
                PendingPurchasesConfig pendingPurchases = (PendingPurchasesConfig) builder.b;
                client = builder.a() ? new y_2(pendingPurchases, context)
                    : new BillingClientImpl(pendingPurchases, context);
            }
            m_billingClient = client;
            // The connection is started later from the main event queue rather than inline. The
            // setup callback therefore runs after the constructor has returned and m_billingClient
            // has been assigned.
            AWTools.queueEventOnMain(() -> startBillingClientConnection());
        }
    }

    /**
     * Receives each details answer separately, one for in-app products and one for subscriptions.
     * Each successful answer is merged into m_productMap, and the whole merged map is re-sent to
     * native code, so the second callback delivers the cumulative list.
     */
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        m_queryResult = billingResult;
        if (m_queryResult.a == BillingClient.BillingResponseCode.OK) {
            for (ProductDetails d : list) {
                // Keyed by the same identifier that purchaseProduct and the split subscription id
                // look up. A product returned again replaces its older entry.
                m_productMap.put(d.c, d);
            }
            ArrayList<AWAppStoreProduct> products = new ArrayList<>();
            for (Map.Entry<String, ProductDetails> entry : m_productMap.entrySet()) {
                // One ProductDetails can expand to several native products, one per reported
                // subscription base plan.
                List<AWAppStoreProduct> productList = convertToAWAppStoreProducts(entry.getValue());
                products.addAll(productList);
            }
            nativeOnReceivedProductList(true, products.toArray());
        } else {
            // A failed answer reports failure to native code without touching m_productMap, so
            // products merged earlier stay available for purchase.
            nativeOnReceivedProductList(false, null);
            HashMap<String, String> data = new HashMap<>();
            data.put("error", m_queryResult.b);
            AWTools.reportEvent("GoogleAppStore.onSkuDetailsResponse(Java)", data);
        }
    }

    public void onBillingServiceDisconnected() {
    }

    /**
     * Called when the billing client connection has been set up.
     * @param result Result of the setup client connection
     */
    public void onBillingSetupFinished(BillingResult result) {
        // Ignore responses if activity no longer exists
        if (AWTools.getActivity() == null)
            return;

        // Stored before the OK check, so getStatus and requestDetails see a failed setup as
        // answered, not as still pending.
        m_setupResult = result;
        if (m_setupResult.a == BillingClient.BillingResponseCode.OK) {
            AWTools.trace(1, "Setup successful.");
            if (m_billingClient != null) {
                // record billing support, then check whether subscriptions are supported
                setBillingSupported();
                // Cast to BillingClientImpl to reach its members. The fields and methods used
                // below are library internals.
                BillingClientImpl client = (BillingClientImpl) m_billingClient;
                BillingResult featureResult;
                // The branch on client.f() and client.j only decides which library result becomes
                // featureResult. The payload building below feeds the client's logging, and only
                // featureResult's comparison with OK reaches setSubscriptionsSupported.
                if (!client.f()) {
                    featureResult = D_2.k;
                    if (featureResult.a != 0) {
                        client.v(2, 5, featureResult);
                    } else {
                        try {
                            client.m(J0.B_2.d(5));
                        } catch (Throwable e) {
                            o0_2.g("BillingClient", "Unable to log.", e);
                        }
                    }
                } else {
                    if (client.j) {
                        featureResult = D_2.j;
                    } else {
                        featureResult = D_2.m;
                    }
                    // The failure and success branches assemble different logging payloads through
                    // library builders. If building throws, the payload becomes null and is still
                    // passed to the client.
                    if (featureResult.a != 0) {
                        T1_2 failurePayload;
                        try {
                            S1_2 payloadBuilder = T1_2.r();
                            W1_2 resultBuilder = X1_2.r();
                            resultBuilder.e(featureResult.a);
                            String debugMessage = featureResult.b;
                            resultBuilder.d();
                            X1_2.o((X1_2) resultBuilder.b, debugMessage);
                            resultBuilder.f(9);
                            payloadBuilder.e(resultBuilder);
                            payloadBuilder.f(5);
                            g1_2 detailsBuilder = h2_2.o();
                            detailsBuilder.d();
                            h2_2.n((h2_2) detailsBuilder.b, 2);
                            h2_2 details = (h2_2) detailsBuilder.b();
                            payloadBuilder.d();
                            T1_2.p((T1_2) payloadBuilder.b, details);
                            failurePayload = (T1_2) payloadBuilder.b();
                        } catch (Exception e) {
                            o0_2.g("BillingLogger", "Unable to create logging payload", e);
                            failurePayload = null;
                        }
                        client.l(failurePayload);
                    } else {
                        V1_2 successPayload;
                        try {
                            g1_2 payloadBuilder = V1_2.q();
                            payloadBuilder.d();
                            V1_2.p((V1_2) payloadBuilder.b, 5);
                            g1_2 detailsBuilder = h2_2.o();
                            detailsBuilder.d();
                            h2_2.n((h2_2) detailsBuilder.b, 2);
                            h2_2 details = (h2_2) detailsBuilder.b();
                            payloadBuilder.d();
                            V1_2.n((V1_2) payloadBuilder.b, details);
                            successPayload = (V1_2) payloadBuilder.b();
                        } catch (Exception e) {
                            o0_2.g("BillingLogger", "Unable to create logging payload", e);
                            successPayload = null;
                        }
                        client.m(successPayload);
                    }
                }
                // Subscription support is recorded only on a successful setup with a client
                // present. After a failed setup it is never set here.
                setSubscriptionsSupported(featureResult.a == BillingClient.BillingResponseCode.OK);
            }

            // Replays a requestDetails call that arrived before setup answered. m_setupResult is
            // already set at this point, so requestDetails runs the query instead of deferring it
            // again.
            if (m_delayedRequestDetailsData != null) {
                // process pending requestProductDetails
                requestDetails(m_delayedRequestDetailsData.productIds, m_delayedRequestDetailsData.subscriptionIds);
                // Cleared after replay so that a later setup callback does not run the same
                // request twice.
                m_delayedRequestDetailsData = null;
            }

            // Owned purchases are requested on every successful setup, so native code receives the
            // purchase list without asking for it.
            requestPurchases();
        } else {
            // On failure, the delayed request is dropped. Native code gets an explicit failed
            // product list so it does not wait for a response that will never come.
            HashMap<String, String> data = new HashMap<>();
            data.put("error", result.b);
            AWTools.reportEvent("GoogleAppStore.onBillingSetupFinished(Java)", data);

            if (m_delayedRequestDetailsData != null) {
                // the delayed requestProductDetails fails with the setup
                m_delayedRequestDetailsData = null;
                nativeOnReceivedProductList(false, null);
            }
        }
    }

    /**
     * Gets the offer token of the least priced pricing phase
     * @param offerDetails the offers available through this product.
     * @param tags the base plan id to match, or null to match any
     * @return the offer token of the least priced pricing phase, or null if there is none
     */
    private String getLeastPricedOfferToken(List<ProductDetails.SubscriptionOfferDetails> offerDetails, String tags) {
        // Among the offers whose base plan id (offer.a) equals tags, or all offers when tags is
        // null, it keeps the token of the offer holding the phase with the smallest b. Example:
        // offer X has phases with b 0 and 999, offer Y has one phase with b 499. The lowest
        // becomes 0 from X, and Y never beats it, so X's token is returned. Returns null when the
        // list is null or empty or no offer matches.
        String leastPricedOfferToken = null;
        long lowestPrice = Long.MAX_VALUE;
        if (offerDetails != null && !offerDetails.isEmpty()) {
            // This loop finds the least priced billing period that matches with the requested base plan and assigns
            // the offer token from that billing period to offerToken.
            for (ProductDetails.SubscriptionOfferDetails offer : offerDetails) {
                if (tags != null && !offer.a.equals(tags))
                    continue;

                List<ProductDetails.PricingPhase> pricingPhases = offer.d.a;
                for (ProductDetails.PricingPhase pricingPhase : pricingPhases) {
                    // The comparison is strict, so on a tie the earlier offer keeps the token.
                    if (pricingPhase.b < lowestPrice) {
                        lowestPrice = pricingPhase.b;
                        leastPricedOfferToken = offer.c;
                    }
                }
            }
        }

        return leastPricedOfferToken;
    }

    /**
     * Starts the connection to the billing client
     */
    private void startBillingClientConnection() {
        // Results arrive asynchronously in onBillingSetupFinished, because this instance is passed
        // as the state listener.
        m_billingClient.startConnection(this);
    }

    // Entry points of the queued runnables (DispatchRunnable cases 14-16)
    public static void handleStore(GoogleAppStore store) {
        // Gives queued dispatch code a static entry point that restarts the connection on a given
        // store.
        store.startBillingClientConnection();
    }

    public static void handleItems(ArrayList<AWAppStorePurchase> purchases) {
        sendPurchaseListNow(purchases);
    }

    public static void handleText(String productId) {
        openStorePageNow(productId);
    }

    /**
     * Notifies the native side of the state of a purchase
     *
     * @param state    the purchase state to report
     * @param purchase the purchase that was updated
     */
    private static void notifyPurchaseState(int state, AWAppStorePurchase purchase) {
        // Sends a null message, unlike notifyPurchaseFailure, which forwards the error text to
        // native code.
        nativeOnPurchaseStateChange(state, purchase, null);
    }

    private static void notifyPurchaseFailure(int state, AWAppStorePurchase purchase, String message) {
        nativeOnPurchaseStateChange(state, purchase, message);
    }

    /**
     * Launches the billing flow for a product.
     * Should be called on the UI thread.
     * @param details the product
     */
    private void purchaseProductNow(ProductDetails details) {
        // Returns without launching if there is no client or no activity. In that case no purchase
        // callback will follow.
        AWActivity activity = AWTools.getActivity();
        if (m_billingClient == null || activity == null) return;

        // Recorded before launching so that onPurchasesUpdated can name the product if the flow
        // fails.
        m_currentPurchaseProduct = details;

        // A null tag lets getLeastPricedOfferToken consider every offer. For a plain in-app
        // product there are no subscription offers, so only the one-time offer token is used.
        BillingFlowParams billingFlowParams = getPurchaseParams(details, null);
        m_billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    /**
     * Launches the billing flow for a subscription product.
     * Should be called on the UI thread.
     * @param details the product
     * @param isUpgrade is the purchase an upgrade to existing subscriptions
     * @param tags the base plan id, if any
     */
    private void purchaseSubscriptionNow(ProductDetails details, boolean isUpgrade, String tags) {
        AWActivity activity = AWTools.getActivity();
        if (m_billingClient == null || activity == null) return;

        m_currentPurchaseProduct = details;
        // An upgrade needs a current subscription token. getUpgradeParams throws when
        // getCurrentSubscriptionToken finds none.
        BillingFlowParams billingFlowParams = (isUpgrade) ? getUpgradeParams(details, tags) :
            getPurchaseParams(details, tags);
        m_billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    /**
     * Opens the Play Store page of an app
     * @param productId the package id of the app
     */
    private static void openStorePageNow(String productId) {
        // Only ActivityNotFoundException is caught. It is raised when no activity handles the
        // intent, for example when the Play Store package is absent.
        try {
            Context context = AWTools.getActivity();
            if (context != null) {
                Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                // The productId is appended unescaped to the query string, together with a fixed
                // referrer parameter.
                marketIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + productId + "&referrer=utm_source%3Dcrosssell"));
                // Restricting the intent to the Play Store package keeps it from opening in a
                // browser. Without that app, the intent fails and the toast below is shown.
                marketIntent.setPackage("com.android.vending");
                context.startActivity(marketIntent);
            }
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(AWTools.getActivity(), "Failed to display page", Toast.LENGTH_SHORT)
                .show();
        }
    }

    /**
     * Initiates a query to Google Play to get details for all of the products.
     * onProductDetailsResponse gets called back when the operation completes.
     * @param productDetailsParams parameters for the in-app product query, may be null
     * @param subscriptionDetailsParams parameters for the subscription query, may be null
     */
    private void queryDetailsNow(QueryProductDetailsParams productDetailsParams, QueryProductDetailsParams subscriptionDetailsParams) {
        // Either parameter may be null, because makeQueryProductDetailsParams returns null for an
        // empty id list. Each non-null query produces its own onProductDetailsResponse callback.
        try {
            if (productDetailsParams != null)
                m_billingClient.queryProductDetailsAsync(productDetailsParams, this);
            if (subscriptionDetailsParams != null)
                m_billingClient.queryProductDetailsAsync(subscriptionDetailsParams, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the purchase list back to native code
     * @param purchases the purchases from Google Play.
     */
    private static void sendPurchaseListNow(ArrayList<AWAppStorePurchase> purchases) {
        // Native code receives an Object array that is rebuilt from the list on each call.
        nativeOnReceivedPurchaseList(purchases.toArray());
    }

    // Called when Google Play returns a response to "get all purchases"
    private void handlePurchaseQueryResultNow(int[] requestCounter, ArrayList<AWAppStorePurchase> totalPurchases, BillingResult billingResult,
        List<Purchase> purchases)
    {
        // requestCounter is a one-element array so that the callback lambda created in
        // requestPurchases can change a count shared by both queries.
        requestCounter[0]++;

        // A failed half still counts toward the two responses but adds no purchases. A failed
        // subscription query therefore yields a list of in-app purchases only.
        if (billingResult.a == BillingClient.BillingResponseCode.OK) {
            totalPurchases.addAll(convertToAWAppStorePurchases(purchases));
        }

        // Only pass the list on once the results for subscriptions and products have both been
        // received
        if (requestCounter[0] == 2) {
            // Runs only once the second response has arrived, whichever query that is.
            // m_currentPurchaseList then holds the union of both queries.
            m_currentPurchaseList = totalPurchases;
            AWTools.queueEventOnView(() -> sendPurchaseListNow(totalPurchases));
        }
    }

    /**
     * Returns the token of the user's previously purchased subscription, if any
     * @return the token of any purchased subscription on an account
     */
    public String getCurrentSubscriptionToken() {
        // first look for subscriptions that are either purchased or restored
        for (AWAppStorePurchase purchase : m_currentPurchaseList) {
            // Purchases whose sku is missing from m_productMap are skipped, so this finds nothing
            // until subscription details have been queried.
            ProductDetails productDetails = m_productMap.get(purchase.sku);
            if (productDetails != null && productDetails.d.equals(BillingClient.ProductType.SUBS)) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    return purchase.purchaseToken;
                }
            }
        }
        // return first subscription in list - that's the best we can do.
        for (AWAppStorePurchase purchase : m_currentPurchaseList) {
            // The fallback takes the first subscription in any state, such as a pending one, when
            // none is in the purchased state.
            ProductDetails productDetails = m_productMap.get(purchase.sku);
            if (productDetails != null && productDetails.d.equals(BillingClient.ProductType.SUBS)) {
                return purchase.purchaseToken;
            }
        }
        // An empty string, not null, means there is no subscription. getUpgradeParams treats it as
        // absent through TextUtils.isEmpty.
        return "";
    }

    /**
     * Converts a raw purchase to information the native side of the game can use
     *
     * @param purchases the purchase data as reported by Google Play
     * @return data about the purchase that the native side can use
     */
    public List<AWAppStorePurchase> convertToAWAppStorePurchases(List<Purchase> purchases) {
        // A Purchase can cover several product ids. Each id gets its own entry, and the entries
        // share the same order id, time, state and token.
        final ArrayList<AWAppStorePurchase> convertedPurchases = new ArrayList<>();
        for (Purchase purchase : purchases) {
            for (String productId : purchase.a()) {
                AWAppStorePurchase awPurchase = new AWAppStorePurchase();
                awPurchase.sku = productId;
                JSONObject json = purchase.c;
                awPurchase.orderId = json.optString("orderId");
                // An empty or missing orderId becomes null rather than an empty string.
                if (TextUtils.isEmpty(awPurchase.orderId)) {
                    awPurchase.orderId = null;
                }
                // expiryTime is always 0 because nothing in the purchase JSON is read for it.
                awPurchase.purchaseTime = json.optLong("purchaseTime");
                awPurchase.expiryTime = 0;

                // the raw JSON state 4 marks a pending purchase
                switch (json.optInt("purchaseState", Purchase.PurchaseState.PURCHASED)) {
                case 4:
                    awPurchase.purchaseState = Purchase.PurchaseState.PENDING;
                    break;
                default:
                    awPurchase.purchaseState = Purchase.PurchaseState.PURCHASED;
                    break;
                }
                awPurchase.isAutoRenewing = json.optBoolean("autoRenewing");
                // Prefers the "token" field and falls back to "purchaseToken". If both are absent,
                // optString returns an empty string.
                awPurchase.purchaseToken = json.optString("token", json.optString("purchaseToken"));
                // A purchase whose JSON lacks the field counts as acknowledged, because the
                // default is true.
                awPurchase.isAcknowledged = json.optBoolean("acknowledged", true);

                convertedPurchases.add(awPurchase);
            }
        }
        return convertedPurchases;
    }

    /**
     * Converts the raw product information obtained from Google into AWAppStore product details
     * @param details detailed information from Google
     */
    public List<AWAppStoreProduct> convertToAWAppStoreProducts(ProductDetails details) {
        final ArrayList<AWAppStoreProduct> products = new ArrayList<>();
        // Only in-app products use the one-time offer. Any other type is treated as a subscription
        // and expanded per base plan.
        if (details.d.equals(BillingClient.ProductType.INAPP)) {
            String price = null;
            long rawPrice = 0;

            // An in-app product without a one-time offer produces an empty list, so it is left out
            // of the list sent to native code.
            ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = details.a();
            if (oneTimePurchaseOfferDetails != null) {
                price = oneTimePurchaseOfferDetails.a;
                rawPrice = oneTimePurchaseOfferDetails.b;
                products.add(new AWAppStoreProduct(details.c, details.e, details.f, price, rawPrice));
            }
        } else {
            // A subscription with no offer list, or an empty one, also yields no products.
            List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = details.i;
            if (offerDetailsList != null && offerDetailsList.size() >= 1) {
                for (ProductDetails.SubscriptionOfferDetails offerDetails : offerDetailsList) {
                    String price = "";
                    long rawPrice = 0;
                    ArrayList<String> offerTags = offerDetails.e;
                    AWTools.trace(1, "GoogleAppStore.convertToAWAppStoreProduct: " + offerDetails.a + " / " + offerTags);

                    // only base plans (offers without an offer id) are reported
                    if (offerDetails.b == null) {
                        // Offers carrying an offer id are skipped, so promotional offers never
                        // appear as separate native products.
                        List<ProductDetails.PricingPhase> pricingPhaseList = offerDetails.d.a;

                        // Starts with an empty price and a rawPrice of 0. The pricing-phase loop
                        // below replaces them.
                        AWAppStoreProduct awProduct = new AWAppStoreProduct(details.c, details.e, details.f, price, rawPrice);

                        // if this is a V5 offer, append the base plan id so that we know which offer to buy
                        if (offerTags.contains("v5")) {
                            // Example: for base plan "monthly" tagged "v5", product "gold" becomes
                            // "gold[monthly]", which is the form splitSubscriptionIdentifier takes
                            // apart again at purchase time.
                            awProduct.identifier = awProduct.identifier + "[" + offerDetails.a + "]";
                        }

                        for (ProductDetails.PricingPhase pricingPhase : pricingPhaseList) {
                            // Keeps the phase with the largest b. Example: phases with b 0 then
                            // 4990000 leave the second phase's a and b. Because the comparison is
                            // strict against a start of 0, if every phase has b 0 the price stays
                            // empty.
                            if (pricingPhase.b > awProduct.rawPrice) {
                                awProduct.price = pricingPhase.a;
                                awProduct.rawPrice = pricingPhase.b;
                            }
                        }
                        products.add(awProduct);
                    }
                }
            }
        }
        return products;
    }

    /**
     * Builds a request to get all purchases. Can take some time to complete as we have to retrieve
     * both subscription and in-app purchases.
     */
    @Override
    @Keep
    public void requestPurchases() {
        AWTools.trace(1, "GoogleAppStore.requestPurchases");
        // Counter and list are created per call, so overlapping requestPurchases rounds each
        // collect and count their own two responses.
        final int[] requestCounter = {0};
        final ArrayList<AWAppStorePurchase> totalPurchases = new ArrayList<>();

        // A single callback is shared by both queries, which is what lets the counter reach 2.
        PurchasesResponseListener callback = (billingResult, purchases) ->
            handlePurchaseQueryResultNow(requestCounter, totalPurchases, billingResult, purchases);
        QueryPurchasesParams.Builder subscriptionQuery = new QueryPurchasesParams.Builder();
        subscriptionQuery.b = "subs";
        // The two queries are issued back to back without waiting. Their responses may arrive in
        // either order.
        m_billingClient.queryPurchasesAsync(new BillingRequest(subscriptionQuery), callback);
        QueryPurchasesParams.Builder productQuery = new QueryPurchasesParams.Builder();
        productQuery.b = "inapp";
        m_billingClient.queryPurchasesAsync(new BillingRequest(productQuery), callback);
    }

    @Override
    @Keep
    public void restorePurchases() {
        // Restoring is the same as re-querying owned purchases, which replaces
        // m_currentPurchaseList and re-sends it to native code.
        requestPurchases();
    }

    @Override
    @Keep
    public void onPower(boolean powered) {
        // Purchases are re-queried only when powered is true and canMakePayments holds.
        if (powered && canMakePayments()) {
            requestPurchases();
        }
    }

    /**
     * Acknowledge a purchase to Google Play. Purchase order is managed by Google Play.
     * @param purchaseToken given by Google Play
     */
    @Keep
    public final void acknowledgePurchase(String purchaseToken) {
        // A null token throws immediately, before any request is built.
        if (purchaseToken == null)
            throw new IllegalArgumentException("Purchase token must be set");
        // The result returns through onAcknowledgePurchaseResponse because this instance is passed
        // as the listener.
        BillingRequest request = new BillingRequest(3);
        request.token = purchaseToken;
        AWTools.trace(1, "GoogleAppStore.acknowledgePurchase");
        m_billingClient.acknowledgePurchase(request, this);
    }

    /**
     * Handles the response to the acknowledgePurchase request.
     */
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Success is only traced. A failure is traced and also reported as an event, and nothing
        // is retried here.
        int responseCode = billingResult.a;
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // The purchase has been acknowledged
            AWTools.trace(1, "GoogleAppStore: Purchase acknowledgement successful.");
        } else {
            AWTools.trace(1, "GoogleAppStore: Purchase acknowledgement failed: " + billingResult.b);
            final HashMap<String, String> data = new HashMap<>();
            data.put("error", billingResult.b);
            AWTools.reportEvent("GoogleAppStore.onAcknowledgePurchaseResponse(Java)", data);
        }
    }

    /**
     * Empty: no purchase-history request is issued from this class.
     */
    public void onPurchaseHistoryResponse(BillingResult billingResult, List<Object> results) {
    }

    /**
     * Updates the native listener with information about any new or updated purchase we've received
     * from Google Play
     * @param purchases the status of purchases made, if any
     */
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        String errorMessage = null;

        int responseCode = billingResult.a;
        // An OK code with a null purchase list falls through to the error branch. Because its code
        // is OK, the switch's default message is used.
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            final List<AWAppStorePurchase> awPurchases = convertToAWAppStorePurchases(purchases);
            for (final AWAppStorePurchase purchase : awPurchases) {
                AWTools.trace(1, "GoogleAppStore.onPurchasesUpdated(" + purchase.sku + ")");

                // notify the native side: 6 for a pending purchase, 1 for a completed one
                final int nextState = (purchase.purchaseState == Purchase.PurchaseState.PENDING) ? 6 : 1;
                // Each purchase is notified as its own queued event, in list order.
                AWTools.queueEventOnView(() -> notifyPurchaseState(nextState, purchase));
            }
        } else {
            // Starts at 4 for every failure. Only a user cancellation changes it, to 3, and leaves
            // errorMessage null.
            int errorState = 4;
            switch (responseCode) {
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                errorMessage = "Sorry, this purchase is not supported on your device";
                break;
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                errorMessage =
                    "Sorry, we have lost our connection to the Play Store. Please check your network connection, restart the app and try again";
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                // Handle an error caused by a user cancelling the purchase flow.
                errorState = 3;
                // With errorMessage null here, the reported event's "error" value is null as well.
                break;
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                errorMessage =
                    "Sorry, the purchasing service is unavailable. Please check your network connection, restart the app and try again";
                break;
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                errorMessage = "Sorry, this purchase is unavailable on your device";
                break;
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                // Thrown when the item is no longer available
                errorMessage = "Sorry, this product is not currently available to purchase";
                break;
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                errorMessage =
                    "Sorry, an error occurred while trying to purchase this product.";
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                errorMessage =
                    "Sorry, this item is already owned. Please restart the app to restore it, or send us a message to investigate";
                break;
            default:
                errorMessage =
                    "Sorry, the request to purchase this product from the Play Store has failed";
                break;
            }
            // The event is reported even when no product is recorded, but native code is told only
            // when m_currentPurchaseProduct is set.
            final HashMap<String, String> data = new HashMap<>();
            data.put("error", errorMessage);
            AWTools.reportEvent("GoogleAppStore.onPurchasesUpdated(Java)", data);

            // send the error message to the space that requested the purchase (if one exists)
            if (m_currentPurchaseProduct != null) {
                final AWAppStorePurchase failedPurchase = new AWAppStorePurchase();
                failedPurchase.sku = m_currentPurchaseProduct.c;
                // The state written here matches errorState: 3 for a cancellation, 4 otherwise.
                failedPurchase.purchaseState = (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) ? 3 : 4;
                final int failedState = errorState;
                final String failedMessage = errorMessage;
                AWTools.queueEventOnView(() -> notifyPurchaseFailure(failedState, failedPurchase, failedMessage));
            }
        }
    }

    /**
     * Returns the result of the initial status check with Google Play
     * @return a message describing the first status check
     */
    @Override
    @Keep
    public String getStatus() {
        // Checks in order: has setup answered, did it succeed, has a query answered, did it
        // succeed. Example: a successful setup with no details response yet gives "Setup: " plus
        // the setup message and "; Query not responded".
        if (m_setupResult == null)
            return "Setup not responded";
        else if (m_setupResult.a != BillingClient.BillingResponseCode.OK)
            return "Setup failed: " + m_setupResult.b;
        else if (m_queryResult == null)
            return "Setup: " + m_setupResult.b + "; Query not responded";
        else if (m_queryResult.a != BillingClient.BillingResponseCode.OK)
            return "Setup: " + m_setupResult.b + "; Query failed: " + m_queryResult.b;
        else
            return "OK";
    }

    /**
     * Platform name used to identify the store at runtime.
     * @return String name of the platform targeted by this store.
     */
    @Override
    public String getStoreName() {
        return "google";
    }

    /**
     * Launches the Google Play purchase UI for the specified product
     * @param productId the product to purchase
     */
    @Override
    @Keep
    public void purchaseProduct(String productId) {
        AWTools.trace(1, "purchase attempt = " + productId);
        // Only exact product ids present in m_productMap are purchasable. Unknown ids return
        // silently and no purchase callback follows.
        final ProductDetails details = m_productMap.get(productId);
        // The lookup happens here on the caller's thread. The launch itself runs later from the
        // main queue.
        if (details == null) return;

        AWTools.queueEventOnMain(() -> purchaseProductNow(details));
    }

    /**
     * Launches the Google Play purchase UI for the specified subscription
     * @param productIds the subscription identifier, optionally with a base plan id
     * @param upgrade whether this is an upgrade to an existing subscription
     */
    @Override
    @Keep
    public void purchaseSubscription(String productIds, boolean upgrade) {
        AWTools.trace(1, "subscription purchase attempt = " + productIds);
        // Example: "gold[monthly]" gives id "gold" and tags "monthly". A plain "gold" gives no
        // tags, so the cheapest offer of any base plan is chosen.
        String[] parts = splitSubscriptionIdentifier(productIds);
        String id = parts[0], tags = (parts.length > 1) ? parts[1] : null;

        // Subscriptions are stored under the bare id, so the bracketed identifier must be split
        // before the lookup.
        final ProductDetails productDetails = m_productMap.get(id);
        if (productDetails == null)
            return;
        AWTools.queueEventOnMain(() -> purchaseSubscriptionNow(productDetails, upgrade, tags));
    }

    /**
     * Opens the store page for the supplied app
     * @param productId the package id of the app to view
     */
    @Keep
    public void showStorePage(String productId) {
        AWTools.queueEventOnMain(() -> openStorePageNow(productId));
    }

    /**
     * Splits a subscription identifier of the form {@code productId[basePlanId]} into its parts.
     *
     * @param identifier the identifier to split
     *
     * @return an array of: {productId[, basePlanId]}
     */
    public String[] splitSubscriptionIdentifier(String identifier) {
        // [\w.]+ allows only word characters and dots. Because find searches anywhere in the
        // string, "x-gold[m]" matches as "gold" with "m".
        Pattern v5Pattern = Pattern.compile("([\\w.]+)\\[([\\w.]+)\\]");
        Matcher match = v5Pattern.matcher(identifier);
        if (match.find()) {
            return new String[]{match.group(1), match.group(2)};
        }
        // Anything that does not match is returned whole as a single element, including
        // identifiers without brackets.
        return new String[]{identifier};
    }

    /**
     * Gets the billing parameters appropriate for purchasing the product
     * identifier. This param should be supplied to launchBillingFlow.
     *
     * @param productDetails the ProductDetails object for a given product
     * @param tags           the base plan id for this purchase, if any
     * @return BillingFlowParams to be supplied to launchBillingFlow.
     */
    public BillingFlowParams getPurchaseParams(ProductDetails productDetails, String tags) {
        // Builds one ProductDetailsParams for the product and wraps it in flow params with fixed
        // subscription-update values.
        List<BillingFlowParams.ProductDetailsParams> params = new ArrayList<>();
        DispatchHelper builder = new DispatchHelper(6, false);
        builder.target = productDetails;
        if (productDetails.a() != null) {
            ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.a();
            // The one-time offer token, if present, goes in first. A subscription offer token
            // found below replaces it.
            if (oneTimePurchaseOfferDetails.c != null) {
                builder.delegate = oneTimePurchaseOfferDetails.c;
            }
        }
        String offerToken = getLeastPricedOfferToken(productDetails.i, tags);
        if (offerToken != null) {
            // Reached only when the chosen offer's token is an empty string. A null token skips
            // this block.
            if (TextUtils.isEmpty(offerToken)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            builder.delegate = offerToken;
        }
        ProductDetails selectedDetails = (ProductDetails) builder.target;
        if (selectedDetails == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        // A subscription with offers whose tags match no base plan has no token and throws here.
        // Example: tags "weekly" when only "monthly" exists.
        if (selectedDetails.i != null && builder.delegate == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        params.add(new BillingFlowParams.ProductDetailsParams(builder));
        // updateParams is set with a = 0 and b = true, the same pair that getUpgradeParams first
        // assigns.
        BillingFlowParamsBuilder setBuilder = new BillingFlowParamsBuilder(3, false);
        BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
        updateParams.a = 0;
        updateParams.b = true;
        setBuilder.subscriptionUpdateParams = updateParams;
        setBuilder.productDetailsParamsList = new ArrayList<>(params);
        return setBuilder.build();
    }

    /**
     * Gets the billing parameters for upgrading an existing subscription.
     *
     * @param productDetails the ProductDetails object for a given product
     * @param tags           the base plan id for this purchase, if any
     * @return BillingFlowParams to be supplied to the purchase flow.
     */
    public BillingFlowParams getUpgradeParams(ProductDetails productDetails, String tags)
    {
        // Read first, so the upgrade depends on m_currentPurchaseList and m_productMap from
        // earlier queries.
        String oldToken = getCurrentSubscriptionToken();

        List<BillingFlowParams.ProductDetailsParams> params = new ArrayList<>();
        DispatchHelper builder = new DispatchHelper(6, false);
        builder.target = productDetails;
        if (productDetails.a() != null) {
            ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.a();
            if (oneTimePurchaseOfferDetails.c != null) {
                builder.delegate = oneTimePurchaseOfferDetails.c;
            }
        }
        // Offer selection and validation repeat those in getPurchaseParams, so the same exceptions
        // apply for missing tokens.
        String offerToken = getLeastPricedOfferToken(productDetails.i, tags);
        if (offerToken != null) {
            if (TextUtils.isEmpty(offerToken)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            builder.delegate = offerToken;
        }
        ProductDetails selectedDetails = (ProductDetails) builder.target;
        if (selectedDetails == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        if (selectedDetails.i != null && builder.delegate == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        params.add(new BillingFlowParams.ProductDetailsParams(builder));
        int replaceProrationMode = 6;
        String purchaseToken = oldToken;
        String newOfferToken = null;

        int updateScheme = 0;
        // newOfferToken is null here, so updateScheme becomes 1 exactly when the old subscription
        // token is non-empty.
        if (!TextUtils.isEmpty(purchaseToken) || !TextUtils.isEmpty(newOfferToken)) {
            updateScheme = 1;
        }
        boolean hasExternalId = !TextUtils.isEmpty(newOfferToken);
        if (updateScheme != 0 && hasExternalId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // When getCurrentSubscriptionToken returned an empty string, updateScheme is 0 and
        // hasExternalId is false, so this throws and no billing flow is launched.
        if (updateScheme == 0 && !hasExternalId) {
            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
        }
        BillingFlowParams.SubscriptionUpdateParams.Builder updateBuilder =
            new BillingFlowParams.SubscriptionUpdateParams.Builder();
        // The old purchase token and mode 6 are carried into finalParams, which replaces the
        // update params assigned just before.
        updateBuilder.b = purchaseToken;
        updateBuilder.a = replaceProrationMode;
        BillingFlowParamsBuilder setBuilder = new BillingFlowParamsBuilder(3, false);
        BillingFlowParams.SubscriptionUpdateParams update = new BillingFlowParams.SubscriptionUpdateParams();
        update.a = 0;
        update.b = true;
        setBuilder.subscriptionUpdateParams = update;
        setBuilder.productDetailsParamsList = new ArrayList<>(params);
        BillingFlowParams.SubscriptionUpdateParams finalParams = new BillingFlowParams.SubscriptionUpdateParams();
        finalParams.c = updateBuilder.b;
        finalParams.a = updateBuilder.a;
        setBuilder.subscriptionUpdateParams = finalParams;

        // The flow params carry the product details list together with finalParams, which holds
        // the old token in c and mode 6 in a.
        return setBuilder.build();
    }

    /**
     * Creates a single QueryProductDetailsParams object with the parameters specified
     * @param productIds the product id list. Can be plain ids or ids with a base plan id appended
     * @param productType the type of product in the list
     * @return a single object with all the details contained in it
     */
    public QueryProductDetailsParams makeQueryProductDetailsParams(String[] productIds, String productType) {
        // Returns null for an empty array, and queryDetailsNow skips a null query. A null array is
        // not checked here; requestDetails rejects one first.
        if (productIds.length == 0)
            return null;

        // make a list of all of the products of the correct type. Dedupe them in the process.
        HashSet<String> ids = new HashSet<>();
        // Strips any base-plan suffix and removes duplicates. Example: "gold[monthly]" and
        // "gold[yearly]" both become one "gold" query. The HashSet does not keep the input order.
        for (String id : productIds)
            ids.add(splitSubscriptionIdentifier(id)[0]);
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : ids) {
            ProductBuilder productBuilder = new ProductBuilder();
            productBuilder.productId = id;
            productBuilder.productType = productType;
            // Every id gets the same productType argument, so the checks inside this loop concern
            // the type and id passed in.
            if ("first_party".equals(productType)) {
                throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
            }
            if (productBuilder.productId == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            if (productBuilder.productType == null) {
                throw new IllegalArgumentException("Product type must be provided.");
            }
            products.add(new QueryProductDetailsParams.Product(productBuilder));
        }

        // The emptiness check below cannot trigger for a non-empty input, since each distinct id
        // adds one product.
        TaggedHolder params = new TaggedHolder(7, false);
        if (products.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        // "play_pass_subs" products are left out of the type set. All products here share
        // productType, so the set has at most one entry.
        HashSet<String> productTypes = new HashSet<>();
        for (QueryProductDetailsParams.Product p : products) {
            if (!"play_pass_subs".equals(p.b)) {
                productTypes.add(p.b);
            }
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        // The product list is handed to the library helper B_2.s, and its result becomes the
        // parameter list.
        params.value = B_2.s(products);
        if (params.value == null) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        return new QueryProductDetailsParams(params);
    }

    /**
     * Performs a query for the specified product details, then passes the result to the native game.
     * If the queried product isn't available in the store, it will be omitted from the results.
     *
     * @param productIds the in-app products to be queried
     * @param subscriptionIds the subscriptions to be queried
     */
    @Override
    @Keep
    public final void requestDetails(String[] productIds, String[] subscriptionIds) {
        // A null m_setupResult means setup has not answered. The arrays are kept as given and
        // replayed from onBillingSetupFinished.
        if (m_setupResult == null) {
            AWTools.trace(1, "GoogleAppStore.requestProductDetails products:" + Arrays.toString(productIds) + "; subs:" + Arrays.toString(subscriptionIds) + " - delayed until setup completes");
            m_delayedRequestDetailsData = new DelayedRequestDetails();
            m_delayedRequestDetailsData.productIds = productIds;
            m_delayedRequestDetailsData.subscriptionIds = subscriptionIds;
            return;
        } else {
            AWTools.trace(1, "GoogleAppStore.requestProductDetails products:" + Arrays.toString(productIds) + "; subs:" + Arrays.toString(subscriptionIds));
        }

        AWActivity context = AWTools.getActivity();
        // Either id array being null, a missing activity, or canMakePayments being false makes
        // native code receive a failed list, and no query is sent.
        if (!canMakePayments() || productIds == null || subscriptionIds == null || context == null) {
            nativeOnReceivedProductList(false, null);
            return;
        }

        // An empty array for either kind gives a null params object, so only the other kind is
        // queried and one fewer details callback arrives.
        QueryProductDetailsParams productDetailsParams = makeQueryProductDetailsParams(productIds, BillingClient.ProductType.INAPP);
        QueryProductDetailsParams subscriptionDetailsParams = makeQueryProductDetailsParams(subscriptionIds, BillingClient.ProductType.SUBS);
        // The queries are issued from the main queue, and their answers arrive through
        // onProductDetailsResponse.
        AWTools.queueEventOnMain(() -> queryDetailsNow(productDetailsParams, subscriptionDetailsParams));
    }
}
