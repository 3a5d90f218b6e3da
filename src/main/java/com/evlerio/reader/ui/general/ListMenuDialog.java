package com.evlerio.reader.ui.general;

import android.content.Context;

/**
 * A menu of text items given by string id; the picked item's index goes to the listener.
 */
public class ListMenuDialog extends ActionMenu {

    public ListMenuDialog(Context context) {
        super(context);
    }

    public int addItem(int stringId) {
        return addItem(getContext().getString(stringId));
    }

    public void setOnItemSelectedListener(MenuItemListener listener) {
        setListener(listener);
    }
}
