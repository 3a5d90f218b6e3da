package com.xiaomi.payment.recharge;

import android.content.Context;

import com.xiaomi.payment.ui.fragment.NorlatixFragment;
import com.xiaomi.payment.ui.fragment.PaytoolFragment;

/**
 * Recharge entry for channel "NORLATIX"; uses the progress fragment only when the caller asks for
 * progress, otherwise the paytool fragment.
 */
public class NorlatixRecharge implements Recharge {
    public Class getEntryFragment(boolean needProgress) {
        return needProgress ? NorlatixFragment.class : PaytoolFragment.class;
    }

    public RechargeMethodParser getParser() {
        return new NorlatixRechargeMethodParser();
    }

    public String getChannel() {
        return "NORLATIX";
    }

    public boolean canShowRechargePayProgress() {
        return true;
    }

    public boolean available(Context context) {
        return true;
    }
}
