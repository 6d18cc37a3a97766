// Stand-in for com.android.billingclient.api.Purchase (Google Play Billing, not available here):
// one purchase as the store's signed JSON.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    /** The signed JSON text. */
    public final String a;
    /** The store's signature of a (Base64). */
    public final String b;
    /** a, parsed. */
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        this.a = json;
        this.b = signature;
        this.c = new JSONObject(json);
    }

    /** Purchase state: 1 purchased, 2 pending, 0 unknown. */
    public int a() {
        return c.optInt("purchaseState", 0);
    }

    /** The product ids the purchase covers. */
    public List<String> b() {
        List<String> ids = new ArrayList<>();
        JSONArray array = c.optJSONArray("productIds");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                ids.add(array.optString(i));
            }
        } else if (c.has("productId")) {
            ids.add(c.optString("productId"));
        }
        return ids;
    }
}
