/*
 * Abstract base for payment-check tasks. Subclasses supply the connection, and the untyped
 * BasePaymentTask callbacks cast the result to TaskResult and delegate to typed overloads. On
 * error, the server's result object is kept as JSON text. On success, balance, gift card and order
 * fields are read, then copied into the result only if every read succeeds and title, market type
 * and trade id pass Utils.checkStrings.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.data.Utils;
import com.norlatix.common.exception.ResultException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseCheckPaymentTask<TaskResult extends BaseCheckPaymentTask$Result> extends BasePaymentTask {

    public BaseCheckPaymentTask(Context context, Session session, Class<TaskResult> clazz) {
        super(context, session, clazz);
    }

    @Override
    protected abstract Connection getConnection(SortedParameter parameter);

    @Override
    protected void parseResultInError(JSONObject response, BasePaymentTask$Result result) {
        // The cast is unchecked; after erasure it checks only for BaseCheckPaymentTask$Result.
        parseResultInError(response, (TaskResult) result);
    }

    @Override
    protected void parseResultInSuccess(JSONObject response, BasePaymentTask$Result result) throws ResultException {
        parseResultInSuccess(response, (TaskResult) result);
    }

    protected void parseResultInError(JSONObject response, TaskResult result) {
        // A missing or non-object "result" leaves mResult untouched.
        JSONObject jo = response.optJSONObject("result");
        if (jo != null) {
            result.mResult = jo.toString();
        }
    }

    protected void parseResultInSuccess(JSONObject response, TaskResult result) throws ResultException {
        try {
            // getLong and getString throw JSONException on a missing key, which becomes a
            // ResultException, so one absent field fails the whole parse.
            long balance = response.getLong("balance");
            long giftcardValue = response.getLong("giftcardValue");

            long partnerGiftcardValue = response.getLong("partnerGiftcardValue");
            // Gift card use flags default to true when the key is absent.
            boolean useGiftcard = response.optBoolean("useGiftcard", true);
            boolean usePartnerGiftcard = response.optBoolean("usePartnerGiftcard", true);
            String partnerGiftcardName = response.getString("partnerGiftcardName");

            String title = response.getString("title");
            long price = response.getLong("price");
            String marketType = response.getString("marketType");
            String tradeId = response.getString("tradeId");

            // Values are held in locals until this check passes, so a rejected response leaves
            // every result field untouched.
            if (Utils.checkStrings(title, marketType, tradeId)) {
                result.mBalance = balance;
                result.mGiftcardValue = giftcardValue;
                result.mPartnerGiftcardValue = partnerGiftcardValue;
                result.mUseGiftcard = useGiftcard;
                result.mUsePartnerGiftcard = usePartnerGiftcard;
                result.mPartnerGiftcardName = partnerGiftcardName;
                result.mOrderTitle = title;
                result.mOrderPrice = price;
                result.mServerMarketType = marketType;
                result.mTradeId = tradeId;
            } else {
                throw new ResultException("result has error");
            }
        } catch (JSONException e) {
            throw new ResultException(e);
        }
    }
}
