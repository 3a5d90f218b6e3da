/*
 * A grid of denomination amounts backed by a denomination adapter created in the constructor. The
 * setters cast getAdapter to that adapter type and forward to it, so they assume the adapter set
 * at construction is still in place. setData turns a primitive array into a list of boxed values
 * and passes it to the list overload.
 */
package com.xiaomi.payment.component;

import android.content.Context;
import android.util.AttributeSet;

import com.xiaomi.payment.ui.adapter.DenominationGridAdatper;
import com.xiaomi.payment.ui.component.DenominationEditText$OnDenominationEditChangedListener;

import java.util.ArrayList;

public class DenominationGridView extends CommonGridView {

    public DenominationGridView(Context context) {
        this(context, null);
    }

    public DenominationGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new DenominationGridAdatper(context));
    }

    public void setData(long[] denominations) {
        // Each amount is boxed in array order so the list form of setData can take it. An empty
        // array gives an empty list.
        ArrayList<Long> list = new ArrayList<Long>();
        for (long i : denominations) {
            list.add(i);
        }
        setData(list);
    }

    public void setEditable(boolean editable) {
        ((DenominationGridAdatper) getAdapter()).setEditable(editable);
    }

    public void setUnit(String unit) {
        ((DenominationGridAdatper) getAdapter()).setUnit(unit);
    }

    public void setUnitAlwaysVisible(boolean alwaysVisible) {
        ((DenominationGridAdatper) getAdapter()).setUnitAlwaysVisible(alwaysVisible);
    }

    /**
     * The listener is handed to the adapter, and this view keeps no reference of its own.
     */
    public void setOnEditChangedListener(DenominationEditText$OnDenominationEditChangedListener listener) {
        ((DenominationGridAdatper) getAdapter()).setOnEditChangedListener(listener);
    }

}
