/*
 * List row for one payment method, built from a radio button inside a radio group. It shows the
 * method's name, and for an instant method it starts a balance query that reports through
 * BalanceQueryCallback. A row is checked by setting the button and unchecked by clearing the
 * group, and it exposes the method and its id as its data.
 */
package com.evlerio.reader.ui.store;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evlerio.reader.domain.payment.PaymentMethod;
import com.evlerio.reader.ui.general.CheckableDataItem;
import com.evlerio.reader.ui.general.CheckedChangeListener;
import com.evlerio.reader.ui.general.DkLabelView;
import com.evlerio.resources.ResourceIds2;
import com.evlerio.resources.StringIds;

public class PaymentMethodItemView extends LinearLayout implements CheckableDataItem {
    /**
     * Balance status line, shown only for instant methods.
     */
    DkLabelView balanceStatusView;
    private RadioButton selectButton;
    private RadioGroup selectContainer;
    private DkLabelView displayNameView;
    private PaymentMethod paymentMethod;
    /**
     * Set through setOnCheckedChangeListener; nothing in this class calls it directly.
     */
    CheckedChangeListener checkedChangeListener;

    public PaymentMethodItemView(Context context) {
        super(context);
    }

    public PaymentMethodItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only after inflation, so lookups and listener wiring happen here
        // rather than in the constructors.
        this.selectButton = (RadioButton) findViewById(ResourceIds2.store__payment_method_item_view__select);
        this.selectContainer = (RadioGroup) findViewById(ResourceIds2.store__payment_method_item_view__select_container);
        this.displayNameView = (DkLabelView) findViewById(ResourceIds2.store__payment_method_item_view__method_display_name);
        this.balanceStatusView = (DkLabelView) findViewById(ResourceIds2.store__payment_method_item_view__balance_status);
        this.selectButton.setOnCheckedChangeListener(new PaymentMethodCheckListener(this));
        // Clearing the group makes the row start unchecked.
        this.selectContainer.clearCheck();
    }

    /**
     * Must run after onFinishInflate, since it writes to the views found there.
     */
    public void bindPaymentMethod(Activity activity, PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
        this.displayNameView.setText(this.paymentMethod.getDisplayName(getContext()));
        if (this.paymentMethod.isInstant()) {
            // 0 is View.VISIBLE, and the 8 below is View.GONE, so a non-instant method takes up no
            // space for the balance line.
            this.balanceStatusView.setVisibility(0);
            this.balanceStatusView.setText(StringIds.store__payment_method_item_view__quering_balance);
            // The row reads as querying until the prepare callback reports.
            this.paymentMethod.prepare(activity, new BalanceQueryCallback(this));
            return;
        }
        this.balanceStatusView.setVisibility(8);
    }

    @Override
    public void setChecked(boolean z) {
        if (z) {
            this.selectButton.setChecked(true);
        } else {
            // Unchecking clears the group instead of calling setChecked(false) on the button;
            // toggle follows the same two paths.
            this.selectContainer.clearCheck();
        }
    }

    @Override
    public boolean isChecked() {
        return this.selectButton.isChecked();
    }

    @Override
    public void toggle() {
        if (isChecked()) {
            this.selectContainer.clearCheck();
        } else {
            this.selectButton.setChecked(true);
        }
    }

    @Override
    public void setOnCheckedChangeListener(CheckedChangeListener onCheckedChangeListener) {
        this.checkedChangeListener = onCheckedChangeListener;
    }

    @Override
    public String getDataObjectId() {
        // Throws NullPointerException before bindPaymentMethod has run.
        return this.paymentMethod.getMethodId();
    }

    @Override
    public PaymentMethod getDataObject() {
        return this.paymentMethod;
    }
}
