/*
 * Static calls to the account server cover password, second-step and pass-token sign-in, phone
 * registration and password reset, profile reads and writes, avatar upload and captcha fetch.
 * Sign-in and registration calls post parameters through post(), which parses the body as JSON,
 * and then branch on its numeric "code" field, turning known codes into typed exceptions. Profile
 * calls go through profileCall(), which sends the user id and service token as cookies and returns
 * the "data" object. The server base is read through getServer() on every request, so a change to
 * the system property takes effect on the next call.
 */
package com.xiaomi.accountsdk.account;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Pair;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.XiaomiUserCoreInfo;
import com.xiaomi.accountsdk.account.data.XiaomiUserProfile;
import com.xiaomi.passport.data.XMPassportInfo;
import com.xiaomi.accountsdk.account.data.RegisterUserInfo;
import com.xiaomi.accountsdk.account.exception.InvalidPhoneOrTicketException;
import com.xiaomi.accountsdk.account.exception.InvalidCredentialException;
import com.xiaomi.accountsdk.account.exception.InvalidParameterException;
import com.xiaomi.accountsdk.account.exception.TokenExpiredException;
import com.xiaomi.accountsdk.account.exception.InvalidUserNameException;
import com.xiaomi.accountsdk.account.exception.NeedCaptchaException;
import com.xiaomi.accountsdk.account.exception.NeedVerificationException;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.AuthenticationFailureException;
import com.xiaomi.accountsdk.request.InvalidResponseException;
import com.xiaomi.accountsdk.request.SimpleRequest;
import com.xiaomi.accountsdk.request.SimpleRequestForAccount;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sign-in calls to the account server. Its address is the system property "xmsf.account.server"
 * when set.
 */
public class XMPassport {
    /**
     * Used when the system property is not set.
     */
    public static final String DEFAULT_SERVER = "https://account.xiaomi.com";

    /**
     * Values of the JSON "code" field; 400 shares that field with the server codes and is handled
     * as a refused request by checkTicketAnswer.
     */
    static final int CODE_OK = 0;
    static final int CODE_INVALID_USER = 70008;
    static final int CODE_WRONG_PASSWORD = 70016;
    static final int CODE_WRONG_STEP2 = 70022;
    static final int CODE_NEED_STEP2 = 81003;
    static final int CODE_NEED_CAPTCHA = 87001;
    static final int CODE_DUPLICATE = 70017;
    static final int CODE_TICKET_EXPIRED = 70014;
    static final int CODE_BAD_REQUEST = 400;

    public static String getServer() {
        // Read on each call rather than cached.
        return System.getProperty("xmsf.account.server", DEFAULT_SERVER);
    }

    /**
     * Signs in with user name and password; captCode and captIck carry the answer to a captcha
     * that an earlier attempt asked for. A captcha demand throws NeedCaptchaException with the
     * picture address for getCaptchaImage, and a second-step demand throws
     * NeedVerificationException with the data that loginByStep2 needs.
     */
    public static AccountInfo loginByPassword(String user, String password, String captCode,
            String captIck, String serviceId) throws IOException, InvalidResponseException,
            AccessDeniedException, AuthenticationFailureException, NeedCaptchaException,
            NeedVerificationException, InvalidCredentialException, InvalidUserNameException {
        Map<String, String> params = new HashMap<String, String>();
        params.put("user", user);
        params.put("password", password);
        params.put("captCode", captCode);
        params.put("ick", captIck);
        params.put("sid", serviceId);
        JSONObject json = post("/pass/serviceLogin", params);
        // A body without a code reads as -1 and falls to the default branch, like any code not
        // handled here.
        switch (json.optInt("code", -1)) {
            case CODE_OK:
                return toAccountInfo(json, serviceId);
            case CODE_NEED_CAPTCHA:
                throw new NeedCaptchaException(json.optString("captchaUrl"));
            case CODE_NEED_STEP2:
                throw new NeedVerificationException(json.optString("metaLoginData"), json.optString("step1Token"));
            case CODE_WRONG_PASSWORD:
                throw new InvalidCredentialException(null, null);
            case CODE_INVALID_USER:
                throw new InvalidUserNameException("no such user: " + user);
            default:
                throw new InvalidResponseException("unexpected answer " + json);
        }
    }

