/*
 * Immersion-style list popup used as the menu on phones. Item clicks are bridged to the
 * MenuItemClickListener, and the window background is resolved from the theme attribute
 * v6_immersionWindowBackground. The background is resolved eagerly in the constructor and again on
 * demand in getBlurBackground after a dismiss has cleared it. Dismissal also clears the listener,
 * so it has to be set again before each show.
 */
package com.xiaomi.payment.ui.menu;


import braneto.v6.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;

import braneto.util.AttributeResolver;
import braneto.widget.ImmersionListPopupWindow;

public class PhoneImmersionMenuPopupWindow extends ImmersionListPopupWindow implements ImmersionMenuPopupWindow {
    Drawable mBackground;
    MenuItemClickListener mMenuItemClickedListener;

    public PhoneImmersionMenuPopupWindow(Context context) {
        super(context);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // With no listener set, the click is ignored.
                if(mMenuItemClickedListener != null) {
                    mMenuItemClickedListener.onMenuItemClicked(parent, view, position, id);
                }
            }
        });
        mBackground = AttributeResolver.resolveDrawable(context, R.attr.v6_immersionWindowBackground);

        // On dismiss the listener and background are dropped; the background is resolved again
        // from the theme on the next show of this same object.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mMenuItemClickedListener = null;
                mBackground = null;
            }
        });
    }

    /**
     * Returns the themed drawable, resolving it again when a dismiss has cleared it; if the theme
     * yields none, the superclass's own blur background is used instead.
     */
    @Override
    protected Drawable getBlurBackground(Context context, View anchor) {
        if (mBackground == null) {
            mBackground = AttributeResolver.resolveDrawable(context, R.attr.v6_immersionWindowBackground);
        }
        return mBackground != null ? mBackground : super.getBlurBackground(context, anchor);
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    public void setMenuItemClickListener(MenuItemClickListener listener) {
        mMenuItemClickedListener = listener;
    }
}
