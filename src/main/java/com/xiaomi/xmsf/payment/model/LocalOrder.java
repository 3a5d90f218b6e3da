package com.xiaomi.xmsf.payment.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The order a calling app asks to pay: a JSON object with at least its order id ("customerOrderId")
 * and price ("feeValue", in fen). mOrder holds the order text as given, which the server checks.
 */
public class LocalOrder implements Parcelable {
    public final String mOrder;
    public final String mOrderId;
    public final long mPrice;

    private LocalOrder(String order, String orderId, long price) {
        mOrder = order;
        mOrderId = orderId;
        mPrice = price;
    }

    /** @throws IllegalArgumentException when the order is no JSON object or lacks its id or price */
    public static LocalOrder getOrder(String order) {
        try {
            JSONObject json = new JSONObject(order);
            String orderId = json.getString("customerOrderId");
            // getLong also accepts a numeric string. A fraction is cut toward zero, e.g. 9.9
            // becomes 9, and 0.5 becomes 0, which is then rejected.
            long price = json.getLong("feeValue");
            // An empty id or a price of zero or less fails with the same exception type as bad
            // JSON.
            if (TextUtils.isEmpty(orderId) || price <= 0) {
                throw new IllegalArgumentException("order not well formatted");
            }
            return new LocalOrder(order, orderId, price);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match createFromParcel: order text, then id, then price.
        dest.writeString(mOrder);
        dest.writeString(mOrderId);
        dest.writeLong(mPrice);
    }

    public static final Parcelable.Creator<LocalOrder> CREATOR = new Parcelable.Creator<LocalOrder>() {
        public LocalOrder createFromParcel(Parcel source) {
            // Built straight from the parcel, so the checks in getOrder are not run again.
            return new LocalOrder(source.readString(), source.readString(), source.readLong());
        }

        public LocalOrder[] newArray(int size) {
            return new LocalOrder[size];
        }
    };
}
