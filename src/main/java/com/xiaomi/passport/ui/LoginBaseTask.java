/*
 * Runs one sign-in off the main thread and turns its outcome into a LoginResult. A subclass
 * supplies getAccountInfo, which does the real call on the worker thread, and
 * processLoginBaseResult, which gets the result on the main thread. doInBackground maps each
 * recognised exception to a captcha, step-2, notification or error result, so no exception leaves
 * the task, and onPostExecute passes that result on.
 */
package com.xiaomi.passport.ui;

import android.content.Context;
import android.os.AsyncTask;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.exception.IllegalDeviceException;
import com.xiaomi.accountsdk.account.exception.InvalidCredentialException;
import com.xiaomi.accountsdk.account.exception.InvalidUserNameException;
import com.xiaomi.accountsdk.account.exception.NeedCaptchaException;
import com.xiaomi.accountsdk.account.exception.NeedNotificationException;
import com.xiaomi.accountsdk.account.exception.NeedVerificationException;
import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.passport.data.LoginResult;

import java.io.IOException;

import javax.net.ssl.SSLException;

import braneto.net.exception.AccessDeniedException;
import braneto.net.exception.AuthenticationFailureException;
import braneto.net.exception.InvalidResponseException;

/**
 * A sign-in in the background: getAccountInfo does the call, its failures become LoginResult
 * errors, and processLoginBaseResult gets the outcome on the main thread.
 */
public abstract class LoginBaseTask extends AsyncTask<Void, Void, LoginResult> {
    /**
     * Set once by the constructor and read by subclasses inside getAccountInfo; an anonymous
     * subclass sees these fields, not same-named fields of its enclosing class.
     */
    protected final Context mContext;
    protected final String mUserId;
    protected final String mServiceId;

    public LoginBaseTask(Context context, String userId, String serviceId) {
        mContext = context;
        mUserId = userId;
        mServiceId = serviceId;
    }

    /**
     * Runs on the worker thread; whatever it throws is turned into a result by doInBackground.
     */
    protected abstract AccountInfo getAccountInfo() throws Exception;

    /**
     * Runs on the main thread with whatever result doInBackground returned.
     */
    protected abstract void processLoginBaseResult(LoginResult loginResult);

    @Override
    protected LoginResult doInBackground(Void... params) {
        try {
            return new LoginResult(getAccountInfo());
        } catch (NeedCaptchaException e) {
            return LoginResult.captcha(e.getCaptchaUrl());
        } catch (NeedVerificationException e) {
            return LoginResult.step2(e.getStep1Token(), e.getMetaLoginData());
        } catch (NeedNotificationException e) {
            return LoginResult.notification(e.getNotificationUrl());
        } catch (InvalidCredentialException e) {
            // A refused credential that carries a captcha URL is reported as a captcha request so
            // the screen can ask for the code; without one it is a plain bad-authentication error.
            return e.getCaptchaUrl() != null ? LoginResult.captcha(e.getCaptchaUrl())
                    : new LoginResult(LoginResult.ERROR_BAD_AUTHENTICATION);
        } catch (AuthenticationFailureException e) {
            return new LoginResult(LoginResult.ERROR_BAD_AUTHENTICATION);
        } catch (InvalidUserNameException e) {
            return new LoginResult(LoginResult.ERROR_USER_NAME);
        } catch (IllegalDeviceException e) {
            return new LoginResult(LoginResult.ERROR_DEVICE);
        } catch (AccessDeniedException e) {
            return new LoginResult(LoginResult.ERROR_ACCESS_DENIED);
        } catch (InvalidResponseException e) {
            return new LoginResult(LoginResult.ERROR_SERVER);
        } catch (SSLException e) {
            // SSLException is a subclass of IOException, so this catch must stay above the
            // IOException catch; Java rejects a subclass catch placed after its superclass.
            return new LoginResult(LoginResult.ERROR_SSL);
        } catch (IOException e) {
            return new LoginResult(LoginResult.ERROR_NETWORK);
        } catch (Exception e) {
            // Anything not matched above is logged and reported as a server error; this catch
            // comes last so the more specific mappings win.
            AccountLog.e("LoginBaseTask", "sign-in failed", e);
            return new LoginResult(LoginResult.ERROR_SERVER);
        }
    }

    @Override
    protected void onPostExecute(LoginResult loginResult) {
        processLoginBaseResult(loginResult);
    }
}
