/*
 * Checks a user's password through the platform AccountManager for an account of type
 * "com.xiaomi". run first requires network connectivity, then reads the user name, password and
 * captcha fields from the parameters. It passes them as options to confirmCredentials and waits up
 * to 10 seconds for the answer. A confirmed answer gives SUCCESS, a refusal carrying a captcha URL
 * gives ERROR_CAPTCHA, and the remaining outcomes of the call surface as AccountException.
 */
package com.xiaomi.payment.task;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.os.Bundle;

import com.norlatix.common.base.BaseErrorHandleTask;
import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.xiaomi.payment.data.PaymentUtils;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.AccountException;
import com.norlatix.common.exception.ConnectionException;
import com.norlatix.common.exception.NotConnectedException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class ConfirmPasswordTask extends BaseErrorHandleTask {

    private Context mContext;

    public ConfirmPasswordTask(Context context) {
        super(context, ConfirmPasswordTask$Result.class);
        // Keeping the application context rather than the caller's keeps an activity from being
        // retained by the task.
        mContext = context.getApplicationContext();
    }

    @Override
    protected void run(SortedParameter param, BaseErrorHandleTask$Result result) throws AccountException, NotConnectedException {
        run(param, (ConfirmPasswordTask$Result) result);
    }

    protected void run(SortedParameter param, ConfirmPasswordTask$Result result) throws AccountException, NotConnectedException {
        // Fails fast with NotConnectedException before any account call is made.
        if (!PaymentUtils.isConnected(mContext)) {
            throw new NotConnectedException();
        }

        String username = param.getString("userName");
        String password = param.getString("password");
        String captchaCode = param.getString("imgCaptchaCode");
        String captchaIck = param.getString("imgCaptchaIck");

        Account account = new Account(username, "com.xiaomi");

        Bundle options = new Bundle();
        options.putString("password", password);
        options.putString("captcha_code", captchaCode);
        options.putString("captcha_ick", captchaIck);

        AccountManager accountManager = AccountManager.get(mContext);
        // No activity, callback or handler is passed, so the answer is read only through the
        // blocking getResult below, which AccountManager forbids on the main thread.
        AccountManagerFuture<Bundle> future = accountManager.confirmCredentials(account, options, null, null, null);
        try {
            // Blocks for at most 10000 ms; a timeout surfaces as OperationCanceledException and so
            // as AccountException.
            Bundle bundle = future.getResult(10000L, TimeUnit.MILLISECONDS);
            if (future.isDone() && bundle != null) {
                // A false KEY_BOOLEAN_RESULT means the credentials were not confirmed; a
                // captcha_url in the bundle turns that into a captcha challenge instead of a plain
                // failure.
                if (!bundle.getBoolean(AccountManager.KEY_BOOLEAN_RESULT)) {
                    String url = bundle.getString("captcha_url");
                    if (url == null) {
                        throw new AccountException();
                    } else {
                        result.mResultCode = ConfirmPasswordTask$Result.ERROR_CAPTCHA;
                        result.mCaptchaUrl = url;
                    }
                } else {
                    result.mResultCode = ConfirmPasswordTask$Result.SUCCESS;
                }
            } else {
                throw new AccountException();
            }
        } catch (OperationCanceledException oce) {
            throw new AccountException(oce);
        } catch (AuthenticatorException ae) {
            throw new AccountException(ae);
        } catch (IOException ioe) {
            // IO failures are wrapped twice, so callers see an account error whose cause is a
            // connection error.
            throw new AccountException(new ConnectionException(ioe));
        }
    }
}
