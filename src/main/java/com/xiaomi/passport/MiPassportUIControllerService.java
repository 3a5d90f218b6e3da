/*
 * Bound Android service whose Binder stub runs passport login steps through AccountHelper and
 * turns each outcome into a MiLoginResult with a numeric result code. Each login method seeds a
 * builder with userId and serviceId. It returns 0 with account info on success and 12 when the
 * helper returns nothing. Exceptions that call for another step get their own codes, runtime
 * exceptions get 13, and the rest go through convertExceptionToErrorCode. onCreate sets the SDK's
 * application context before onBind hands out the single stub, and addOrUpdateAccountManager only
 * serves callers whose uid passes a check.
 */
package com.xiaomi.passport;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.xiaomi.accountsdk.account.XMPassportSettings;
import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.MiLoginResult;
import com.xiaomi.accountsdk.account.data.NotificationAuthResult;
import com.xiaomi.accountsdk.account.data.NotificationLoginEndParams;
import com.xiaomi.accountsdk.account.data.PasswordLoginParams;
import com.xiaomi.accountsdk.account.data.Step2LoginParams;
import com.xiaomi.accountsdk.account.exception.IllegalDeviceException;
import com.xiaomi.accountsdk.account.exception.InvalidCredentialException;
import com.xiaomi.accountsdk.account.exception.InvalidUserNameException;
import com.xiaomi.accountsdk.account.exception.NeedCaptchaException;
import com.xiaomi.accountsdk.account.exception.NeedNotificationException;
import com.xiaomi.accountsdk.account.exception.NeedVerificationException;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.AuthenticationFailureException;
import com.xiaomi.accountsdk.request.InvalidResponseException;
import com.xiaomi.accountsdk.request.SimpleRequest;
import com.xiaomi.accountsdk.request.SimpleRequestForAccount;
import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.passport.uicontroller.IMiPassportUIControllerService;
import com.xiaomi.passport.utils.AccountHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

import javax.net.ssl.SSLException;

public class MiPassportUIControllerService extends Service {
    private static final String TAG = "MiPassportUIControllerS";

