/*
 * Shows a phone-number field. On confirm, it cleans the typed text with the phone formatter and
 * accepts only 11 digits beginning with 1. An accepted number is returned under
 * "payment_phone_num" with RESULT_OK and the screen finishes. Anything else puts an error on the
 * field and keeps the screen open.
 */
package com.xiaomi.payment.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norlatix.common.base.BaseFragment;
import com.norlatix.common.data.FormatterUtils;
import com.xiaomi.payment.R;

/**
 * Asks the number of the phone to be charged when the SIM does not tell it; answers the number as
 * "payment_phone_num".
 */
public class GetPhoneNumberFragment extends BaseFragment {
    private EditText mPhoneEdit;

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mibi_get_phone_number, container, false);
        mPhoneEdit = (EditText) view.findViewById(R.id.phone_edit);
        view.findViewById(R.id.button_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pattern below is applied to the formatter's output, not to the raw text.
                String phone = FormatterUtils.clean(mPhoneEdit.getText().toString(),
                        FormatterUtils.FormatterType.TYPE_PHONE);
                // A mainland mobile number: 11 digits starting with 1.
                if (phone == null || !phone.matches("1\\d{10}")) {
                    // setError marks the field, and the return keeps the fragment open for another
                    // try.
                    mPhoneEdit.setError(getString(R.string.mibi_error_phone_number));
                    return;
                }
                Bundle result = new Bundle();
                result.putString("payment_phone_num", phone);
                setResult(Activity.RESULT_OK, result);
                finish();
            }
        });
        return view;
    }
}
