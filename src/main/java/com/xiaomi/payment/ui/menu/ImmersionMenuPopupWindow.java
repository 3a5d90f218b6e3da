/*
 * Common contract for the menu popups: show against an anchor, dismiss, and supply the adapter and
 * click listener.
 */
package com.xiaomi.payment.ui.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public interface ImmersionMenuPopupWindow {
    public void show(View anchorView, ViewGroup parent);

    public void dismiss(boolean isPopBackStack);

    public void setAdapter(BaseAdapter adapter);

    public void setMenuItemClickListener(MenuItemClickListener listener);
}
