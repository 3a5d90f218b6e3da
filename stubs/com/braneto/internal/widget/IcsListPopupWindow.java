// Stand-in for the OS vendor framework's com.braneto.internal.widget.IcsListPopupWindow: Android's
// ListPopupWindow.
package com.braneto.internal.widget;

import android.content.Context;

public class IcsListPopupWindow extends android.widget.ListPopupWindow {

    public IcsListPopupWindow(Context context) {
        super(context);
    }
}
