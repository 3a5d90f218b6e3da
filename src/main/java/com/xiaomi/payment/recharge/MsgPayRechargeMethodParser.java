/*
 * Reads the "data" object of a message-pay channel into a MsgPayRechargeMethod. Each concrete
 * subclass in this package adds only newRechargeMethod, which returns its own subtype.
 */
package com.xiaomi.payment.recharge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MsgPayRechargeMethodParser extends BaseRechargeMethodParser {
    /**
     * "data", "mibi", "money" and "values" are required, as are each entry's "payId", "mibiAmount"
     * and "chargeFee"; if any is missing, JSONException is thrown.
     */
    public RechargeMethod parse(String channel, JSONObject joChannel) throws JSONException {
        MsgPayRechargeMethod$MessagePayDominationInfo info;
        MsgPayRechargeMethod methodForData = (MsgPayRechargeMethod) super.parse(channel, joChannel);
        JSONObject joData = joChannel.getJSONObject("data");
        methodForData.mMibi = joData.getInt("mibi");
        methodForData.mMoney = joData.getInt("money");
        JSONArray values = joData.getJSONArray("values");
        for (int i = 0; i < values.length(); i++) {
            JSONObject jo = values.getJSONObject(i);
            info = new MsgPayRechargeMethod$MessagePayDominationInfo();
            info.mPayId = jo.getString("payId");
            info.mMibiAmount = jo.getLong("mibiAmount");
            info.mChargeFee = jo.getLong("chargeFee");
            // The key is the autoboxed Long amount. A repeated amount keeps only the later payId
            // in the map but appears twice in the list and the records; for example, amount 100
            // given first with p1 and then with p2 gives map {100: p2} and list [100, 100].
            methodForData.mPayIdMap.put(info.mMibiAmount, info.mPayId);
            methodForData.mDenominationMibiList.add(Long.valueOf(info.mMibiAmount));
            methodForData.mInfos.add(info);
        }
        return methodForData;
    }
}
