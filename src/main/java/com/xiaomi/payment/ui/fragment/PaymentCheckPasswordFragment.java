/*
 * Asks the signed-in user to re-enter their password before a payment process continues. Tapping
 * the pay button sends the session user id and the typed password through a login task. If that
 * task returns a non-empty auth token, a risk-check task follows, carrying the process id and that
 * token. The check's outcome goes back to the caller through setResult and finish, while a wrong
 * password keeps the screen open and reveals the forget-password link. Both task adapters share
 * the error text and the progress button, starting and stopping its spinner around each request.
 */
package com.xiaomi.payment.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.xiaomi.payment.R;
import com.xiaomi.payment.base.BaseErrorHandleTaskAdapter;
import com.xiaomi.payment.base.BasePaymentTaskAdapter;
import com.xiaomi.payment.base.TaskManager;
import com.xiaomi.payment.component.ProgressButton;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.data.Session;
import com.xiaomi.payment.data.SortedParameter;
import com.xiaomi.payment.task.BaseCheckRiskAndPayTask.Result;
import com.xiaomi.payment.task.CheckRiskTask;
import com.xiaomi.payment.task.LoginTask;

public class PaymentCheckPasswordFragment extends BaseProcessFragment {
    TextView mErrorInfoText;
    EditText mPasswordEdit;
    TextView mPasswordForget;
    protected ProgressButton mLoginButton;

    private OnClickListener mLoginClickListener = new LoginClickListener();

    private OnClickListener mForgetClickListener = new ForgetClickListener();

    /**
     * Created lazily by startLogin and then reused, so repeated taps share one login adapter and
     * one LoginTask.
     */
    private LoginTaskAdapter mLoginTaskAdapter;

