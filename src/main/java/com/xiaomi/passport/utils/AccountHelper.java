/*
 * Thin layer between the passport screens and XMPassport: each sign-in, registration and password
 * call forwards its arguments, and the screens handle the checked exceptions each one declares.
 * The service-token and STS-address variants call the same XMPassport login methods and return its
 * AccountInfo; only getStsUrlByStep2 reshapes errors. After a sign-in, addOrUpdateAccountManager
 * records the user in AccountManager under ACCOUNT_TYPE, with the pass token as password and the
 * service token as the auth token for that service. getAccountAuthenticatorResponseResult builds
 * the bundle a screen hands back to its caller.
 */
package com.xiaomi.passport.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.util.Pair;

import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.RegisterUserInfo;
import com.xiaomi.accountsdk.account.exception.InvalidPhoneOrTicketException;
import com.xiaomi.accountsdk.account.exception.UserRestrictedException;
import com.xiaomi.accountsdk.account.exception.IllegalDeviceException;
import com.xiaomi.accountsdk.account.exception.InvalidParameterException;
import com.xiaomi.accountsdk.account.exception.TokenExpiredException;
import com.xiaomi.accountsdk.account.exception.InvalidCredentialException;
import com.xiaomi.accountsdk.account.exception.InvalidUserNameException;
import com.xiaomi.accountsdk.account.exception.NeedCaptchaException;
import com.xiaomi.accountsdk.account.exception.NeedNotificationException;
import com.xiaomi.accountsdk.account.exception.NeedVerificationException;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.AuthenticationFailureException;
import com.xiaomi.accountsdk.request.InvalidResponseException;

import java.io.IOException;

/**
 * The sign-in steps of the passport UI: service tokens (or STS addresses, which come with them)
 * by password, step-2 code or pass token, and keeping the signed-in account in the AccountManager.
 */
public class AccountHelper {
    /**
     * The account type used both in AccountManager and in the result bundle.
     */
    public static final String ACCOUNT_TYPE = "com.xiaomi";

    public static AccountInfo getServiceTokenByPassword(String userId, String password, String captCode,
            String captIck, String serviceId, boolean needProcessNotification)
            throws IllegalDeviceException, InvalidCredentialException, InvalidUserNameException,
            NeedCaptchaException, NeedNotificationException, NeedVerificationException,
            AccessDeniedException, AuthenticationFailureException, InvalidResponseException, IOException {
        // XMPassport takes the captcha code and ick before serviceId, the order this method also
        // uses.
        return XMPassport.loginByPassword(userId, password, captCode, captIck, serviceId);
    }

    public static AccountInfo getServiceTokenByStep2(String userId, String step2code, String metaLoginData,
            boolean trust, String step1Token, String serviceId) throws IllegalDeviceException,
            NeedVerificationException, AccessDeniedException, AuthenticationFailureException,
            InvalidResponseException, IOException {
        return XMPassport.loginByStep2(userId, step2code, metaLoginData, trust, step1Token, serviceId);
    }

    public static AccountInfo getServiceTokenByPassToken(String userId, String passToken, String serviceId)
            throws IllegalDeviceException, InvalidCredentialException, NeedNotificationException,
            AccessDeniedException, AuthenticationFailureException, InvalidResponseException, IOException {
        return XMPassport.loginByPassToken(userId, passToken, serviceId);
    }

    public static AccountInfo getStsUrlByPassword(String userId, String password, String serviceId,
            String captCode, String captIck) throws IllegalDeviceException, InvalidCredentialException,
            InvalidUserNameException, NeedCaptchaException, NeedNotificationException,
            NeedVerificationException, AccessDeniedException, AuthenticationFailureException,
            InvalidResponseException, IOException {
        // This method takes serviceId third, but the call passes it last, in XMPassport's order,
        // so the same login as getServiceTokenByPassword runs.
        return XMPassport.loginByPassword(userId, password, captCode, captIck, serviceId);
    }

    public static AccountInfo getStsUrlByStep2(String userId, String step2code, String metaLoginData,
            boolean trust, String step1Token, String serviceId) throws IllegalDeviceException,
            NeedVerificationException, InvalidResponseException, IOException {
        try {
            return XMPassport.loginByStep2(userId, step2code, metaLoginData, trust, step1Token, serviceId);
        } catch (NeedVerificationException e) {
            // A wrong code: without a new step-1 token the screen asks for the code again.
            throw new NeedVerificationException(e.getMetaLoginData(), null);
        } catch (AccessDeniedException e) {
            // Access-denied and authentication failures become an IOException carrying the
            // original as cause, so callers see them as network errors.
            throw new IOException(e);
        } catch (AuthenticationFailureException e) {
            throw new IOException(e);
        }
    }

