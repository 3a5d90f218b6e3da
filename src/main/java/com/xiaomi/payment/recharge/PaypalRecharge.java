/*
 * Describes the "PAYPAL" recharge channel: which fragment class opens it, which parser reads its
 * channel JSON, that it supports pay progress, and that it is always available.
 */
package com.xiaomi.payment.recharge;

import android.content.Context;

import com.xiaomi.payment.ui.fragment.PaypalFragment;
import com.xiaomi.payment.ui.fragment.PaytoolFragment;

public class PaypalRecharge implements Recharge {
    public Class getEntryFragment(boolean needProgress) {
        return needProgress ? PaypalFragment.class : PaytoolFragment.class;
    }

    public RechargeMethodParser getParser() {
        // A fresh parser is created per call, so no parser state is shared.
        return new PaypalRechargeMethodParser();
    }

    public String getChannel() {
        return "PAYPAL";
    }

    public boolean canShowRechargePayProgress() {
        return true;
    }

    public boolean available(Context context) {
        return true;
    }
}
