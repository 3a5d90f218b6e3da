/*
 * PopupPage that forwards its show, dismiss, back and outside-touch hooks to the owning Popup.
 */
package com.evlerio.core.ui;

import android.content.Context;

class PopupCallbackView extends PopupPage {

    PopupCallbackView(Popup destination, Context context) {
        super(context);
        this.owner = destination;
    }

    final Popup owner;

    @Override
    protected void onShow() {
        // The popup's own hook runs before its listeners are notified, and dismiss follows the
        // same order.
        owner.onShow();
        owner.notifyShow();
    }

    @Override
    protected void onDismiss() {
        owner.onDismiss();
        owner.notifyDismiss();
    }

    @Override
    protected boolean onBack() {
        return owner.onBack();
    }

    @Override
    protected boolean onTouchOutside() {
        return owner.onTouchOutside();
    }
}