    /** A wrong code throws NeedVerificationException, so the caller may ask again. */
    public static AccountInfo loginByStep2(String user, String step2code, String metaLoginData,
            boolean trust, String step1Token, String serviceId) throws IOException,
            InvalidResponseException, AccessDeniedException, AuthenticationFailureException,
            NeedVerificationException {
        // metaLoginData is not sent to the server; it is only carried back in the exception on a
        // wrong code, so the caller can retry with it.
        Map<String, String> params = new HashMap<String, String>();
        params.put("user", user);
        params.put("code", step2code);
        params.put("step1Token", step1Token);
        // String.valueOf gives "true" or "false".
        params.put("trust", String.valueOf(trust));
        params.put("sid", serviceId);
        JSONObject json = post("/pass/loginStep2", params);
        switch (json.optInt("code", -1)) {
            case CODE_OK:
                return toAccountInfo(json, serviceId);
            case CODE_WRONG_STEP2:
                throw new NeedVerificationException(metaLoginData, step1Token);
            default:
                throw new InvalidResponseException("unexpected answer " + json);
        }
    }

    /**
     * Signs in again with the pass token kept from an earlier sign-in instead of the password; a
     * refused token comes back with the wrong-password code and throws InvalidCredentialException.
     */
    public static AccountInfo loginByPassToken(String user, String passToken, String serviceId)
            throws IOException, InvalidResponseException, AccessDeniedException,
            AuthenticationFailureException, InvalidCredentialException {
        Map<String, String> params = new HashMap<String, String>();
        params.put("user", user);
        params.put("passToken", passToken);
        params.put("sid", serviceId);
        JSONObject json = post("/pass/loginPassToken", params);
        switch (json.optInt("code", -1)) {
            case CODE_OK:
                return toAccountInfo(json, serviceId);
            case CODE_WRONG_PASSWORD:
                throw new InvalidCredentialException(null, null);
            default:
                throw new InvalidResponseException("unexpected answer " + json);
        }
    }

    /** The server's knowledge of a phone number proven by the ticket; see RegisterUserInfo. */
    public static RegisterUserInfo checkRegisterPhone(String phone, String ticket, String hashedSimId)
            throws IOException, InvalidResponseException, AccessDeniedException,
            AuthenticationFailureException, InvalidPhoneOrTicketException {
        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", phone);
        params.put("ticket", ticket);
        params.put("simId", hashedSimId);
        JSONObject json = post("/pass/checkPhone", params);
        switch (json.optInt("code", -1)) {
            case CODE_OK:
                // userId and userName stay null when the answer lacks them, while a missing
                // ticketToken gives an empty string; the fourth constructor argument is always
                // null here.
                return new RegisterUserInfo(json.optInt("status"), json.optString("userId", null),
                        json.optString("userName", null), null, json.optString("ticketToken"));
            // Here the expired-ticket code means the phone or ticket was refused, unlike in
            // checkTicketAnswer, where the same code throws TokenExpiredException.
            case CODE_TICKET_EXPIRED:
                throw new InvalidPhoneOrTicketException("phone or ticket refused");
            default:
                throw new InvalidResponseException("unexpected answer " + json);
        }
    }

    /** Asks the server to send a registration code to the phone by SMS; the code is the ticket checkRegisterPhone takes. */
    public static void sendPhoneRegTicket(String phone) throws IOException, InvalidResponseException,
            AccessDeniedException, AuthenticationFailureException {
        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", phone);
        JSONObject json = post("/pass/sendPhoneTicket", params);
        // Any code other than 0, including a missing one, is reported as an invalid response.
        if (json.optInt("code", -1) != CODE_OK) {
            throw new InvalidResponseException("unexpected answer " + json);
        }
    }