    @Override
    public void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        setTitle(R.string.mibi_payment_with_login_title);
        // The back control is hidden, so this step is left through the results set by the
        // adapters.
        setShowBack(false);
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // No parent is passed, so the layout is not attached here and the returned view is
            // added by the caller.
            View view = inflater.inflate(R.layout.mibi_payment_check_password, null);
            mErrorInfoText = (TextView) view.findViewById(R.id.error_info);
            mPasswordEdit = (EditText) view.findViewById(R.id.password_edit);
            mPasswordForget = (TextView) view.findViewById(R.id.password_forget);
            mPasswordForget.setOnClickListener(mForgetClickListener);
            mLoginButton = (ProgressButton) view.findViewById(R.id.button_pay);
            mLoginButton.setOnClickListener(mLoginClickListener);
            return view;
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape on a non-pad device hides the action bar; portrait shows it; an undefined
        // orientation leaves it as it was.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && !PaymentUtils.isPad()) {
            setShowActionBar(false);
        } else if (newConfig.orientation != Configuration.ORIENTATION_UNDEFINED) {
            setShowActionBar(true);
        }
    }

    /**
     * 开始登录
     * 
     */
    final void startLogin(String userName, String password) {
        // The adapter is bound to the Activity and TaskManager present at first use.
        if (mLoginTaskAdapter == null) {
            mLoginTaskAdapter =  new LoginTaskAdapter(getActivity(), getTaskManager());
        }
        mLoginTaskAdapter.start(userName, password);
    }

    /**
     * Runs the risk check once login has produced an auth token and maps each server result to a
     * fragment result or an on-screen error.
     */
    private class CheckAuthTaskAdapter extends BasePaymentTaskAdapter<CheckRiskTask,Void, Result> {

        protected String mAuth;
        
        public CheckAuthTaskAdapter(Context context, Session session, TaskManager taskManager) {
            // A new CheckRiskTask is built for each adapter, and handleTaskSuccess creates a fresh
            // adapter after every successful login.
            super(context, taskManager, new CheckRiskTask(context, session));
        }
        
        
        public void start(String auth) {
            mAuth = auth;
            start();
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter parameters = new SortedParameter();
            parameters.add("processId", PaymentCheckPasswordFragment.this.mProcessId);
            // fullAuth is omitted for an empty token, so the request then carries only processId.
            if (!TextUtils.isEmpty(mAuth)) {
                parameters.add("fullAuth", mAuth);
            }
            return parameters;
        }

        @Override
        protected void onPreConnection() {
            mErrorInfoText.setVisibility(View.INVISIBLE);
            mLoginButton.startProgress();
        }

        @Override
        protected boolean onPostConnection() {
            // The error text is hidden again before the handlers below run, so any message they
            // set is the one left visible.
            mErrorInfoText.setVisibility(View.INVISIBLE);
            mLoginButton.stopProgress();
            return true;
        }

        @Override
        protected void handleError(String errorMessage, int errorCode, Result result) {
            mErrorInfoText.setVisibility(View.VISIBLE);
            mErrorInfoText.setText(errorMessage);
        }

        @Override
        protected void handleProcessExpiredErrorCode(String errorMessage, Result result) {
            showProcessErrorDialog();
        }

        @Override
        protected void handleAccountFrozenErrorCode(String errorMessage, Result result) {
            super.handleAccountFrozenErrorCode(errorMessage, result);
            // Result code 9 is returned to the caller after the base class has handled the frozen
            // account.
            setResult(9);
            finish();
        }

        @Override
        protected boolean handleServerErrorCode(String errorMessage, int errorCode, Result result) {
            boolean handle = true;
            // Code 1985 gets the same treatment as a login that returns no token: password error
            // text plus the forget link.
            if (errorCode == 1985) {
                mPasswordForget.setVisibility(View.VISIBLE);
                mErrorInfoText.setVisibility(View.VISIBLE);
                mErrorInfoText.setText(R.string.mibi_password_error);
            } else if (errorCode == 7001
                    || errorCode == 7002) {
                Bundle data = new Bundle();
                data.putSerializable("payment_risk_result", result);
                data.putInt("payment_error", errorCode);
                setResult(PaymentOrderInfoFragment.RESULT_CHECK_RISK_ERROR, data);
                finish();
            } else {
                // Returning false reports that this override did not handle the code.
                handle = false;
            }
            return handle;
        }

        @Override
        protected void handleSuccess(Result result) {
            // On success no extra data is returned; the caller only sees RESULT_OK.
            setResult(Activity.RESULT_OK, null);
            finish();
        }
    }

    /**
     * Sends the user name and password to LoginTask and hands any token it returns to a new
     * CheckAuthTaskAdapter.
     */
    private class LoginTaskAdapter extends BaseErrorHandleTaskAdapter<LoginTask,Void, LoginTask.Result> {
        private String mUserName;
        private String mPassword;

        public LoginTaskAdapter(Context context, TaskManager taskManager) {
            super(context, taskManager, new LoginTask(context));
        }

        /**
         * Fields are stored before start() so onPrepareParameters reads the values from this call.
         */
        public void start(String userName, String password) {
            mUserName = userName;
            mPassword = password;
            start();
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter parameters = new SortedParameter();
            parameters.add("userName", mUserName);
            parameters.add("password", mPassword);
            return parameters;
        }

        @Override
        protected void onPreTask() {
            mLoginButton.startProgress();
        }

        @Override
        protected boolean onPostTask() {
            mLoginButton.stopProgress();
            // The spinner stops here, and a following risk check starts it again in its own
            // onPreConnection.
            return true;
        }

        @Override
        protected void handleTaskSuccess(LoginTask.Result result) {
            // An empty token is treated as a wrong password rather than as an error, so no risk
            // check is sent.
            if (!TextUtils.isEmpty(result.mAuth)) {
                CheckAuthTaskAdapter checkAuthTaskAdapter = new CheckAuthTaskAdapter(getActivity(), mSession, getTaskManager());
                checkAuthTaskAdapter.start(result.mAuth);
            } else {
                mPasswordForget.setVisibility(View.VISIBLE);
                mErrorInfoText.setVisibility(View.VISIBLE);
                mErrorInfoText.setText(R.string.mibi_password_error);
            }
        }

        @Override
        protected void handleError(String errorMessage, int errorCode, LoginTask.Result result) {
            mErrorInfoText.setVisibility(View.VISIBLE);
            mErrorInfoText.setText(errorMessage);
        }
    }

    private class LoginClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            String password = mPasswordEdit.getText().toString();
            // An empty password is rejected locally and no login task starts; whitespace-only
            // input is not empty and is sent as typed.
            if (TextUtils.isEmpty(password)) {
                mErrorInfoText.setVisibility(View.VISIBLE);
                mErrorInfoText.setText(getString(R.string.mibi_password_error));
            } else {
                // The login name is the session's user id, not something the user types.
                String userName = mSession.getUserId();
                startLogin(userName, password);
            }
        }

    }

    private class ForgetClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(PaymentUtils.URL_PASSWORD_FORGET));
            // NEW_TASK together with EXCLUDE_FROM_RECENTS opens the forget-password page in its
            // own task, kept out of the recents list.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        }

    }
}
