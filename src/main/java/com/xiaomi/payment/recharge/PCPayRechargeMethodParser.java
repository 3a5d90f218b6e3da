/*
 * Reuses the base parsing and only supplies a PCPayRechargeMethod as the object to fill.
 */
package com.xiaomi.payment.recharge;

public class PCPayRechargeMethodParser extends BaseRechargeMethodParser {
    @Override
    public RechargeMethod newRechargeMethod() {
        return new PCPayRechargeMethod();
    }
}