    /** Registers on the phone number the ticket proves; returns the new user id. */
    public static String regByPhone(String phone, String password, String ticketToken, String region)
            throws IOException, InvalidResponseException, AccessDeniedException,
            AuthenticationFailureException, InvalidParameterException, TokenExpiredException {
        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", phone);
        params.put("password", password);
        params.put("ticket", ticketToken);
        params.put("region", region);
        JSONObject json = post("/pass/registerByPhone", params);
        // Throws on any non-zero code, so the user id is read only from an accepted answer; an
        // accepted answer without userId yields an empty string.
        checkTicketAnswer(json);
        return json.optString("userId");
    }

    /** Sets a new password for the user whose identity the token proves. */
    public static void resetPassword(String userId, String identityToken, String password)
            throws IOException, InvalidResponseException, AccessDeniedException,
            AuthenticationFailureException, InvalidParameterException, TokenExpiredException {
        Map<String, String> params = new HashMap<String, String>();
        params.put("user", userId);
        params.put("ticket", identityToken);
        params.put("password", password);
        checkTicketAnswer(post("/pass/resetPassword", params));
    }

    /**
     * Shared by registration and password reset: code 0 returns, an expired ticket throws
     * TokenExpiredException, and 400 and the duplicate code both throw InvalidParameterException
     * carrying the whole answer. Every other code throws InvalidResponseException.
     */
    private static void checkTicketAnswer(JSONObject json) throws InvalidResponseException,
            InvalidParameterException, TokenExpiredException {
        switch (json.optInt("code", -1)) {
            case CODE_OK:
                return;
            case CODE_TICKET_EXPIRED:
                throw new TokenExpiredException("ticket expired");
            case CODE_BAD_REQUEST:
            case CODE_DUPLICATE:
                throw new InvalidParameterException("refused: " + json);
            default:
                throw new InvalidResponseException("unexpected answer " + json);
        }
    }

    /** The core profile of the signed-in user; the flags name the parts asked for. */
    public static XiaomiUserCoreInfo getXiaomiUserCoreInfo(XMPassportInfo info, String caller,
            List<XiaomiUserCoreInfo.Flag> flags) throws IOException, InvalidResponseException,
            AccessDeniedException, AuthenticationFailureException {
        Map<String, String> params = new HashMap<String, String>();
        // The flags are sent as their string forms joined by commas.
        params.put("flags", android.text.TextUtils.join(",", flags));
        JSONObject data = profileCall("GET", info, "coreInfo", params);
        String nickName = data.optString("nickName");
        // An empty or missing nickName falls back to userName; icon, phone and email stay null
        // when absent.
        return new XiaomiUserCoreInfo(data.optString("userId"),
                nickName.isEmpty() ? data.optString("userName") : nickName,
                data.optString("icon", null), data.optString("phone", null), data.optString("email", null));
    }

    public static XiaomiUserProfile getXiaomiUserProfile(XMPassportInfo info) throws IOException,
            InvalidResponseException, AccessDeniedException, AuthenticationFailureException {
        // Reads the same coreInfo endpoint without flags and keeps only the id and nickname; a
        // missing nickName gives an empty string.
        JSONObject data = profileCall("GET", info, "coreInfo", null);
        return new XiaomiUserProfile(data.optString("userId"), data.optString("nickName"));
    }

    public static void uploadXiaomiUserProfile(XMPassportInfo info, XiaomiUserProfile profile)
            throws IOException, InvalidResponseException, AccessDeniedException, AuthenticationFailureException {
        Map<String, String> params = new HashMap<String, String>();
        // The profile's user name is what is sent as the new nickname.
        params.put("nickname", profile.getUserName());
        params.put("sid", info.serviceId);
        profileCall("POST", info, "setNickname", params);
    }

