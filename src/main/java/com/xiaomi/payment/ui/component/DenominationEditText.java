package com.xiaomi.payment.ui.component;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A field for a whole amount of mibi typed by the user; the amount is handed on in cents, as the
 * grid's other denominations are.
 */
public class DenominationEditText extends EditText {
    private DenominationEditText$OnDenominationEditChangedListener mListener;

    public DenominationEditText(Context context) {
        this(context, null);
    }

    public DenominationEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Digits only, which matches the whole-number parse in getDenomination.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener != null) {
                    mListener.onChange(getDenomination());
                }
            }
        });
    }

    public void setOnDenominationEditChangedListener(DenominationEditText$OnDenominationEditChangedListener listener) {
        mListener = listener;
    }

    /** The typed amount in cents, 0 when nothing (or no number) is typed. */
    public long getDenomination() {
        String text = getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            // A whole amount times 100: "25" gives 2500. Text that does not parse as a long gives
            // 0.
            return Long.parseLong(text) * 100;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Shows an amount given in cents; 0 leaves the field empty. */
    public void setDenomination(long denomination) {
        // Cents are cut to whole units: 2599 shows "25". Zero or a negative amount empties the
        // field.
        setText(denomination > 0 ? String.valueOf(denomination / 100) : "");
    }
}
