/*
 * Shows the registered account name from the "account" argument and closes with RESULT_OK when the
 * confirm button is tapped.
 */
package com.xiaomi.passport.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.passport.R;

/**
 * The end of a registration: shows the new account (argument "account") and closes the screen
 * with RESULT_OK.
 */
public class AccountRegSuccessFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.passport_reg_success, container, false);
        Bundle args = getArguments();
        ((TextView) view.findViewById(R.id.user_name)).setText(args == null ? null : args.getString("account"));
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishOnResult(Activity.RESULT_OK);
            }
        });
        return view;
    }
}
