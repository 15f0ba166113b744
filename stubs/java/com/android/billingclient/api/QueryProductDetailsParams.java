// Stand-in for Google Play Billing's com.android.billingclient.api.QueryProductDetailsParams: the
// products to ask details for, all of one type.
package com.android.billingclient.api;

import app.support.TaggedHolder;
import seltenia.ProductBuilder;

import java.util.List;

public final class QueryProductDetailsParams {
    public final List<Product> a;

    /** holder.value is the product list (TaggedHolder kind 7 is the params builder). */
    @SuppressWarnings("unchecked")
    public QueryProductDetailsParams(TaggedHolder holder) {
        this.a = (List<Product>) holder.value;
    }

    public static final class Product {
        public final String a;  // product id
        public final String b;  // product type

        public Product(ProductBuilder builder) {
            this.a = builder.productId;
            this.b = builder.productType;
        }
    }
}
