/*
 * Wraps the base amount box's change listener: each amount it reports is checked against the
 * bounds set here and passed on as it is, or as -1 when out of range. Bounds default to 0 and
 * Long.MAX_VALUE, and both ends count as in range.
 */
package com.xiaomi.payment.component;

import android.content.Context;
import android.util.AttributeSet;

import com.xiaomi.payment.ui.component.DenominationEditText$OnDenominationEditChangedListener;

/**
 * The amount box of the first-generation recharge screens: it tells its listener the typed amount
 * (in cents), or -1 when the amount lies outside [min, max].
 */
public class DenominationEditText extends com.xiaomi.payment.ui.component.DenominationEditText {
    private long mMinDenomination;
    private long mMaxDenomination = Long.MAX_VALUE;

    public interface DenominationEditChangedListener {
        void onChange(long denomination);
    }

    public DenominationEditText(Context context) {
        this(context, null);
    }

    public DenominationEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMinDenomination(long min) {
        mMinDenomination = min;
    }

    public void setMaxDenomination(long max) {
        mMaxDenomination = max;
    }

    public void setDenominationEditChangedListener(final DenominationEditChangedListener listener) {
        // A null listener removes the base listener rather than wrapping null.
        setOnDenominationEditChangedListener(listener == null ? null : new DenominationEditText$OnDenominationEditChangedListener() {
            @Override
            public void onChange(long denomination) {
                // The bounds are read at each change, so bounds set after the listener still
                // apply. Example: min 100, max 50000: 99 gives -1, while 100 and 50000 pass
                // unchanged.
                listener.onChange(denomination < mMinDenomination || denomination > mMaxDenomination ? -1 : denomination);
            }
        });
    }
}
