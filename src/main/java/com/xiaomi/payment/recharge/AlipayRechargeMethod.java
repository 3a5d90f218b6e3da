/*
 * Alipay subtype of the paytool method, the type the Alipay parser casts to.
 */
package com.xiaomi.payment.recharge;

public class AlipayRechargeMethod extends PaytoolRechargeMethod {
}
