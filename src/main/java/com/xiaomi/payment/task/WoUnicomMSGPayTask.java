/*
 * Extends the message pay task with two device values on the request, and after a successful reply
 * reads nine order values into a parcelable Result. getConnection takes the parent's connection
 * and adds "imei" and "mac" from the sorted parameters. On success, the parent's parse runs first,
 * and then nine strings are read from the result's mOrderInfoJson. Missing keys and values that
 * fail the check both end in a ResultException. Result writes and reads its nine strings in the
 * same fixed order.
 */
package com.xiaomi.payment.task;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.norlatix.common.data.Connection;
import com.norlatix.common.data.Connection$Parameter;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.data.Utils;
import com.norlatix.common.exception.PaymentException;
import com.norlatix.common.exception.ResultException;

import org.json.JSONException;
import org.json.JSONObject;

public class WoUnicomMSGPayTask extends MessagePayTask {

    public WoUnicomMSGPayTask(Context context, Session session) {
        // Result.class goes to the parent, and both parse overrides below cast whatever result
        // they receive to this Result.
        super(context, session, Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter params) {
        // The parent's connection is reused, and imei and mac are added to its parameters as
        // given.
        Connection connection = super.getConnection(params);
        Connection$Parameter connectionParameter = connection.getParameter();
        connectionParameter.add("imei", params.get("imei"));
        connectionParameter.add("mac", params.get("mac"));

        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, MessagePayTask$Result payResult)
            throws PaymentException {
        // The parent calls this signature with the base result type, so the cast routes to the
        // overload below; any other result type fails with ClassCastException here.
        parseResultInSuccess(json, (Result) payResult);
    }

    protected void parseResultInSuccess(JSONObject json, Result payResult)
            throws PaymentException {
        // The parent parse must run first, because every field below is read from
        // payResult.mOrderInfoJson.
        super.parseResultInSuccess(json, (MessagePayTask$Result) payResult);

        // getString throws JSONException for any missing key, so a reply without, say, "order_id"
        // fails the whole parse as a ResultException.
        try {
            payResult.mAppId = payResult.mOrderInfoJson.getString("appid");
            payResult.mCPId = payResult.mOrderInfoJson.getString("cpid");
            payResult.mChannelId = payResult.mOrderInfoJson.getString("channel_id");
            payResult.mCompany = payResult.mOrderInfoJson.getString("company");
            payResult.mGameName = payResult.mOrderInfoJson.getString("game");
            payResult.mSoftCode = payResult.mOrderInfoJson.getString("softcode");
            payResult.mProps = payResult.mOrderInfoJson.getString("props");
            payResult.mMoney = payResult.mOrderInfoJson.getString("money");
            payResult.mOrderId = payResult.mOrderInfoJson.getString("order_id");
        } catch (JSONException e) {
            throw new ResultException(e);
        }

        // Eight of the nine values go through Utils.checkStrings, while mCompany only has to be
        // present for getString above.
        if (!Utils.checkStrings(payResult.mAppId, payResult.mCPId, payResult.mChannelId,
                payResult.mGameName, payResult.mSoftCode, payResult.mProps, payResult.mMoney,
                payResult.mOrderId)) {
            throw new ResultException("result has error");
        }
    }

    public static class Result extends MessagePayTask$Result implements Parcelable {
        public String mAppId;
        public String mCPId;
        public String mChannelId;
        public String mCompany;
        public String mGameName;
        public String mSoftCode;
        public String mProps;
        public String mMoney;
        public String mOrderId;

        /**
         * createFromParcel reads the strings in exactly the order writeToParcel writes them, so a
         * change to one order without the other puts every later value in the wrong field.
         */
        public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
            @Override
            public Result createFromParcel(Parcel in) {
                Result result = new Result();

                result.mAppId = in.readString();
                result.mCPId = in.readString();
                result.mChannelId = in.readString();
                result.mCompany = in.readString();
                result.mGameName = in.readString();
                result.mSoftCode = in.readString();
                result.mProps = in.readString();
                result.mMoney = in.readString();
                result.mOrderId = in.readString();

                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        @Override
        public int describeContents() {
            // The parcel holds only strings and no file descriptors, so no content flags are
            // reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mAppId);
            dest.writeString(mCPId);
            dest.writeString(mChannelId);
            dest.writeString(mCompany);
            dest.writeString(mGameName);
            dest.writeString(mSoftCode);
            dest.writeString(mProps);
            dest.writeString(mMoney);
            dest.writeString(mOrderId);
        }
    }

}
