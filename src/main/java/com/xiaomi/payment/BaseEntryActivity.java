package com.xiaomi.payment;

import android.os.Bundle;
import android.os.IBinder;

import com.norlatix.common.account.AccountLoader;
import com.norlatix.common.base.BaseActivity;
import com.norlatix.common.data.SessionManager;
import com.norlatix.common.decorator.LoginActivityDecorator;
import com.norlatix.common.decorator.LoginWithResult;
import com.xiaomi.payment.data.PaymentResponse;

import braneto.payment.IPaymentManagerResponse$Stub;

/**
 * Where another app enters the wallet: takes the caller's response binder ("payment_response" in
 * the "payment_bundle" extra), signs in (or goes on as a guest when the bundle asks for
 * "isNoAccount") and opens a session for the screens that follow.
 */
public abstract class BaseEntryActivity extends BaseActivity implements LoginWithResult {
    protected PaymentResponse mResponse;
    private boolean mNoAccount;

    @Override
    protected void doPreCreate(Bundle savedInstanceState) {
        super.doPreCreate(savedInstanceState);
        PaymentApp.init(getApplication());
        // Without the bundle, mResponse stays null and the login is not for a guest.
        Bundle bundle = getIntent().getBundleExtra("payment_bundle");
        if (bundle != null) {
            IBinder binder = bundle.getBinder("payment_response");
            // Without a binder there is no caller to answer, so subclasses must check mResponse
            // for null.
            if (binder != null) {
                mResponse = new PaymentResponse(IPaymentManagerResponse$Stub.asInterface(binder));
            }
            mNoAccount = bundle.getBoolean("isNoAccount", false);
        }
    }

    @Override
    protected void handleCreate(Bundle savedInstanceState) {
        // The flag read from the bundle decides whether the flow may go on without an account.
        getDecorator(LoginActivityDecorator.class).login(mNoAccount);
    }

    public boolean isNoAccount() {
        return mNoAccount;
    }

    @Override
    public void onLoginSuccess(AccountLoader loader) {
        // The session is opened only after sign-in succeeds, with the caller's response (possibly
        // null). Later screens find it by its uuid.
        mSession = SessionManager.newSession(loader, mResponse);
        doLoginSuccess(loader);
    }

    @Override
    public void onLoginFailed(int errorCode, String errorMessage) {
        doLoginFailed(errorCode, errorMessage);
    }

    protected abstract void doLoginSuccess(AccountLoader loader);

    public abstract void doLoginFailed(int errorCode, String error);
}
