// Stand-in for Play Billing's product-details query: the products (id and type) asked for.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    List<Product> products = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final QueryProductDetailsParams params = new QueryProductDetailsParams();

        public Builder setProductList(List<Product> list) {
            params.products = list;
            return this;
        }

        /**
         * Builds with an empty or mixed-type list, both of which Play Billing's build rejects.
         */
        public QueryProductDetailsParams build() {
            return params;
        }
    }

    public static final class Product {
        String productId;
        String productType;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final Product product = new Product();

            public Builder setProductId(String id) {
                product.productId = id;
                return this;
            }

            public Builder setProductType(String type) {
                product.productType = type;
                return this;
            }

            /**
             * Play Billing requires id and type here.
             */
            public Product build() {
                return product;
            }
        }
    }
}
