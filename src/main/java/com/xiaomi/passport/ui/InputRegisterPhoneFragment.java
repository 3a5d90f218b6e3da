/*
 * Both buttons share one onClick. The get-code button has RegisterRelatedTask request an SMS code,
 * and the register button hands the number and the typed code to VerifyRegisterPhoneTask as the
 * phone ticket. Both tasks run on the shared XiaomiPassportExecutor. A non-empty phone number is
 * required for either action, but the code is required only for registering.
 */
package com.xiaomi.passport.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.xiaomi.passport.R;
import com.xiaomi.passport.task.RegisterRelatedTask;
import com.xiaomi.passport.task.VerifyRegisterPhoneTask;
import com.xiaomi.passport.utils.AccountHelper;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;

import java.io.IOException;

/**
 * Register with a phone number: the server sends a code to it ("get code"), the number and the code are checked, then
 * the password is set (a new number) or the existing account is offered.
 */
public class InputRegisterPhoneFragment extends BaseFragment implements View.OnClickListener {
    private EditText mPhoneView;
    private EditText mCodeView;
    private View mGetCodeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.passport_input_reg_phone, container, false);
        mPhoneView = (EditText) view.findViewById(R.id.phone_account_name);
        mCodeView = (EditText) view.findViewById(R.id.passport_vcode);
        mGetCodeView = view.findViewById(R.id.btn_get_vcode);
        mGetCodeView.setOnClickListener(this);
        view.findViewById(R.id.btn_reg).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        final String phone = mPhoneView.getText().toString().trim();
        String code = mCodeView.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            mPhoneView.setError(getString(R.string.passport_error_invalid_phone_num));
            return;
        }
        // The empty-number check comes before this branch, so a blank number blocks sending a code
        // as well as registering.
        if (v == mGetCodeView) {
            sendCode(phone);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mCodeView.setError(getString(R.string.passport_wrong_vcode));
            return;
        }
        // The typed code is passed on as the phone ticket with no check beyond being non-empty.
        // This path passes false where the SIM-activation path in LoginBaseFragment passes true.
        new VerifyRegisterPhoneTask.Builder(getActivity(), false, mOnSetupGuide, getCallerPackageName())
                .setRegPhoneNum(phone).setPhoneTicket(code).build()
                .executeOnExecutor(XiaomiPassportExecutor.getSingleton());
    }

    /** Has the server send the code to the phone by SMS; the code then proves the number. */
    private void sendCode(final String phone) {
        new RegisterRelatedTask.Builder(getActivity()).setRegRelatedRunnable(new RegisterRelatedTask.RegisterRelatedRunnable() {
            @Override
            public int run() {
                try {
                    AccountHelper.sendPhoneRegTicket(phone);
                    return 0;
                } catch (IOException e) {
                    return 1;
                } catch (Exception e) {
                    return 2;
                }
            }
        }).setRegSuccessRunnable(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getActivity(), R.string.passport_vcode_sent, Toast.LENGTH_SHORT).show();
                // Focus moves to the code field so the code from the SMS can be typed next.
                mCodeView.requestFocus();
            }
        }).build().executeOnExecutor(XiaomiPassportExecutor.getSingleton());
    }
}
