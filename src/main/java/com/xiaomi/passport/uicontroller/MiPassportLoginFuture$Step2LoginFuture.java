/*
 * When the future runs, the step-2 parameters go through loginByStep2, and the returned result
 * code decides between the account info and an exception. A thrown exception becomes the future's
 * failure cause, which the base class's interpretExecutionException rethrows by type.
 */
package com.xiaomi.passport.uicontroller;

import android.content.Context;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.MiLoginResult;
import com.xiaomi.accountsdk.account.data.Step2LoginParams;
import com.xiaomi.accountsdk.account.exception.IllegalDeviceException;
import com.xiaomi.accountsdk.account.exception.InvalidCredentialException;
import com.xiaomi.accountsdk.account.exception.InvalidStep2codeException;
import com.xiaomi.accountsdk.account.exception.InvalidUserNameException;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.InvalidResponseException;

import java.io.IOException;

/**
 * Signs in with the step-2 code; gives the account, or fails with the exception the service's
 * result code stands for.
 */
public class MiPassportLoginFuture$Step2LoginFuture extends MiPassportLoginFuture<AccountInfo> {

    public MiPassportLoginFuture$Step2LoginFuture(Context context, final Step2LoginParams params,
            MiPassportLoginFuture$Step2LoginUICallback callback) {
        super(context, new ServiceCall<AccountInfo>() {
            @Override
            public AccountInfo call(IMiPassportUIControllerService service) throws Exception {
                MiLoginResult result = service.loginByStep2(params);
                // Code 0 is the only success; 5 and 10 both end as IOException with the code in
                // its message, so 10 gives "network error 10". Any code not listed here, such as
                // 1, 2, 3 or 6, ends as InvalidResponseException naming the code.
                switch (result.resultCode) {
                    case 0:
                        return result.accountInfo;
                    case 4:
                        // This exception carries the result's captcha url and meta login data to
                        // whoever unwraps the failure.
                        throw new InvalidCredentialException(result.captchaUrl, result.metaLoginData);
                    case 5:
                    case 10:
                        throw new IOException("network error " + result.resultCode);
                    case 7:
                        throw new AccessDeniedException("access denied");
                    case 8:
                        throw new InvalidUserNameException("invalid user name");
                    case 9:
                        throw new IllegalDeviceException("illegal device id");
                    case 11:
                        throw new InvalidStep2codeException("wrong step-2 code");
                    default:
                        throw new InvalidResponseException("result code " + result.resultCode);
                }
            }
        }, callback);
    }
}
