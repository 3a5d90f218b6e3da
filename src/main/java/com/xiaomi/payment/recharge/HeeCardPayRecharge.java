/*
 * Describes the "HEECARDPAY" prepaid card channel: it opens PrepaidCardTypeFragment whatever
 * needProgress is, uses the shared prepaid card parser, shows no pay progress and is always
 * available.
 */
package com.xiaomi.payment.recharge;

import android.content.Context;

import com.xiaomi.payment.ui.fragment.PrepaidCardTypeFragment;

public class HeeCardPayRecharge implements Recharge {
    public Class getEntryFragment(boolean needProgress) {
        return PrepaidCardTypeFragment.class;
    }

    public RechargeMethodParser getParser() {
        return new PrepaidCardRechargeMethodParser();
    }

    public String getChannel() {
        return "HEECARDPAY";
    }

    public boolean canShowRechargePayProgress() {
        return false;
    }

    public boolean available(Context context) {
        return true;
    }
}
