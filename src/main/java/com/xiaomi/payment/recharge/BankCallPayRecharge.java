/*
 * Describes the BANKCALLPAY recharge channel. It pairs that channel name with its own parser and
 * entry fragment, reports itself available for any context, and never shows recharge pay progress.
 */
package com.xiaomi.payment.recharge;

import android.content.Context;

import com.xiaomi.payment.ui.BankCallFragment;

public class BankCallPayRecharge implements Recharge {
    @Override
    public String getChannel() {
        return "BANKCALLPAY";
    }

    @Override
    public RechargeMethodParser getParser() {
        return new BankCallPayRechargeMethodParser();
    }

    @Override
    public Class getEntryFragment(boolean needProgress) {
        // needProgress is ignored, so BankCallFragment is returned either way.
        return BankCallFragment.class;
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
