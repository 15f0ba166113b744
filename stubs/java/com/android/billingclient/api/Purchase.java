// Stand-in for Google Play Billing's com.android.billingclient.api.Purchase: a purchase as the
// store reports it, held as the store's JSON (field c).
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
    public final JSONObject c;

    /**
     * This stub keeps only the parsed JSON and no signature, whereas the library's Purchase is
     * built from the JSON text and its signature.
     */
    public Purchase(JSONObject json) {
        this.c = json;
    }

    /** The product ids this purchase covers. */
    public List<String> a() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int n = 0; n < ids.length(); n++)
                products.add(ids.optString(n));
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }
}
