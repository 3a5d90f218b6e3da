/*
 * Supplies the ApiTelcom method subtype; all parsing is inherited.
 */
package com.xiaomi.payment.recharge;

public class ApiTelcomMsgPayRechargeMethodParser extends MsgPayRechargeMethodParser {
    public RechargeMethod newRechargeMethod() {
        return new ApiTelcomMsgPayRechargeMethod();
    }
}
