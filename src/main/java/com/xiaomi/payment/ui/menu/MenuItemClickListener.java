/*
 * Callback receiving the same arguments as AdapterView's item click, forwarded by the popups.
 */
package com.xiaomi.payment.ui.menu;

import android.view.View;
import android.widget.AdapterView;

public interface MenuItemClickListener {
    public void onMenuItemClicked(AdapterView parent, View view, int position, long id);
}