    public static AccountInfo getStsUrlByPassToken(String userId, String passToken, String serviceId)
            throws IllegalDeviceException, InvalidCredentialException, NeedNotificationException,
            AccessDeniedException, AuthenticationFailureException, InvalidResponseException, IOException {
        return XMPassport.loginByPassToken(userId, passToken, serviceId);
    }

    /**
     * What the server knows of the phone number, proven by the ticket (from the SMS code or the
     * SIM); the answer carries a new ticket for the next step.
     */
    public static RegisterUserInfo checkRegisterPhone(String phone, String ticket, String hashedSimId)
            throws IOException, AccessDeniedException, AuthenticationFailureException,
            InvalidResponseException, InvalidPhoneOrTicketException, IllegalDeviceException,
            UserRestrictedException {
        return XMPassport.checkRegisterPhone(phone, ticket, hashedSimId);
    }

    /** Keeps the user's avatar picture (file "avatar_<userId>" in the app's files) for the screens. */
    public static void downloadAvatarImage(Context context, String userId, String url) throws IOException {
        // Redirects follow the connection's default here; timeouts are 10 s to connect and 20 s to
        // read.
        java.net.HttpURLConnection conn = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(20000);
        try {
            // getInputStream throws on an error status before the file is opened, so a failed
            // request leaves an earlier avatar file untouched.
            java.io.InputStream in = conn.getInputStream();
            // Overwrites any earlier file of the same name in the app's files directory.
            java.io.FileOutputStream out = new java.io.FileOutputStream(
                    new java.io.File(context.getFilesDir(), "avatar_" + userId));
            try {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            } finally {
                // The file is closed even if a read fails, which can leave a partial file behind.
                out.close();
            }
        } finally {
            conn.disconnect();
        }
    }

    /** Has the server send a registration code to the phone. */
    public static void sendPhoneRegTicket(String phone) throws IOException, InvalidResponseException,
            AccessDeniedException, AuthenticationFailureException {
        XMPassport.sendPhoneRegTicket(phone);
    }

    /** Registers an account on the phone number the ticket proves; returns its user id. */
    public static String regByPhoneWithToken(String phone, String password, String ticketToken, String region)
            throws IOException, InvalidResponseException, InvalidParameterException, AccessDeniedException,
            AuthenticationFailureException, TokenExpiredException {
        return XMPassport.regByPhone(phone, password, ticketToken, region);
    }

    /** Sets a new password for the user whose identity the token proves. */
    public static void resetPassword(String userId, String identityToken, String password)
            throws IOException, InvalidResponseException, InvalidParameterException, AccessDeniedException,
            AuthenticationFailureException, TokenExpiredException {
        XMPassport.resetPassword(userId, identityToken, password);
    }

    /**
     * What a screen answers its authenticator response with: null (cancelled) unless the result is
     * RESULT_OK; then the account name and token when known, and "booleanResult" true.
     */
    public static Bundle getAccountAuthenticatorResponseResult(int resultCode, String accountName,
            String authToken) {
        // For example RESULT_CANCELED gives null, which the caller treats as cancelled.
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        Bundle result = new Bundle();
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, true);
        // Without an account name only booleanResult is set; with one, authToken is stored even
        // when it is null.
        if (accountName != null) {
            result.putString(AccountManager.KEY_ACCOUNT_NAME, accountName);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, ACCOUNT_TYPE);
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
        }
        return result;
    }

    public static Pair<Bitmap, String> getCaptchaImage(String url) {
        try {
            // Returns null only on IOException; other runtime errors still propagate.
            return XMPassport.getCaptchaImage(url);
        } catch (IOException e) {
            return null;
        }
    }

    /** Adds the account (or updates its pass token) and keeps its service token. */
    public static void addOrUpdateAccountManager(Context context, AccountInfo info) {
        AccountManager am = AccountManager.get(context);
        // The account name is the user id, so one user maps to exactly one account of this type.
        Account account = new Account(info.getUserId(), ACCOUNT_TYPE);
        boolean exists = false;
        for (Account a : am.getAccountsByType(ACCOUNT_TYPE)) {
            // Account.equals compares name and type; the loop runs through every account and ends
            // true if any matches.
            exists |= a.equals(account);
        }
        if (exists) {
            // An existing account has its password replaced by the new pass token; a new one is
            // added with that pass token and no user data.
            am.setPassword(account, info.getPassToken());
        } else {
            am.addAccountExplicitly(account, info.getPassToken(), null);
        }
        // A service token is stored only when the login named a service, keyed by the service id
        // as the token type.
        if (info.getServiceId() != null) {
            am.setAuthToken(account, info.getServiceId(), info.getServiceToken());
        }
    }
}
