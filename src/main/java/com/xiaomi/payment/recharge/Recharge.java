/*
 * Contract for one recharge channel: its availability, progress support, entry fragment class,
 * channel code and parser.
 */
package com.xiaomi.payment.recharge;

import android.content.Context;

public interface Recharge {
    boolean available(Context context);

    boolean canShowRechargePayProgress();

    Class getEntryFragment(boolean needProgress);

    String getChannel();

    RechargeMethodParser getParser();
}
