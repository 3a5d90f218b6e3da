/*
 * PayPal subtype of the paytool method, the type the PayPal parser casts to.
 */
package com.xiaomi.payment.recharge;

public class PaypalRechargeMethod extends PaytoolRechargeMethod {
}
