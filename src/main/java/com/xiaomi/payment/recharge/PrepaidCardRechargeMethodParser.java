/*
 * Parses a prepaid card channel whose "data" object maps each carrier name to that carrier's
 * settings. It builds one CarrierInfo per carrier, holding the title, order, default flag, card
 * amounts and accepted card and password lengths, then sorts the list. The GYCARDPAY, HEECARDPAY,
 * SFTCARDPAY and SZFCARDPAY entries all share it.
 */
package com.xiaomi.payment.recharge;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrepaidCardRechargeMethodParser extends BaseRechargeMethodParser {
    /**
     * Example: data
     * {"X":{"title":"T","order":1,"values":[10,30],"length":[{"cardLen":15,"pwdLen":19}]}} gives
     * one carrier named X, with mIsDefault false, amounts [10, 30] and a single length pair of 15
     * and 19.
     */
    public RechargeMethod parse(String channel, JSONObject joChannel) throws JSONException {
        int i;
        PrepaidCardRechargeMethod$CardPwdLen cardPwdLen;
        PrepaidCardRechargeMethod rechargeMethod = (PrepaidCardRechargeMethod) super.parse(channel, joChannel);
        JSONObject jo = joChannel.getJSONObject("data");
        // names() returns null for an empty data object, which is reported as a JSONException.
        JSONArray keysArray = jo.names();
        if (keysArray == null) {
            throw new JSONException("empty data");
        }
        for (i = 0; i < keysArray.length(); i++) {
            String carrier = keysArray.getString(i);
            PrepaidCardRechargeMethod$CarrierInfo carrierInfo = new PrepaidCardRechargeMethod$CarrierInfo();
            // The key is read again here; it is the same string as carrier.
            JSONObject carrierInfoJsonObject = jo.getJSONObject(keysArray.getString(i));
            carrierInfo.mName = carrier;
            carrierInfo.mTitle = carrierInfoJsonObject.getString("title");
            carrierInfo.mOrder = carrierInfoJsonObject.getInt("order");
            // Only "choose" is optional and defaults to false; if any other carrier field is
            // missing, JSONException is thrown.
            carrierInfo.mIsDefault = carrierInfoJsonObject.optBoolean("choose", false);
            JSONArray denominationArray = carrierInfoJsonObject.getJSONArray("values");
            for (int j = 0; j < denominationArray.length(); j++) {
                carrierInfo.mMoneyValues.add(Long.valueOf(denominationArray.getLong(j)));
            }
            JSONArray cardPwdLenArray = carrierInfoJsonObject.getJSONArray("length");
            for (int k = 0; k < cardPwdLenArray.length(); k++) {
                JSONObject cardPwdLenJsonObject = cardPwdLenArray.getJSONObject(k);
                cardPwdLen = new PrepaidCardRechargeMethod$CardPwdLen();
                cardPwdLen.mCardLen = cardPwdLenJsonObject.getInt("cardLen");
                cardPwdLen.mPwdLen = cardPwdLenJsonObject.getInt("pwdLen");
                carrierInfo.mCardPwdLens.add(cardPwdLen);
            }
            rechargeMethod.mCarrierInfos.add(carrierInfo);
        }
        // JSONObject key order is unspecified, so the final order comes only from CarrierInfo's
        // natural ordering, which this sort requires.
        Collections.sort(rechargeMethod.mCarrierInfos);
        return rechargeMethod;
    }

    public RechargeMethod newRechargeMethod() {
        return new PrepaidCardRechargeMethod();
    }
}
