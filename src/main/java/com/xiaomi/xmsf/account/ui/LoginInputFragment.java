/*
 * Shows a user name and password form. A valid submit disables the button, tells the host that
 * sign-in started, and runs LoginTask in the background. LoginTask signs in through CloudHelper,
 * adds the account to the system account manager with the pass token, stores the service token as
 * the auth token, and maps each failure to a string resource. Back on the main thread, the button
 * is re-enabled and either the error is shown or the host gets onLoginSuccess; the skip link,
 * shown only when the arguments ask for it, calls onSkipLogin.
 */
package com.xiaomi.xmsf.account.ui;

import android.accounts.Account;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.xiaomi.accountsdk.account.data.ExtendedAuthToken;
import com.xiaomi.xmsf.R;
import com.xiaomi.xmsf.account.data.AccountInfo;
import com.xiaomi.xmsf.account.utils.CloudHelper;
import com.xiaomi.xmsf.account.utils.SysHelper;

import java.io.IOException;

import braneto.net.exception.InvalidResponseException;

/**
 * The sign-in form: signs in at the account server, adds the account on success and tells the
 * host through OnLoginInterface.
 */
public class LoginInputFragment extends Fragment implements View.OnClickListener {
    /**
     * Service id used for sign-in and as the auth token type under which the service token is
     * stored.
     */
    public static final String SERVICE_ID = "passportapi";

    public interface OnLoginInterface {
        void onStartLogin();

        void onLoginSuccess(AccountInfo accountInfo);

        void onSkipLogin();
    }

    /**
     * May be null; every callback checks it first, so the form works without a host.
     */
    private OnLoginInterface mOnLoginInterface;
    private EditText mAccountNameView;
    private EditText mPasswordView;
    private TextView mErrorText;
    private Button mLoginButton;
    private View mSkipView;

    public void setOnLoginInterface(OnLoginInterface onLoginInterface) {
        mOnLoginInterface = onLoginInterface;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_micloud_login, container, false);
        mAccountNameView = (EditText) view.findViewById(R.id.account_name);
        mPasswordView = (EditText) view.findViewById(R.id.password);
        mErrorText = (TextView) view.findViewById(R.id.error_text);
        mLoginButton = (Button) view.findViewById(R.id.btn_login);
        mSkipView = view.findViewById(R.id.tv_skip_login);
        mLoginButton.setOnClickListener(this);
        Bundle args = getArguments();
        // Missing arguments hide the skip link.
        boolean showSkip = args != null && args.getBoolean("extra_show_skip_login");
        mSkipView.setVisibility(showSkip ? View.VISIBLE : View.GONE);
        mSkipView.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == mSkipView) {
            if (mOnLoginInterface != null) {
                mOnLoginInterface.onSkipLogin();
            }
            return;
        }
        // The user name is trimmed but the password is sent as typed, so spaces in a password
        // count.
        String user = mAccountNameView.getText().toString().trim();
        String password = mPasswordView.getText().toString();
        if (TextUtils.isEmpty(user)) {
            mAccountNameView.setError(getString(R.string.account_micloud_error_empty_user));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mPasswordView.setError(getString(R.string.account_micloud_error_empty_pwd));
            return;
        }
        if (mOnLoginInterface != null) {
            mOnLoginInterface.onStartLogin();
        }
        // Stays disabled until onPostExecute, so a second tap cannot start a second task while one
        // runs.
        mLoginButton.setEnabled(false);
        mErrorText.setText(null);
        new LoginTask(user, password).execute();
    }

    /**
     * The result is 0 on success, or otherwise the string resource id of the error to show.
     */
    private class LoginTask extends AsyncTask<Void, Void, Integer> {
        private final String mUser;
        private final String mPassword;
        private AccountInfo mAccountInfo;

        LoginTask(String user, String password) {
            mUser = user;
            mPassword = password;
        }

        @Override
        protected Integer doInBackground(Void... params) {
            try {
                mAccountInfo = CloudHelper.login(mUser, mPassword, SERVICE_ID);
            } catch (IOException e) {
                return R.string.account_error_network;
            } catch (InvalidResponseException e) {
                return R.string.account_error_server;
            }
            // A null account with no exception is taken as a wrong password.
            if (mAccountInfo == null) {
                return R.string.account_micloud_error_password;
            }
            // The pass token stands for the password: getAuthToken trades it for service tokens.
            Account account = new Account(mAccountInfo.getUserId(), "com.xiaomi");
            SysHelper.addActiveXiaomiAccount(getActivity(), account, mAccountInfo.getPassToken(), null);
            // Caches the service token and security from this sign-in as the auth token for
            // SERVICE_ID.
            android.accounts.AccountManager.get(getActivity()).setAuthToken(account, SERVICE_ID,
                    ExtendedAuthToken.build(mAccountInfo.getServiceToken(), mAccountInfo.getSecurity()).toPlain());
            return 0;
        }

        @Override
        protected void onPostExecute(Integer error) {
            // The fragment may have been detached while the task ran; its views and host are then
            // left alone.
            if (!isAdded()) {
                return;
            }
            mLoginButton.setEnabled(true);
            // Any non-zero value is a resource id, which setText resolves to the message.
            if (error != 0) {
                mErrorText.setText(error);
            } else if (mOnLoginInterface != null) {
                mOnLoginInterface.onLoginSuccess(mAccountInfo);
            }
        }
    }
}
