/*
 * Turns each check change of a payment method row's button into a call on the row's own item
 * listener.
 */
package com.evlerio.reader.ui.store;

import android.widget.CompoundButton;

/** Hands the row's radio button changes on to the row's listener. */
class PaymentMethodCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PaymentMethodItemView view;

    PaymentMethodCheckListener(PaymentMethodItemView view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // With no listener set on the row, the change is dropped.
        if (this.view.checkedChangeListener != null) {
            this.view.checkedChangeListener.onItemCheckedChanged(this.view, isChecked);
        }
    }
}
