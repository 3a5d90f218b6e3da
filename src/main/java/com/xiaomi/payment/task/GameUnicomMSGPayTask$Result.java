/*
 * Moves a message-pay result across a Parcel, writing only the charge order id and the order info
 * as JSON text. On reading, text that fails to parse gives an empty JSONObject instead of an
 * error.
 */
package com.xiaomi.payment.task;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handed to the pay screen as a Parcelable: the charge order and its order info.
 */
public class GameUnicomMSGPayTask$Result extends MessagePayTask$Result implements Parcelable {

    public static final Parcelable.Creator<GameUnicomMSGPayTask$Result> CREATOR =
            new Parcelable.Creator<GameUnicomMSGPayTask$Result>() {
        @Override
        public GameUnicomMSGPayTask$Result createFromParcel(Parcel in) {
            GameUnicomMSGPayTask$Result result = new GameUnicomMSGPayTask$Result();
            // Read in the same order writeToParcel writes: the order id, then the JSON text.
            result.mChargeOrderId = in.readString();
            try {
                result.mOrderInfoJson = new JSONObject(in.readString());
            } catch (JSONException e) {
                result.mOrderInfoJson = new JSONObject();
            }
            return result;
        }

        @Override
        public GameUnicomMSGPayTask$Result[] newArray(int size) {
            return new GameUnicomMSGPayTask$Result[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mChargeOrderId);
        // String.valueOf writes "null" for a null object, which then fails to parse on reading and
        // becomes an empty object.
        dest.writeString(String.valueOf(mOrderInfoJson));
    }
}