    /**
     * One stub instance serves every binding; each call builds its own result builder, so no state
     * is kept between calls.
     */
    private IMiPassportUIControllerService.Stub mStub = new IMiPassportUIControllerService.Stub() {
        @Override
        public MiLoginResult loginByPassword(PasswordLoginParams loginParams) {
            // Seeding the builder here means every result, success or failure, echoes the userId
            // and serviceId it was for.
            MiLoginResult.Builder resultBuilder = new MiLoginResult.Builder(
                    loginParams.userId, loginParams.serviceId);
            // Assigned only in the generic catch; every other branch returns directly, so the
            // final return is reached only through convertExceptionToErrorCode.
            int errorCode;
            try {
                AccountInfo accountInfo = AccountHelper.getServiceTokenByPassword(loginParams.userId,
                        loginParams.password, loginParams.captCode, loginParams.captIck, loginParams.serviceId,
                        true);
                if (accountInfo != null) {
                    // Code 0 carries the account info; code 12 means the helper returned null
                    // without throwing.
                    return resultBuilder.setAccountInfo(accountInfo).setResultCode(0).build();
                } else {
                    return resultBuilder.setResultCode(12).build();
                }
            } catch (NeedCaptchaException e) {
                // Code 1 hands back the captcha URL so the caller can retry with captCode and
                // captIck filled in.
                AccountLog.e(TAG, "need Captcha", e);
                return resultBuilder
                        .setCaptchaUrl(e.getCaptchaUrl())
                        .setResultCode(1).build();
            } catch (NeedVerificationException e) {
                // Code 2 returns metaLoginData and step1Token, which the caller passes back in
                // Step2LoginParams to loginByStep2.
                AccountLog.e(TAG, "need steps2 login", e);
                return resultBuilder
                        .setMetaLoginData(e.getMetaLoginData())
                        .setStep1Token(e.getStep1Token())
                        .setResultCode(2).build();
            } catch (NeedNotificationException e) {
                // Code 3 returns a notification URL; that flow is finished through
                // onNotificationLoginEnd.
                AccountLog.e(TAG, "need notification", e);
                return resultBuilder
                        .setNotificationUrl(e.getNotificationUrl())
                        .setResultCode(3).build();
            } catch (InvalidCredentialException e) {
                // Code 4 may also carry meta data and a captcha URL, so a wrong-password retry can
                // show a captcha.
                AccountLog.e(TAG, "wrong password", e);
                return resultBuilder
                        .setMetaLoginData(e.getMetaLoginData())
                        .setCaptchaUrl(e.getCaptchaUrl())
                        .setResultCode(4).build();
            } catch (RuntimeException e) {
                // Code 13 still answers the caller, while letCrashAsync rethrows the same
                // exception on another thread.
                letCrashAsync(e);
                AccountLog.e(TAG, "runtime exception", e);
                return resultBuilder.setResultCode(13).build();
            } catch (Exception e) {
                // An exception type that convertExceptionToErrorCode does not map makes it throw
                // IllegalStateException, which leaves this method without a result.
                errorCode = convertExceptionToErrorCode(e);
            }
            return resultBuilder.setResultCode(errorCode).build();
        }

        @Override
        public MiLoginResult loginByStep2(Step2LoginParams loginParams) {
            MiLoginResult.Builder resultBuilder = new MiLoginResult.Builder(
                    loginParams.userId, loginParams.serviceId);
            int errorCode;
            try {
                // Takes the metaLoginData and step1Token returned with code 2 from
                // loginByPassword, plus the user's step-two code.
                AccountInfo accountInfo = AccountHelper.getServiceTokenByStep2(loginParams.userId, loginParams.step2code,
                        loginParams.metaLoginData, loginParams.trust, loginParams.step1Token, loginParams.serviceId);
                if (accountInfo != null) {
                    return resultBuilder.setAccountInfo(accountInfo).setResultCode(0).build();
                } else {
                    return resultBuilder.setResultCode(12).build();
                }
            } catch (NeedVerificationException e) {
                AccountLog.e(TAG, "wrong step2 code", e);
                // Here the exception means the step-two code was rejected, so it maps to 11 and
                // falls to the final return, unlike loginByPassword, where it asks for a second
                // step.
                errorCode = 11;
            } catch (RuntimeException e) {
                letCrashAsync(e);
                AccountLog.e(TAG, "runtime exception", e);
                return resultBuilder.setResultCode(13).build();
            } catch (Exception e) {
                errorCode = convertExceptionToErrorCode(e);
            }
            return resultBuilder.setResultCode(errorCode).build();
        }

        @Override
        public MiLoginResult onNotificationLoginEnd(NotificationLoginEndParams loginParams) {
            MiLoginResult.Builder resultBuilder = new MiLoginResult.Builder(
                    loginParams.userId, loginParams.serviceId);
            int errorCode;
            try {
                // Exchanges the passToken obtained through the notification flow for a service
                // token.
                AccountInfo accountInfo = AccountHelper.getServiceTokenByPassToken(
                        loginParams.userId, loginParams.passToken, loginParams.serviceId);
                if (accountInfo != null) {
                    return resultBuilder.setAccountInfo(accountInfo).setResultCode(0).build();
                } else {
                    return resultBuilder.setResultCode(12).build();
                }
            } catch (NeedNotificationException e) {
                AccountLog.e(TAG, "need notification", e);
                return resultBuilder.setNotificationUrl(e.getNotificationUrl())
                        .setResultCode(3).build();
            } catch (InvalidCredentialException e) {
                // Same code 4 content as in loginByPassword, but nothing is logged on this path.
                return resultBuilder.setCaptchaUrl(e.getCaptchaUrl())
                        .setMetaLoginData(e.getMetaLoginData())
                        .setResultCode(4).build();
            } catch (RuntimeException e) {
                letCrashAsync(e);
                AccountLog.e(TAG, "runtime exception", e);
                return resultBuilder.setResultCode(13).build();
            } catch (Exception e) {
                errorCode = convertExceptionToErrorCode(e);
            }
            return resultBuilder.setResultCode(errorCode).build();
        }

        @Override
        public NotificationAuthResult onNotificationAuthEnd(String url) {
            try {
                // GET request to the URL; the result is read from the response headers, not the
                // body.
                SimpleRequest.StringContent content = SimpleRequestForAccount.getAsString(url, null, null, false);
                if (content != null) {
                    Map<String, String> headers = content.getHeaders();
                    if (headers != null) {
                        // A header that is absent leaves the matching field null rather than
                        // failing the call.
                        return new NotificationAuthResult.Builder()
                                .setUserId(headers.get("userId"))
                                .setServiceToken(headers.get("serviceToken"))
                                .setPSecurity_ph(headers.get("passportsecurity_ph"))
                                .setPSecurity_slh(headers.get("passportsecurity_slh")).build();
                    }
                }
            } catch (RuntimeException e) {
                // Unlike the login methods there is no error code here: the runtime exception
                // falls through to the final null.
                letCrashAsync(e);
                AccountLog.e(TAG, "runtime exception", e);
            } catch (IOException e) {
                AccountLog.e(TAG, "network error", e);
                // Network, access and auth failures all return null, so a caller cannot tell them
                // apart from a response without headers.
                return null;
            } catch (AccessDeniedException e) {
                AccountLog.e(TAG, "access denied", e);
                return null;
            } catch (AuthenticationFailureException e) {
                AccountLog.e(TAG, "auth error", e);
                return null;
            }
            return null;
        }

        @Override
        public void addOrUpdateAccountManager(AccountInfo info) {
            // The SecurityException is thrown back to the remote caller across the Binder call.
            if (!checkAddOrUpdateAccountManagerPermission()) {
                throw new SecurityException("no permission");
            }
            AccountHelper.addOrUpdateAccountManager(MiPassportUIControllerService.this, info);
        }

        /**
         * check if it is safe to call addOrUpdateAccountManager method. Only this app or finddevice can call it.
         *
         * @return true means safe
         */
        private boolean checkAddOrUpdateAccountManagerPermission() {
            // getCallingUid gives the remote caller's uid only while this incoming call is being
            // handled, so the check must run inside the call.
            int callingUid = Binder.getCallingUid();
            // Accepts calls from this app's own uid, or from a uid whose name is the allowed
            // package.
            if (callingUid == getApplicationInfo().uid
                    || TextUtils.equals(getPackageManager().getNameForUid(callingUid), "com.xiaomi.finddevice")) {
                return true;
            }
            // getNameForUid does not give the package name for a uid shared by several packages,
            // so all packages of that uid are checked too.
            String packages[] = getPackageManager().getPackagesForUid(callingUid);
            // A uid with no packages yields null, which is treated as denied.
            return packages != null && Arrays.asList(packages).contains("com.xiaomi.finddevice");
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs before onBind, so the account SDK has an application context before any
        // stub method runs.
        XMPassportSettings.ensureApplicationContext(getApplication());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind, whatever its intent, gets the same stub.
        return mStub;
    }

    /**
     * let the process crash asynchronously to send back Binder result
     *
     * @param e the runtime exception that caused the process to crash
     */
    final void letCrashAsync(final RuntimeException e) {
        // The exception is thrown uncaught on a new thread, not on the Binder thread, so the stub
        // method can still return its code 13 result to the caller first.
        new Thread() {
            @Override
            public void run() {
                throw e;
            }
        }.start();
    }

    /**
     * convert login exceptions to error code, terminate process if exception type is invalid.
     */
    final int convertExceptionToErrorCode(Exception e) {
        int errorCode;
        // SSLException is a subclass of IOException, so it must be tested first: an SSL handshake
        // failure gives 10, while a plain IOException gives 5.
        if (e instanceof SSLException) {
            // system time goes wrong?
            // or SSL handshake error?
            AccountLog.e(TAG, "system time or network error", e);
            errorCode = 10;
        } else if (e instanceof IOException) {
            AccountLog.e(TAG, "network error", e);
            errorCode = 5;
        } else if (e instanceof IllegalDeviceException) {
            AccountLog.e(TAG, "illegal deviceId", e);
            errorCode = 9;
        } else if (e instanceof InvalidUserNameException) {
            AccountLog.e(TAG, "invalid user name", e);
            errorCode = 8;
        } else if (e instanceof AccessDeniedException) {
            AccountLog.e(TAG, "access denied", e);
            errorCode = 7;
        } else if (e instanceof AuthenticationFailureException) {
            AccountLog.e(TAG, "auth error", e);
            errorCode = 6;
        } else if (e instanceof InvalidResponseException) {
            AccountLog.e(TAG, "invalid response", e);
            // InvalidResponseException shares code 6 with AuthenticationFailureException, so
            // callers see both as the same failure.
            errorCode = 6;
        } else {
            //other exceptions should not happen, let application crash
            AccountLog.e(TAG, "this exception should not happen", e);
            // The IllegalStateException wraps the cause of e rather than e itself; it propagates
            // out of the calling stub method instead of producing a result code.
            throw new IllegalStateException(e.getCause());
        }
        return errorCode;
    }
}
