package com.xiaomi.payment.recharge;

/**
 * Norlatix subtype so the parser's cast to this class succeeds; also used by bank card recharge.
 */
public class NorlatixRechargeMethod extends PaytoolRechargeMethod {
}
