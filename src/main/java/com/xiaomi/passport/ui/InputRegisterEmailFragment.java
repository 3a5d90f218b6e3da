/*
 * Checks the typed e-mail against the platform e-mail pattern and the password against SysHelper's
 * rule, then registers through CloudHelper in an AsyncTask. The task answers 0 for success or a
 * string resource id for the error. onPostExecute turns that into an OK finish or an error on the
 * e-mail field.
 */
package com.xiaomi.passport.ui;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.xiaomi.passport.R;
import com.xiaomi.passport.utils.SysHelper;
import com.xiaomi.xmsf.account.utils.CloudHelper;

/**
 * Register with an e-mail address and a password (8 to 16 characters, a letter and a digit).
 */
public class InputRegisterEmailFragment extends BaseFragment implements View.OnClickListener {
    private EditText mEmailView;
    private EditText mPasswordView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.passport_input_reg_email, container, false);
        mEmailView = (EditText) view.findViewById(R.id.et_account_name);
        mPasswordView = (EditText) view.findViewById(R.id.et_account_password);
        view.findViewById(R.id.btn_reg).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the e-mail is trimmed; the password is taken exactly as typed, so leading or
        // trailing spaces count toward it.
        final String email = mEmailView.getText().toString().trim();
        final String password = mPasswordView.getText().toString();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mEmailView.setError(getString(R.string.passport_error_user_name));
            return;
        }
        if (TextUtils.isEmpty(password) || !SysHelper.checkPasswordPattern(password)) {
            mPasswordView.setError(getString(R.string.passport_error_illegal_pwd));
            return;
        }
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... params) {
                try {
                    // A null answer is read as an e-mail already in use, and any exception,
                    // whatever its kind, becomes the network message.
                    return CloudHelper.registerByEmail(email, password) != null ? 0 : R.string.passport_error_dup_email;
                } catch (Exception e) {
                    return R.string.passport_error_network;
                }
            }

            @Override
            protected void onPostExecute(Integer error) {
                // The fragment may have left its activity while the request ran; getString and
                // finishing need it attached, so the result is dropped then.
                if (getActivity() == null) {
                    return;
                }
                if (error == 0) {
                    finishOnResult(Activity.RESULT_OK);
                } else {
                    // Every failure, including the network one, is shown on the e-mail field
                    // rather than the password field.
                    mEmailView.setError(getString(error));
                }
            }
        }.execute();
    }
}
