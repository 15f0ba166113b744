// Stand-in for Google Play Billing's com.android.billingclient.api.ProductDetails: the details of
// one product, read from the store's JSON for it (field letters as the app's code uses them).
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails {
    public final String c;  // product id
    public final String d;  // product type, "inapp" or "subs"
    public final String e;  // title
    public final String f;  // name
    public final List<SubscriptionOfferDetails> i;  // offers of a subscription, null for in-app products
    private final OneTimePurchaseOfferDetails oneTimeOffer;

    /**
     * This stub takes an already parsed object, where the library's constructor parses the JSON
     * text itself. Missing keys give empty strings here.
     */
    public ProductDetails(JSONObject json) {
        c = json.optString("productId");
        d = json.optString("type");
        e = json.optString("title");
        f = json.optString("name");
        JSONObject oneTime = json.optJSONObject("oneTimePurchaseOfferDetails");
        oneTimeOffer = (oneTime != null) ? new OneTimePurchaseOfferDetails(oneTime) : null;
        JSONArray offers = json.optJSONArray("subscriptionOfferDetails");
        if (offers != null) {
            i = new ArrayList<>();
            for (int n = 0; n < offers.length(); n++)
                i.add(new SubscriptionOfferDetails(offers.optJSONObject(n)));
        } else {
            i = null;
        }
    }

    /** The one-time purchase offer of an in-app product, null for a subscription. */
    public OneTimePurchaseOfferDetails a() {
        return oneTimeOffer;
    }

    public static final class OneTimePurchaseOfferDetails {
        public final String a;  // formatted price
        public final long b;    // price in micros
        public final String c;  // offer token

        OneTimePurchaseOfferDetails(JSONObject json) {
            a = json.optString("formattedPrice");
            b = json.optLong("priceAmountMicros");
            c = json.optString("offerIdToken");
        }
    }

    public static final class SubscriptionOfferDetails {
        public final String a;  // base plan id
        public final String b;  // offer id, null for the base plan itself
        public final String c;  // offer token
        public final PricingPhases d;
        public final ArrayList<String> e;   // offer tags

        SubscriptionOfferDetails(JSONObject json) {
            a = json.optString("basePlanId");
            b = json.has("offerId") ? json.optString("offerId") : null;
            c = json.optString("offerIdToken");
            d = new PricingPhases(json.optJSONArray("pricingPhases"));
            e = new ArrayList<>();
            JSONArray tags = json.optJSONArray("offerTags");
            for (int n = 0; tags != null && n < tags.length(); n++)
                e.add(tags.optString(n));
        }
    }

    public static final class PricingPhases {
        public final List<PricingPhase> a;

        PricingPhases(JSONArray phases) {
            a = new ArrayList<>();
            for (int n = 0; phases != null && n < phases.length(); n++)
                a.add(new PricingPhase(phases.optJSONObject(n)));
        }
    }

    public static final class PricingPhase {
        public final String a;  // formatted price
        public final long b;    // price in micros

        /**
         * This stub reads only the price, whereas the library's PricingPhase also carries the
         * billing period, currency code, billing cycle count and recurrence mode.
         */
        PricingPhase(JSONObject json) {
            a = json.optString("formattedPrice");
            b = json.optLong("priceAmountMicros");
        }
    }
}
