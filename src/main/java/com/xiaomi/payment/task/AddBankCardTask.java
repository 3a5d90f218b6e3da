/*
 * Sends a new bank card's details, together with a charge fee, to the bank-call add endpoint and
 * reads back the charge order id and the card id. onHandleParameters must run before getConnection
 * and parseResultInSuccess, because both read the card it stores in mBankCard. On success, that
 * same card object receives the server's userBankId and is returned in the result alongside the
 * charge order id. Missing or empty ids, or malformed JSON, surface as ResultException.
 */
package com.xiaomi.payment.task;

import android.content.Context;
import android.text.TextUtils;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.Connection$Parameter;
import com.norlatix.common.data.ConnectionFactory;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.ResultException;
import com.xiaomi.payment.model.BankCard;

import org.json.JSONException;
import org.json.JSONObject;

public class AddBankCardTask extends BasePaymentTask {
    /**
     * Shared between building the request and parsing the response; the parse step writes
     * mBankCardId into this card.
     */
    private BankCard mBankCard;

    @Override
    protected void parseResultInSuccess(JSONObject response, BasePaymentTask$Result result) throws ResultException {
        // Bridges the base class's generic signature to the typed overload below; a result of any
        // other class would throw ClassCastException.
        parseResultInSuccess(response, (AddBankCardTask$Result) result);
    }

    public AddBankCardTask(Context context, Session session) {
        super(context, session, AddBankCardTask$Result.class);
    }

    @Override
    protected void onHandleParameters(SortedParameter parameter) {
        this.mBankCard = (BankCard) parameter.get("bankCard");
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        long chargeFee = parameter.getLong("chargeFee");
        String marketType = parameter.getString("marketType");
        String verify = parameter.getString("verify");
        String tradeId = parameter.getString("tradeId");
        Connection connection = ConnectionFactory.createAccountConnection(PaymentUtils.URL_BANKCALL_ADD_PAY, this.mSession);
        Connection$Parameter connection_para = connection.getParameter();
        connection_para.add("chargeFee", chargeFee);
        connection_para.add("cardNum", this.mBankCard.mCardNum);
        connection_para.add("cardType", this.mBankCard.mCardType);
        // Province and city are sent only with card type 1; QueryBankCardTask accepts types 1 and
        // 2.
        if (this.mBankCard.mCardType == 1) {
            connection_para.add("province", this.mBankCard.mProvince);
            connection_para.add("city", this.mBankCard.mCity);
        }
        connection_para.add("name", this.mBankCard.mName);
        connection_para.add("idCardNum", this.mBankCard.mIdCardNum);
        connection_para.add("idCardType", this.mBankCard.mIdCardType);
        connection_para.add("mobile", this.mBankCard.mMobileNum);
        connection_para.add("marketType", marketType);
        connection_para.add("tradeId", tradeId);
        // verify is optional: an empty or null value leaves the parameter out of the request.
        if (!TextUtils.isEmpty(verify)) {
            connection_para.add("verify", verify);
        }
        return connection;
    }

    protected void parseResultInSuccess(JSONObject response, AddBankCardTask$Result result) throws ResultException {
        try {
            String chargeOrderId = response.getString("chargeOrderId");
            String userBankCardId = response.getString("userBankId");
            // Both ids must be non-empty. A key that is present but holds an empty string fails
            // the same way as a missing key.
            if (TextUtils.isEmpty(chargeOrderId) || TextUtils.isEmpty(userBankCardId)) {
                throw new ResultException("result has error");
            }
            result.mChargeOrderId = chargeOrderId;
            this.mBankCard.mBankCardId = userBankCardId;
            result.mBankCard = this.mBankCard;
        } catch (JSONException e) {
            throw new ResultException(e);
        }
    }
}
