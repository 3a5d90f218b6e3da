/*
 * Starts a Unicom message payment order and collects the carrier billing fields the server
 * returns. The request is the one MessagePayTask builds, with the device's imei and mac added. On
 * success the parent parser fills mOrderInfoJson, and the fields are then copied from it into
 * UnicomMSGPayTask$Result. A missing key or a failed string check turns the whole response into a
 * ResultException.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.Connection$Parameter;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.PaymentException;
import com.norlatix.common.exception.ResultException;

import org.json.JSONException;
import org.json.JSONObject;

public class UnicomMSGPayTask extends MessagePayTask {
    public UnicomMSGPayTask(Context context, Session session) {
        super(context, session, UnicomMSGPayTask$Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        // Reuses the parent's connection and its parameters, then adds the two device identifiers
        // to it.
        Connection connection = super.getConnection(parameter);
        Connection$Parameter connectionParameter = connection.getParameter();
        // imei and mac are expected in the prepared parameters; they are passed on as given.
        connectionParameter.add("imei", parameter.get("imei"));
        connectionParameter.add("mac", parameter.get("mac"));
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject jsonObject, BasePaymentTask$Result result) throws PaymentException {
        // Both inherited overloads cast to the Unicom result and use the typed version, so
        // whichever signature the base calls, the same parsing runs.
        parseResultInSuccess(jsonObject, (UnicomMSGPayTask$Result) result);
    }

    @Override
    protected void parseResultInSuccess(JSONObject jsonObject, MessagePayTask$Result result) throws PaymentException {
        parseResultInSuccess(jsonObject, (UnicomMSGPayTask$Result) result);
    }

    protected void parseResultInSuccess(JSONObject jsonObject, UnicomMSGPayTask$Result result) throws PaymentException {
        // The parent parse must come first, because it fills mOrderInfoJson, which every read
        // below depends on.
        super.parseResultInSuccess(jsonObject, (MessagePayTask$Result) result);
        try {
            // Keys are read from the order info object, not from the top-level response; getString
            // throws when a key is absent.
            result.mAppId = result.mOrderInfoJson.getString("appid");
            result.mCPCode = result.mOrderInfoJson .getString("cpcode");
            result.mCPId = result.mOrderInfoJson.getString("cpid");
            result.mCompany = result.mOrderInfoJson.getString("company");
            result.mTelephone = result.mOrderInfoJson.getString("telephone");
            result.mGameName = result.mOrderInfoJson.getString("game");
            result.mUid = result.mOrderInfoJson.getString("uid");
            result.mChannelId = result.mOrderInfoJson.getString("channel_id");
            result.mSoftCode = result.mOrderInfoJson.getString("softcode");
            result.mProps = result.mOrderInfoJson.getString("props");
            result.mMoney = result.mOrderInfoJson.getString("money");
            result.mOrderId = result.mOrderInfoJson.getString("order_id");
        } catch (JSONException e) {
            throw new ResultException(e);
        }
        // All twelve values have to pass checkStrings, so a single bad field rejects the whole
        // order.
        if (!PaymentUtils.checkStrings(result.mAppId, result.mCPCode, result.mCPId, result.mCompany, result.mTelephone,
                result.mGameName, result.mUid, result.mChannelId, result.mSoftCode, result.mProps, result.mMoney,
                result.mOrderId)) {
            throw new ResultException("result has error");
        }
    }
}
