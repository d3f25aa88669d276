// Stand-in for limurse's DataWrappers: the purchase and product records the connector reports. Plain fields,
// so Gson can store and read a PurchaseInfo.
package com.limurse.iap;

public final class DataWrappers {

    private DataWrappers() {
    }

    public static final class PurchaseInfo {
        private String sku;
        private String purchaseToken;

        public PurchaseInfo(String sku, String purchaseToken) {
            this.sku = sku;
            this.purchaseToken = purchaseToken;
        }

        public String getSku() {
            return sku;
        }

        public String getPurchaseToken() {
            return purchaseToken;
        }

        @Override
        public String toString() {
            return "PurchaseInfo(sku=" + sku + ", purchaseToken=" + purchaseToken + ")";
        }
    }

    public static final class ProductDetails {
        private final String price;

        public ProductDetails(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        @Override
        public String toString() {
            return "ProductDetails(price=" + price + ")";
        }
    }
}
