/*
 * Describes the "ALIPAY" recharge channel: which fragment class opens it, which parser reads its
 * channel JSON, that it supports pay progress, and that it is always available.
 */
package com.xiaomi.payment.recharge;

import android.content.Context;

import com.xiaomi.payment.ui.fragment.AlipayFragment;
import com.xiaomi.payment.ui.fragment.PaytoolFragment;

public class AlipayRecharge implements Recharge {
    public Class getEntryFragment(boolean needProgress) {
        return needProgress ? AlipayFragment.class : PaytoolFragment.class;
    }

    /**
     * A new parser is built on each call, so no parser state is shared between callers.
     */
    public RechargeMethodParser getParser() {
        return new AlipayRechargeMethodParser();
    }

    public String getChannel() {
        return "ALIPAY";
    }

    public boolean canShowRechargePayProgress() {
        return true;
    }

    public boolean available(Context context) {
        return true;
    }
}
