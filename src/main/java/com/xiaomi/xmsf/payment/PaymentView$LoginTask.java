/*
 * Signs the user in with a user name and password on a background thread, then either hands the
 * returned auth value to the payment view or shows an error there. onPreExecute locks the view's
 * inputs and shows progress, doInBackground posts the login form and maps the response to a
 * Connection.NetworkError, and onPostExecute acts on that result on the UI thread. mAuth is the
 * one value passed between the threads: it is set only on the OK path and read only when the
 * result is OK.
 */
package com.xiaomi.xmsf.payment;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.xiaomi.xmsf.payment.data.Connection;
import com.xiaomi.xmsf.payment.data.PaymentUtils;

import java.io.IOException;

import braneto.net.SimpleRequest;
import braneto.net.SimpleRequest$StringContent;
import braneto.net.exception.AccessDeniedException;
import braneto.net.exception.AuthenticationFailureException;
import braneto.util.EasyMap;

/**
 * One instance runs once, since an AsyncTask can only be executed a single time.
 */
class PaymentView$LoginTask extends AsyncTask<Void,Integer,Connection.NetworkError> {
    /**
     * Value of the auth query parameter from the login redirect; stays null unless doInBackground
     * returns OK.
     */
    private String mAuth;
    private String mPassword;
    private String mUserName;
    final PaymentView paymentView;

    PaymentView$LoginTask(PaymentView paymentView, String userName, String password) {
        super();
        this.paymentView = paymentView;
        this.mUserName = userName;
        this.mPassword = password;
    }

    /**
     * Hides any earlier error, shows the connecting text and disables the password field and all
     * four buttons while the request is in flight.
     */
    protected void onPreExecute() {
        this.paymentView.mErrorInfoArea.setVisibility(GONE);
        this.paymentView.mProgressInfoArea.setVisibility(VISIBLE);
        this.paymentView.mProgressText.setText(R.string.milipay_connecting);
        this.paymentView.mPasswordEdit.setEnabled(false);
        this.paymentView.mCancelButton.setEnabled(false);
        this.paymentView.mRetryButton.setEnabled(false);
        this.paymentView.mPayButton.setEnabled(false);
        this.paymentView.mRechargeButton.setEnabled(false);
    }

    protected void onPostExecute(Connection.NetworkError result) {
        // On success the controls stay disabled here, the cancel button gets its normal listener
        // back in place of any ErrorClickListener from a failed attempt, and payment continues
        // with the auth value.
        if (result == Connection.NetworkError.OK) {
            this.paymentView.mCancelButton.setOnClickListener(this.paymentView.mCancelClickListener);
            this.paymentView.checkAndPay(this.mAuth);
        } else {
            this.paymentView.mErrorInfoArea.setVisibility(VISIBLE);
            // A wrong password is shown on the field itself, so the error area made visible just
            // above is hidden again; the other branches fill its title and summary instead.
            if (result == Connection.NetworkError.AUTH_ERROR) {
                this.paymentView.mErrorInfoArea.setVisibility(GONE);
                this.paymentView.mPasswordEdit.setError(this.paymentView.getContext().getString(R.string.milipay_password_error));
                this.paymentView.mPasswordEdit.setBackgroundResource(R.drawable.mili_edittext_red_frame);
                this.paymentView.mCancelButton.setOnClickListener(new ErrorClickListener(this.paymentView, 5, "authentication error"));
            } else if (result == Connection.NetworkError.NETWORK_ERROR) {
                this.paymentView.mErrorTitleText.setText(R.string.milipay_network_error);
                this.paymentView.mErrorSummaryText.setText(R.string.milipay_network_error_hint);
                this.paymentView.mCancelButton.setOnClickListener(new ErrorClickListener(this.paymentView, 3, "network error"));
            } else if (result == Connection.NetworkError.SERVER_ERROR) {
                this.paymentView.mErrorTitleText.setText(R.string.milipay_server_error);
                this.paymentView.mErrorSummaryText.setText(R.string.milipay_server_error_hint);
                this.paymentView.mCancelButton.setOnClickListener(new ErrorClickListener(this.paymentView, 6, "server error"));
            } else {
                this.paymentView.mErrorTitleText.setText(R.string.milipay_pay_failed);
                this.paymentView.mErrorSummaryText.setText(R.string.milipay_pay_failed_hint);
                this.paymentView.mCancelButton.setOnClickListener(new ErrorClickListener(this.paymentView, 1, "payment error"));
            }
            // Shared by every failure: controls come back, and only cancel and pay stay visible,
            // so the user can retype the password or try again.
            this.paymentView.mProgressInfoArea.setVisibility(GONE);
            this.paymentView.mPasswordEdit.setEnabled(true);
            this.paymentView.mCancelButton.setEnabled(true);
            this.paymentView.mRetryButton.setEnabled(true);
            this.paymentView.mPayButton.setEnabled(true);
            this.paymentView.mRechargeButton.setEnabled(true);
            this.paymentView.mCancelButton.setVisibility(VISIBLE);
            this.paymentView.mPayButton.setVisibility(VISIBLE);
            this.paymentView.mRetryButton.setVisibility(GONE);
            this.paymentView.mRechargeButton.setVisibility(GONE);
        }
    }

    protected Connection.NetworkError doInBackground(Void... args) {
        SimpleRequest$StringContent result;
        // Form fields are the user name, the password and the service id from PaymentUtils.
        EasyMap<String, String> params = new EasyMap().easyPut("user", this.mUserName).easyPut("pwd", this.mPassword).easyPut("sid", PaymentUtils.SERVICE_ID);
        try {
            result = SimpleRequest.postAsString(
                    // An account server on this machine (the sign-in stand-in) is named by this property.
                    System.getProperty("xmsf.account.server", "https://account.example") + "/pass/serviceLoginAuth",
                    params, null, false);
        } catch (IOException e) {
            // Transport failures count as network errors, while both access exceptions are treated
            // as server errors, not as a wrong password.
            return Connection.NetworkError.NETWORK_ERROR;
        } catch (AccessDeniedException e2) {
            return Connection.NetworkError.SERVER_ERROR;
        } catch (AuthenticationFailureException e3) {
            return Connection.NetworkError.SERVER_ERROR;
        }
        if (result == null) {
            return Connection.NetworkError.SERVER_ERROR;
        }
        // A successful login redirects to a location carrying the "auth" query parameter
        String location = result.getHeader("Location");
        // The lookup is retried with a lower-case name in case the response keeps the header that
        // way.
        if (TextUtils.isEmpty(location)) {
            location = result.getHeader("location");
        }
        String serviceUserId = result.getHeader("userId");
        String token = result.getHeader("passToken");
        String pragma = result.getHeader("extension-pragma");
        if (!TextUtils.isEmpty(location)) {
            if (TextUtils.isEmpty(serviceUserId)) {
                return Connection.NetworkError.SERVER_ERROR;
            }
            if (TextUtils.isEmpty(token)) {
                return Connection.NetworkError.SERVER_ERROR;
            }
            if (TextUtils.isEmpty(pragma)) {
                return Connection.NetworkError.SERVER_ERROR;
            }
            this.mAuth = Uri.parse(location).getQueryParameter("auth");
            return Connection.NetworkError.OK;
        }
        // No redirect is read as rejected credentials, which onPostExecute shows on the password
        // field.
        return Connection.NetworkError.AUTH_ERROR;
    }
}
