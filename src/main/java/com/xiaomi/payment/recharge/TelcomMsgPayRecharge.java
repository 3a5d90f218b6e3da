/*
 * Describes the "TELCOMMSGPAY" message-pay channel: it opens MessageFragment whatever needProgress
 * is, parses with the Telcom message parser, shows no pay progress and is always available.
 */
package com.xiaomi.payment.recharge;

import android.content.Context;

import com.xiaomi.payment.ui.fragment.MessageFragment;

public class TelcomMsgPayRecharge implements Recharge {
    public Class getEntryFragment(boolean needProgress) {
        return MessageFragment.class;
    }

    public RechargeMethodParser getParser() {
        return new TelcomMsgPayRechargeMethodParser();
    }

    public String getChannel() {
        return "TELCOMMSGPAY";
    }

    public boolean canShowRechargePayProgress() {
        return false;
    }

    public boolean available(Context context) {
        return true;
    }
}
