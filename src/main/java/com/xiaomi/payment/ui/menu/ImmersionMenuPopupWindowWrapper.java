/*
 * Chooses the pad or phone menu popup once, in the constructor, and forwards each call to it
 * unchanged, so callers use one type on both kinds of device.
 */
package com.xiaomi.payment.ui.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norlatix.common.data.Utils;

public class ImmersionMenuPopupWindowWrapper {
    private ImmersionMenuPopupWindow mImmersionMenuPopupWindow;

    public ImmersionMenuPopupWindowWrapper(Context context) {
        // The choice is fixed for the wrapper's lifetime; Utils.isPad() is not consulted again.
        if(Utils.isPad()) {
            mImmersionMenuPopupWindow = new PadImmersionMenuPopupWindow(context);
        } else {
            mImmersionMenuPopupWindow = new PhoneImmersionMenuPopupWindow(context);
        }
    }

    public void showImmersionMenu(View anchorView, ViewGroup parent) {
        mImmersionMenuPopupWindow.show(anchorView, parent);
    }

    /**
     * The no-argument form passes true for isPopBackStack.
     */
    public void dismiss() {
        dismiss(true);
    }

    public void dismiss(boolean isPopBackStack) {
        mImmersionMenuPopupWindow.dismiss(isPopBackStack);
    }

    public void setAdapter(BaseAdapter adapter) {
        mImmersionMenuPopupWindow.setAdapter(adapter);
    }

    public void setMenuItemClickListener(MenuItemClickListener listener) {
        mImmersionMenuPopupWindow.setMenuItemClickListener(listener);
    }
}
