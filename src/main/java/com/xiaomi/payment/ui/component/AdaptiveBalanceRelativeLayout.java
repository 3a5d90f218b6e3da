/*
 * Keeps the balance in fen and shows it, formatted by Utils.getSimplePrice, in child 0, creating a
 * TextView there if the layout lacks one.
 */
package com.xiaomi.payment.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlatix.common.data.Utils;

/**
 * The balance in the wallet home's header, shown in yuan in its first text.
 */
public class AdaptiveBalanceRelativeLayout extends RelativeLayout {
    private long mBalance;

    public AdaptiveBalanceRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBalance(long balance) {
        mBalance = balance;
        // If child 0 is some other view, the new TextView is inserted before it and that view
        // moves to index 1.
        if (getChildCount() == 0 || !(getChildAt(0) instanceof TextView)) {
            addView(new TextView(getContext()), 0);
        }
        ((TextView) getChildAt(0)).setText(Utils.getSimplePrice(balance));
    }

    public long getBalance() {
        return mBalance;
    }
}
