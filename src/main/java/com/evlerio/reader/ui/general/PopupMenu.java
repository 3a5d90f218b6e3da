package com.evlerio.reader.ui.general;

import android.content.Context;

/**
 * A menu of text items shown over the window; the picked item's index goes to the
 * {@link OnItemSelectListener}.
 */
public class PopupMenu extends ListMenuDialog {

    public PopupMenu(Context context) {
        super(context);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        // Only onItemSelected is overridden; the default onItemClick reaches it. A null listener
        // passes null on.
        setListener(listener == null ? null : new MenuItemListener() {
            @Override
            public void onItemSelected(int index) {
                listener.onItemSelected(index);
            }
        });
    }
}
