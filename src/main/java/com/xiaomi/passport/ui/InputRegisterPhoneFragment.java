package com.xiaomi.passport.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.xiaomi.passport.R;
import com.xiaomi.passport.task.VerifyRegisterPhoneTask;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;

/**
 * Register with a phone number: the number and the code the server sent to it are checked, then
 * the password is set (a new number) or the existing account is offered.
 */
public class InputRegisterPhoneFragment extends BaseFragment implements View.OnClickListener {
    private EditText mPhoneView;
    private EditText mCodeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.passport_input_reg_phone, container, false);
        mPhoneView = (EditText) view.findViewById(R.id.phone_account_name);
        mCodeView = (EditText) view.findViewById(R.id.passport_vcode);
        view.findViewById(R.id.btn_reg).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        String phone = mPhoneView.getText().toString().trim();
        String code = mCodeView.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            mPhoneView.setError(getString(R.string.passport_error_invalid_phone_num));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mCodeView.setError(getString(R.string.passport_wrong_vcode));
            return;
        }
        new VerifyRegisterPhoneTask.Builder(getActivity(), false, mOnSetupGuide, getCallerPackageName())
                .setRegPhoneNum(phone).setPhoneTicket(code).build()
                .executeOnExecutor(XiaomiPassportExecutor.getSingleton());
    }
}