    /** Makes the picture the user's avatar; returns its address. */
    public static String uploadXiaomiUserIcon(XMPassportInfo info, Bitmap icon) throws IOException,
            InvalidResponseException, AccessDeniedException, AuthenticationFailureException {
        // Upload takes three requests: one asks the profile server for an upload address, one
        // posts the PNG bytes there, and one commits the upload server's raw answer back to the
        // profile server.
        String uploadUrl = profileCall("GET", info, "updateIconRequest", null).optString("uploadUrl");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The quality of 100 does not matter for PNG, which is lossless.
        icon.compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpURLConnection conn = (HttpURLConnection) new URL(uploadUrl).openConnection();
        // 10 s to connect and 20 s to wait on reads, in milliseconds.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(20000);
        String uploaded;
        try {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "image/png");
            conn.getOutputStream().write(png.toByteArray());
            // Closing the output stream ends the request body before the response is read.
            conn.getOutputStream().close();
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
            uploaded = body.toString("UTF-8");
        } finally {
            // The connection is released even when the upload or the read throws.
            conn.disconnect();
        }
        Map<String, String> params = new HashMap<String, String>();
        // The upload server's answer is passed on as URL-safe Base64 without line breaks so it
        // fits in one form value; for example "{}" encodes to "e30=".
        params.put("json", android.util.Base64.encodeToString(uploaded.getBytes("UTF-8"),
                android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP));
        params.put("sid", info.serviceId);
        // Returns the new avatar address, or an empty string if the commit answer lacks icon.
        return profileCall("POST", info, "updateIconCommit", params).optString("icon");
    }

    /**
     * Calls /pass/v2/safe/user/<userId>/<op> and uses GET unless method is exactly "POST". A
     * non-zero code throws InvalidResponseException, and a missing data object gives an empty
     * JSONObject, so callers' opt reads return their defaults.
     */
    private static JSONObject profileCall(String method, XMPassportInfo info, String op, Map<String, String> params)
            throws IOException, InvalidResponseException, AccessDeniedException, AuthenticationFailureException {
        if (info == null) {
            // Without an account there is no token to send, so no request is made.
            throw new AuthenticationFailureException("no signed-in account");
        }
        Map<String, String> cookies = new HashMap<String, String>();
        cookies.put("userId", info.userId);
        cookies.put("serviceToken", info.serviceToken);
        String url = getServer() + "/pass/v2/safe/user/" + info.userId + "/" + op;
        SimpleRequest.StringContent content = "POST".equals(method)
                ? SimpleRequestForAccount.postAsString(url, params, cookies, true)
                : SimpleRequestForAccount.getAsString(url, params, cookies, true);
        try {
            JSONObject json = new JSONObject(content.getBody());
            if (json.optInt("code", -1) != CODE_OK) {
                throw new InvalidResponseException("refused: " + json);
            }
            return json.optJSONObject("data") == null ? new JSONObject() : json.getJSONObject("data");
        } catch (JSONException e) {
            throw new InvalidResponseException(e.getMessage());
        } catch (NullPointerException e) {
            throw new InvalidResponseException("empty answer");
        }
    }

    /** The captcha picture at the address, and the ick that names it in the next sign-in. */
    public static Pair<Bitmap, String> getCaptchaImage(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(20000);
        try {
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
            byte[] data = bytes.toByteArray();
            // decodeByteArray returns null for bytes that are not an image, and getHeaderField
            // returns null when there is no ick header; both are handed back as they are.
            return Pair.create(BitmapFactory.decodeByteArray(data, 0, data.length), conn.getHeaderField("ick"));
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Missing fields become empty strings; serviceId is the one the caller asked for, not one read
     * from the answer.
     */
    private static AccountInfo toAccountInfo(JSONObject json, String serviceId) {
        return new AccountInfo(json.optString("userId"), json.optString("userName"), serviceId,
                json.optString("serviceToken"), json.optString("passToken"), json.optString("stsUrl"));
    }

    /**
     * Posts params to the server base plus path without cookies and parses the body. A null answer
     * or body and unparsable JSON all become InvalidResponseException, so callers only have to
     * branch on the code field.
     */
    static JSONObject post(String path, Map<String, String> params) throws IOException,
            InvalidResponseException, AccessDeniedException, AuthenticationFailureException {
        SimpleRequest.StringContent content = SimpleRequestForAccount.postAsString(getServer() + path,
                params, null, true);
        if (content == null || content.getBody() == null) {
            throw new InvalidResponseException("empty answer");
        }
        try {
            return new JSONObject(content.getBody());
        } catch (JSONException e) {
            throw new InvalidResponseException(e.getMessage());
        }
    }
}
