/*
 * Adds nothing to RechargeMethod; it only marks a method parsed for the PCPAY channel.
 */
package com.xiaomi.payment.recharge;

public class PCPayRechargeMethod extends RechargeMethod {
}
