/*
 * Describes the PCPAY recharge channel by returning its name, its parser and the PCpayFragment
 * entry. It is always available and never shows recharge pay progress.
 */
package com.xiaomi.payment.recharge;

import android.content.Context;

import com.xiaomi.payment.ui.PCpayFragment;

public class PCPayRecharge implements Recharge {
    @Override
    public String getChannel() {
        return "PCPAY";
    }

    @Override
    public RechargeMethodParser getParser() {
        return new PCPayRechargeMethodParser();
    }

    @Override
    public Class getEntryFragment(boolean needProgress) {
        // needProgress is not consulted.
        return PCpayFragment.class;
    }

    @Override
    public boolean available(Context context) {
        return true;
    }

    @Override
    public boolean canShowRechargePayProgress() {
        return false;
    }
}
