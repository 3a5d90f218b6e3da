package com.xiaomi.payment.noAccount;

import android.content.Context;

import com.xiaomi.payment.recharge.RechargeManager;

/**
 * The channels a guest can pay with: those with no balance of their own to use.
 */
public class NoAccountPayManager {
    private static final String[] GUEST_CHANNELS = {"ALIPAY", "PAYPAL", "UMQUICKBANKPAY"};

    /**
     * Keeps the order of RechargeManager's list, not of GUEST_CHANNELS. "ALIPAY,MIBI,PAYPAL" gives
     * "ALIPAY,PAYPAL"; no match gives "".
     */
    public static String getChannels(Context context) {
        StringBuilder sb = new StringBuilder();
        for (String channel : RechargeManager.getChannels(context).split(",")) {
            for (String guest : GUEST_CHANNELS) {
                if (guest.equals(channel)) {
                    if (sb.length() > 0) {
                        sb.append(',');
                    }
                    sb.append(channel);
                }
            }
        }
        return sb.toString();
    }
}
