package com.evlerio.reader.ui.general;

import android.content.Context;

/**
 * A titled list of choices over the window; the picked item's index goes to the
 * {@link MenuItemListener}.
 */
public class ListPopup extends ListMenuDialog {

    public ListPopup(Context context) {
        super(context);
    }

    public void setTitle(int stringId) {
        setTitle(getContext().getString(stringId));
    }

    public void setMenuItemListener(MenuItemListener listener) {
        setListener(listener);
    }
}
