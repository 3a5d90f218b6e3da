/*
 * Shows one payment method as a checkable radio row with a title and a hint label. onFinishInflate
 * looks up the child views, attaches PaymentRadioCheckedListener to the radio button and clears
 * the group so the row starts unchecked. setChecked, toggle and isChecked all work through that
 * button and its group. bindPaymentMethod must run before getDataObjectId or getDataObject.
 */
package com.evlerio.fiction.ui.store;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evlerio.reader.R;
import com.evlerio.reader.domain.payment.PaymentMethod;
import com.evlerio.reader.ui.general.CheckableItemView;
import com.evlerio.reader.ui.general.DkLabelView;
import com.evlerio.reader.ui.general.ItemCheckedChangeListener;

public class PaymentMethodItemView extends LinearLayout implements CheckableItemView {
    private RadioButton radioButton;
    private RadioGroup radioGroup;
    private DkLabelView titleLabel;
    DkLabelView hintLabel;
    ItemCheckedChangeListener checkedChangeListener;
    private PaymentMethod paymentMethod;

    public PaymentMethodItemView(Context context) {
        super(context);
    }

    public PaymentMethodItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        this.radioButton = (RadioButton) findViewById(R.id.store__payment_method_item_view__radio_button);
        this.radioGroup = (RadioGroup) findViewById(R.id.store__payment_method_item_view__radio_group);
        this.titleLabel = (DkLabelView) findViewById(R.id.store__payment_method_item_view__title_label);
        this.hintLabel = (DkLabelView) findViewById(R.id.store__payment_method_item_view__hint_view);
        this.radioButton.setOnCheckedChangeListener(new PaymentRadioCheckedListener(this));
        this.radioGroup.clearCheck();
    }

    public void bindPaymentMethod(Activity activity, PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
        this.titleLabel.setText(paymentMethod.getTitle(getContext()));
        // Methods that need an install check show a checking hint and hand the result to
        // PaymentInstallCheckCallback; others hide the hint.
        if (this.paymentMethod.needsInstallCheck()) {
            this.hintLabel.setVisibility(0);
            this.hintLabel.setText(R.string.store__payment_method_item_view__check_install);
            this.paymentMethod.checkInstalled(activity, new PaymentInstallCheckCallback(this));
            return;
        }
        this.hintLabel.setVisibility(8);
    }

    /**
     * Unchecking clears the whole radio group rather than the single button.
     */
    public void setChecked(boolean check) {
        if (check) {
            this.radioButton.setChecked(true);
        } else {
            this.radioGroup.clearCheck();
        }
    }

    public boolean isChecked() {
        return this.radioButton.isChecked();
    }

    /**
     * Flips the state through the same two paths that setChecked uses.
     */
    public void toggle() {
        if (isChecked()) {
            this.radioGroup.clearCheck();
        } else {
            this.radioButton.setChecked(true);
        }
    }

    /**
     * The listener is only stored in a package-visible field; nothing in this class calls it.
     */
    public void setOnCheckedChangeListener(ItemCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    /**
     * Throws a NullPointerException if bindPaymentMethod has not been called.
     */
    public String getDataObjectId() {
        return this.paymentMethod.getId();
    }

    public PaymentMethod getDataObject() {
        return this.paymentMethod;
    }
}
