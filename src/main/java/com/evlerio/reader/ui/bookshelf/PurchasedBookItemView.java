package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.evlerio.reader.domain.cloud.DkCloudPurchasedBook;

/**
 * A row of the purchased books list; in edit mode it shows whether the book is selected.
 */
public class PurchasedBookItemView extends LinearLayout {
    public PurchasedBookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBookData(DkCloudPurchasedBook book, boolean editable, boolean selected) {
        setSelected(editable && selected);
    }
}
