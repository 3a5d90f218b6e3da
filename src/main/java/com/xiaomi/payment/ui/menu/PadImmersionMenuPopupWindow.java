/*
 * List popup used as the menu on pads. The constructor sets a transparent selector and a width
 * from resources, and bridges list item clicks to the MenuItemClickListener. Dismissal clears both
 * the listener and the anchor, so callers must set the listener again before each show.
 */
package com.xiaomi.payment.ui.menu;


import com.xiaomi.payment.platform.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;

import braneto.widget.ListPopupWindow;

public class PadImmersionMenuPopupWindow extends ListPopupWindow implements ImmersionMenuPopupWindow {
    MenuItemClickListener mMenuItemClickedListener;

    public PadImmersionMenuPopupWindow(Context context) {
        super(context);
        setListSelector(context.getResources().getDrawable(braneto.v6.R.color.v6_transparent));

        setWidth(context.getResources().getDimensionPixelSize(R.dimen.mibi_immersion_menu_window_width));

        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // Clicks that arrive after a dismiss, or before any listener is set, are dropped.
                if(mMenuItemClickedListener != null) {
                    mMenuItemClickedListener.onMenuItemClicked(parent, view, position, id);
                }
            }
        });

        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mMenuItemClickedListener = null;
                setAnchorView(null);
            }
        });
    }

    /**
     * Sets the anchor on every show, since the dismiss listener clears it.
     */
    @Override
    public void show(View anchorView, ViewGroup parent) {
        setAnchorView(anchorView);
        show();
    }

    /**
     * Only delegates to the superclass, which satisfies the interface signature.
     */
    @Override
    public void setAdapter(BaseAdapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    public void setMenuItemClickListener(MenuItemClickListener listener) {
        mMenuItemClickedListener = listener;
    }
}
