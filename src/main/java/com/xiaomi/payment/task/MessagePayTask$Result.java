/*
 * Charge order id and parsed order info from a message-pay order, filled by MessagePayTask.
 */
package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask$Result;

import org.json.JSONObject;

public class MessagePayTask$Result extends BasePaymentTask$Result {
    public String mChargeOrderId;
    public JSONObject mOrderInfoJson;
}
