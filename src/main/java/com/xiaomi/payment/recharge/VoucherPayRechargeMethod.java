package com.xiaomi.payment.recharge;

/**
 * Recharge by a voucher code, whose length must lie between mMinLen and mMaxLen.
 */
public class VoucherPayRechargeMethod extends RechargeMethod {
    /**
     * Both are 0 until set.
     */
    public long mMinLen;
    public long mMaxLen;
}
