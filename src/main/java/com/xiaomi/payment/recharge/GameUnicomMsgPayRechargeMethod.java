/*
 * Message-pay method subtype returned by the GameUnicom message parser.
 */
package com.xiaomi.payment.recharge;

public class GameUnicomMsgPayRechargeMethod extends MsgPayRechargeMethod {
}
