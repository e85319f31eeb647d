/* Stand-in for in-app billing, whose store service cannot be had here: nothing is ever bought. */
package com.soltevel.purchase;

import java.util.HashMap;
import java.util.Map;

/** The items owned, by SKU. */
public class Inventory {
    private final Map<String, Purchase> purchases = new HashMap<>();

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    void addPurchase(Purchase purchase) {
        purchases.put(purchase.getSku(), purchase);
    }
}
