package com.xiaomi.payment.recharge;

import android.content.Context;

import com.xiaomi.payment.ui.fragment.NorlatixFragment;
import com.xiaomi.payment.ui.fragment.PaytoolFragment;

/**
 * Bank card recharge for channel "UMQUICKBANKPAY"; it reuses the Norlatix parser and fragment, so its
 * data must match that format.
 */
public class BankCardRecharge implements Recharge {
    public Class getEntryFragment(boolean needProgress) {
        return needProgress ? NorlatixFragment.class : PaytoolFragment.class;
    }

    public RechargeMethodParser getParser() {
        return new NorlatixRechargeMethodParser();
    }

    public String getChannel() {
        return "UMQUICKBANKPAY";
    }

    public boolean canShowRechargePayProgress() {
        return true;
    }

    public boolean available(Context context) {
        return true;
    }
}
