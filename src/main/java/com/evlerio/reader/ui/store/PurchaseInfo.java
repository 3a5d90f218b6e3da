/*
 * Holds one purchase's ids, price and display text for the order flow.
 */
package com.evlerio.reader.ui.store;

import android.content.Context;
import android.text.TextUtils;

import com.evlerio.resources.StringIds;

import java.util.LinkedList;

class PurchaseInfo {
    LinkedList bookIds = new LinkedList();
    String name = "";
    float price = 0.0f;
    float priceCents = 0.0f;
    int quantity = 0;
    String suffix = "";
    String title = "";

    public float getPrice() {
        // A price of exactly 0 falls back to cents, so price 0 with priceCents 150 gives 1.5.
        return Float.compare(this.price, 0.0f) == 0 ? this.priceCents / 100.0f : this.price;
    }

    public String getDisplayName(Context context) {
        // A non-empty title wins; otherwise name, plus description text and suffix when a suffix
        // exists.
        return !TextUtils.isEmpty(this.title) ? this.title : this.name + (TextUtils.isEmpty(this.suffix) ? "" : context.getString(StringIds.store__fiction_purchase_view__description) + this.suffix);
    }
}
