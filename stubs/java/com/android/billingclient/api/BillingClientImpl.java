// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClientImpl: the store as
// it answers an unpaid user on this machine. It connects, answers product details from the
// catalogue products.json beside this file (unknown ids get no entry), lists the purchases the
// account holds (none at first), and ends every purchase flow cancelled, unless a test's own call
// to setProductBought has set that product as bought. Acknowledging works on a held purchase.
// Callbacks come on the main thread, as the store's do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.shared.DispatchHelper;
import app.signal.collector.BillingRequest;
import com.google.android.gms.internal.play_billing.S1_2;
import com.google.android.gms.internal.play_billing.T1_2;
import com.google.android.gms.internal.play_billing.V1_2;
import com.google.android.gms.internal.play_billing.W1_2;
import com.google.android.gms.internal.play_billing.X1_2;
import com.google.android.gms.internal.play_billing.d2_2;
import com.google.android.gms.internal.play_billing.o0_2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import pending.PendingPurchasesConfig;

public class BillingClientImpl extends BillingClient {

    /** Products whose payment goes through; set only by a test's own call. */
    private static final Set<String> BOUGHT = new HashSet<>();
    /** The purchases the account on this machine holds, with their product type. */
    private static final List<Object[]> OWNED = new ArrayList<>();
    /**
     * Purchases and bought products are static, so every client instance in the process sees the
     * same ones, and they last until the process ends; the real store keeps them with the device's
     * account.
     */
    private static List<JSONObject> catalogue;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final PurchasesUpdatedListener purchasesListener;
    private final DispatchHelper logger;    // DispatchHelper kind 7, the billing logger
    private boolean connected;
    public boolean j;   // whether the store supports subscriptions, known once connected

    public BillingClientImpl(PendingPurchasesConfig pendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesListener = listener;
        this.logger = new DispatchHelper(this.context, new d2_2(this.context.getPackageName()));
    }

    public BillingClientImpl(PendingPurchasesConfig pendingPurchases, Context context) {
        this(pendingPurchases, context, null);
    }

    /**
     * Sets whether the payment for a product goes through. Only tests call this: the store
     * otherwise answers as for an unpaid user, and every purchase flow ends cancelled. Setting a
     * product back to not bought also drops the purchases the account holds for it.
     */
    public static synchronized void setProductBought(String productId, boolean bought) {
        if (bought) {
            BOUGHT.add(productId);
            return;
        }
        BOUGHT.remove(productId);
        for (Iterator<Object[]> it = OWNED.iterator(); it.hasNext(); ) {
            if (new Purchase((JSONObject) it.next()[1]).a().contains(productId))
                it.remove();
        }
    }

    /** Whether the client is connected to the store. */
    public boolean f() {
        return connected;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        if (connected) {
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
            return;
        }
        connected = true;
        // Subscription support is set true without any check, whereas the real client learns it
        // from the Play Store during setup.
        j = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!connected) {
            mainHandler.post(() -> listener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        ArrayList<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.a) {
            for (JSONObject entry : catalogue()) {
                if (entry.optString("productId").equals(product.a) && entry.optString("type").equals(product.b))
                    found.add(new ProductDetails(entry));
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found));
    }

