// Stand-in for Google Play Billing's com.android.billingclient.api.ProductDetails: the details of
// one product, read from the store's JSON for it.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails {
    public final String productId;
    public final String productType;  // "inapp" or "subs"
    public final String title;
    public final String name;
    public final List<SubscriptionOfferDetails> subscriptionOfferDetails;  // null for in-app products
    private final OneTimePurchaseOfferDetails oneTimeOffer;

    public ProductDetails(JSONObject json) {
        productId = json.optString("productId");
        productType = json.optString("type");
        title = json.optString("title");
        name = json.optString("name");
        JSONObject oneTime = json.optJSONObject("oneTimePurchaseOfferDetails");
        oneTimeOffer = (oneTime != null) ? new OneTimePurchaseOfferDetails(oneTime) : null;
        JSONArray offers = json.optJSONArray("subscriptionOfferDetails");
        if (offers != null) {
            subscriptionOfferDetails = new ArrayList<>();
            for (int n = 0; n < offers.length(); n++)
                subscriptionOfferDetails.add(new SubscriptionOfferDetails(offers.optJSONObject(n)));
        } else {
            subscriptionOfferDetails = null;
        }
    }

    /** The one-time purchase offer of an in-app product, null for a subscription. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    public static final class OneTimePurchaseOfferDetails {
        public final String formattedPrice;
        public final long priceAmountMicros;
        public final String offerToken;

        OneTimePurchaseOfferDetails(JSONObject json) {
            formattedPrice = json.optString("formattedPrice");
            priceAmountMicros = json.optLong("priceAmountMicros");
            offerToken = json.optString("offerIdToken");
        }
    }

    public static final class SubscriptionOfferDetails {
        public final String basePlanId;
        public final String offerId;  // null for the base plan itself
        public final String offerToken;
        public final PricingPhases pricingPhases;
        public final ArrayList<String> offerTags;

        SubscriptionOfferDetails(JSONObject json) {
            basePlanId = json.optString("basePlanId");
            offerId = json.has("offerId") ? json.optString("offerId") : null;
            offerToken = json.optString("offerIdToken");
            pricingPhases = new PricingPhases(json.optJSONArray("pricingPhases"));
            offerTags = new ArrayList<>();
            JSONArray tags = json.optJSONArray("offerTags");
            for (int n = 0; tags != null && n < tags.length(); n++)
                offerTags.add(tags.optString(n));
        }
    }

    public static final class PricingPhases {
        public final List<PricingPhase> pricingPhaseList;

        PricingPhases(JSONArray phases) {
            pricingPhaseList = new ArrayList<>();
            for (int n = 0; phases != null && n < phases.length(); n++)
                pricingPhaseList.add(new PricingPhase(phases.optJSONObject(n)));
        }
    }

    public static final class PricingPhase {
        public final String formattedPrice;
        public final long priceAmountMicros;

        PricingPhase(JSONObject json) {
            formattedPrice = json.optString("formattedPrice");
            priceAmountMicros = json.optLong("priceAmountMicros");
        }
    }
}
