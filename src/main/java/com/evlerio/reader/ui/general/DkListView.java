/*
 * A GridItemsView preset as a one-column list, with the scroll thumb enabled and an over-scroll
 * limit taken from DisplayUtils for this context.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.util.AttributeSet;

import com.evlerio.core.ui.GridItemsView;

public class DkListView extends GridItemsView {
    public DkListView(Context context) {
        this(context, null);
    }

    public DkListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(1);
        setThumbEnabled(true);
        setMaxOverScrollHeight(DisplayUtils.getMaxOverScrollHeight(getContext()));
    }
}