    @Override
    public void queryPurchasesAsync(BillingRequest request, PurchasesResponseListener listener) {
        if (!connected) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        ArrayList<Purchase> purchases = new ArrayList<>();
        synchronized (BillingClientImpl.class) {
            for (Object[] owned : OWNED) {
                if (owned[0].equals(request.productType))
                    purchases.add(new Purchase((JSONObject) owned[1]));
            }
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), purchases));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result;
        List<Purchase> purchases = null;
        // The outcome is decided at once, with no purchase screen and the activity unused; the
        // real client starts the Play Store's purchase activity and reports only after the user
        // acts.
        if (!connected) {
            result = disconnected();
        } else if (params.productDetailsParamsList == null || params.productDetailsParamsList.isEmpty()) {
            result = new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "No product to purchase.");
        } else {
            // Only the first product counts, and its offer token plays no part; the real store
            // uses that token to pick the subscription offer.
            ProductDetails product = params.productDetailsParamsList.get(0).a;
            String oldToken = (params.subscriptionUpdateParams != null) ? params.subscriptionUpdateParams.c : null;
            synchronized (BillingClientImpl.class) {
                if (ownedToken(product.c) != null && !(oldToken != null && oldToken.equals(ownedToken(product.c)))) {
                    result = new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.");
                } else if (!BOUGHT.contains(product.c)) {
                    result = new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled the purchase.");
                } else {
                    JSONObject json = purchaseJson(product);
                    // For an upgrade, the replaced subscription's purchase is dropped at once,
                    // because the whole flow completes within this call.
                    if (oldToken != null && !oldToken.isEmpty())
                        OWNED.removeIf(owned -> oldToken.equals(((JSONObject) owned[1]).optString("purchaseToken")));
                    OWNED.add(new Object[]{product.d, json});
                    purchases = Collections.singletonList(new Purchase(json));
                    result = new BillingResult(BillingResponseCode.OK, "");
                }
            }
        }
        final BillingResult flowResult = result;
        final List<Purchase> flowPurchases = purchases;
        if (purchasesListener != null)
            mainHandler.post(() -> purchasesListener.onPurchasesUpdated(flowResult, flowPurchases));
        // A flow the user cancelled was still shown, so launching it went well.
        return (result.a == BillingResponseCode.USER_CANCELED) ? new BillingResult(BillingResponseCode.OK, "") : result;
    }

    @Override
    public void acknowledgePurchase(BillingRequest request, AcknowledgePurchaseResponseListener listener) {
        BillingResult result;
        if (!connected) {
            result = disconnected();
        } else {
            result = new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
            synchronized (BillingClientImpl.class) {
                for (Object[] owned : OWNED) {
                    JSONObject json = (JSONObject) owned[1];
                    if (json.optString("purchaseToken").equals(request.token)) {
                        try {
                            json.put("acknowledged", true);
                        } catch (Exception e) {
                            o0_2.g("BillingClient", "Unable to acknowledge.", e);
                        }
                        result = new BillingResult(BillingResponseCode.OK, "");
                    }
                }
            }
        }
        final BillingResult ackResult = result;
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(ackResult));
    }

    /**
     * Logs a failed call: reason, api type and the result.
     */
    public void v(int reason, int apiType, BillingResult result) {
        try {
            S1_2 payloadBuilder = T1_2.r();
            W1_2 resultBuilder = X1_2.r();
            resultBuilder.e(result.a);
            resultBuilder.d();
            X1_2.o((X1_2) resultBuilder.b, result.b);
            resultBuilder.f(reason);
            payloadBuilder.e(resultBuilder);
            payloadBuilder.f(apiType);
            l((T1_2) payloadBuilder.b());
        } catch (Throwable t) {
            o0_2.g("BillingClient", "Unable to log.", t);
        }
    }

    /** Logs a successful call. */
    public void m(V1_2 payload) {
        logger.logPurchaseUpdate(payload);
    }

    /** Logs a failed call. */
    public void l(T1_2 payload) {
        logger.logPurchaseHistory(payload);
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    /** The token of a purchase the account holds for the product, or null. */
    private static String ownedToken(String productId) {
        for (Object[] owned : OWNED) {
            JSONObject json = (JSONObject) owned[1];
            if (new Purchase(json).a().contains(productId))
                return json.optString("purchaseToken");
        }
        return null;
    }

    private JSONObject purchaseJson(ProductDetails product) {
        JSONObject json = new JSONObject();
        try {
            long now = System.currentTimeMillis();
            // The order id and purchase token are made up here from the clock, the count of owned
            // purchases and a random UUID, and the purchase carries no store signature.
            json.put("orderId", String.format("GPA.%04d-%04d-%04d-%05d", (now / 1000000000L) % 10000, (now / 100000L) % 10000, (now / 10L) % 10000, OWNED.size()));
            json.put("packageName", context.getPackageName());
            json.put("productId", product.c);
            json.put("productIds", new JSONArray().put(product.c));
            json.put("purchaseTime", now);
            json.put("purchaseState", 0);
            json.put("purchaseToken", UUID.randomUUID().toString());
            json.put("quantity", 1);
            json.put("autoRenewing", BillingClient.ProductType.SUBS.equals(product.d));
            json.put("acknowledged", false);
        } catch (Exception e) {
            o0_2.g("BillingClient", "Unable to build the purchase.", e);
        }
        return json;
    }

    /** The store's products, read once from products.json beside this class. */
    private static synchronized List<JSONObject> catalogue() {
        if (catalogue == null) {
            catalogue = new ArrayList<>();
            // Without this resource the catalogue stays empty, so every details query succeeds
            // with an empty list.
            try (InputStream in = BillingClientImpl.class.getResourceAsStream("products.json")) {
                if (in == null) {
                    o0_2.f("BillingClient", "No product catalogue found.");
                    return catalogue;
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; )
                    bytes.write(buffer, 0, n);
                JSONArray products = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
                for (int n = 0; n < products.length(); n++)
                    catalogue.add(products.getJSONObject(n));
            } catch (Exception e) {
                o0_2.g("BillingClient", "Unable to read the product catalogue.", e);
            }
        }
        return catalogue;
    }
}
