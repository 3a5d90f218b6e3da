/*
 * Calls account-server endpoints for one account to read its core profile and to change its
 * nickname, password or avatar, returning each reply as a WebServiceResult. Every path embeds
 * account.name, and every call except the file upload goes through SecureRequest with the pass
 * token. Changing the avatar is a three-step chain: request an upload URL, post the file to it,
 * then commit using the upload reply. Each step runs only if the step before returned code zero.
 */
package com.xiaomi.xmsf.passport.webservice;

import android.accounts.Account;
import android.util.Base64;

import com.xiaomi.xmsf.common.WebServiceResult;
import com.xiaomi.xmsf.common.WebServiceResult$IValueParser;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import braneto.net.ExtendedAuthToken;
import braneto.net.SecureRequest;
import braneto.net.exception.AccessDeniedException;
import braneto.net.exception.AuthenticationFailureException;
import braneto.net.exception.CipherException;
import braneto.net.exception.InvalidResponseException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class MiPassportWebService {
    // The account server; a server on this machine (the sign-in stand-in) is named by this property.
    private static final String API_BASE = System.getProperty("xmsf.account.server", "http://api.account.xiaomi.com");


    /**
     * The inline parser behaves like the shared JSONObjectParser: it keeps the coreInfo data
     * object only when the code is zero.
     */
    public static WebServiceResult queryAccountProfile(Account account, ExtendedAuthToken passToken) throws IOException, AccessDeniedException, AuthenticationFailureException, CipherException, InvalidResponseException, JSONException {
        return WebServiceResult.parseResult(SecureRequest.getAsJSON(String.format(API_BASE + "/pass/v2/safe/user/%s/coreInfo", account.name), null, account.name, passToken, null, true).getBody(), new WebServiceResult$IValueParser() {
            @Override
            public JSONObject parseValue(int code, JSONObject value) {
                return code == 0 ? value : null;
            }
        });
    }

    /**
     * The first non-ok result stops the chain and is returned as is, so the caller sees its code
     * and description; full success returns the commit reply. An ok request reply needs data
     * holding an uploadUrl string, or getString throws JSONException. Exceptions raised in
     * uploadIcon reach the caller unchanged, although uploadIcon declares none.
     */
    public static WebServiceResult changeAvatar(Account account, ExtendedAuthToken passToken, String localFile) throws IOException, AccessDeniedException, AuthenticationFailureException, CipherException, InvalidResponseException, JSONException {
        WebServiceResult res = requestUpdateIcon(account, passToken);
        if (res.isOk()) {
            res = uploadIcon(account, ((JSONObject) res.mValue).getString("uploadUrl"), localFile);
            if (res.isOk()) {
                res = commitUpdateIcon(account, passToken, (JSONObject) res.mValue);
            }
        }
        return res;
    }

    /**
     * A GET with method=json, whose ok data object carries the upload URL that changeAvatar reads.
     */
    private static WebServiceResult requestUpdateIcon(Account account, ExtendedAuthToken passToken) throws IOException, AccessDeniedException, AuthenticationFailureException, CipherException, InvalidResponseException, JSONException {
        Map<String, String> params = new HashMap<>();
        params.put("method", "json");
        return WebServiceResult.parseResult(SecureRequest.getAsJSON(String.format(API_BASE + "/pass/v2/safe/user/%s/updateIconRequest", account.name), params, account.name, passToken, null, true).getBody(), WebServiceResult.mJSONObjectParser);
    }

    /**
     * Posts the file as multipart part "userfile" with a plain HTTP client, so no pass token is
     * attached. Status 200 parses the body; 403 becomes AccessDeniedException, 400 or 401
     * AuthenticationFailureException, and any other status IOException.
     */
    private static WebServiceResult uploadIcon(Account account, String url, String localFilePath) {
        try {
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(url);
            MultipartEntity entity = new MultipartEntity();
            entity.addPart("userfile", new FileBody(new File(localFilePath)));
            httpPost.setEntity(entity);
            HttpResponse httpResponse = httpClient.execute(httpPost);
            int code = httpResponse.getStatusLine().getStatusCode();
            if (code == 200) {
                String respStr = EntityUtils.toString(httpResponse.getEntity());
                JSONObject json = new JSONObject(respStr);
                WebServiceResult res = WebServiceResult.parseResult(json, WebServiceResult.mJSONObjectParser);
                // Replaces the parsed data with the whole reply, so commitUpdateIcon receives
                // every top-level field and not only data.
                res.mValue = json;
                return res;
            } else if (code == 403) {
                throw new AccessDeniedException("access denied, encrypt error or user is forbidden to access the resource");
            } else if (code == 401 || code == 400) {
                throw new AuthenticationFailureException("authentication failure for post, code: " + code);
            } else {
                throw new IOException("unexpected http res code: " + code);
            }
        } catch (Throwable th) {
            // Catches everything, including the exceptions thrown just above, and rethrows it
            // unchanged so checked exceptions escape without a throws clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the whole upload reply Base64-encoded in the json parameter, along with
     * sid=passportapi.
     */
    private static WebServiceResult commitUpdateIcon(Account account, ExtendedAuthToken passToken, JSONObject commitInfo) throws IOException, CipherException, InvalidResponseException, JSONException {
        Map<String, String> params = new HashMap<>();
        params.put("json", Base64.encodeToString(commitInfo.toString().getBytes(), 8));
        params.put("sid", "passportapi");
        return WebServiceResult.parseResult(SecureRequest.postAsJSON(String.format(API_BASE + "/pass/v2/safe/user/%s/updateIconCommit", account.name), params, account.name, passToken, null, true).getBody(), WebServiceResult.mJSONObjectParser);
    }

    /**
     * userId repeats account.name, which is also part of the path.
     */
    public static WebServiceResult changeNickname(Account account, ExtendedAuthToken passToken, String newName) throws IOException, CipherException, InvalidResponseException, JSONException {
        Map<String, String> params = new HashMap<>();
        params.put("userId", account.name);
        params.put("nickname", newName);
        params.put("sid", "passportapi");
        return WebServiceResult.parseResult(SecureRequest.postAsJSON(String.format(API_BASE + "/pass/v2/safe/user/%s/setNickname", account.name), params, account.name, passToken, null, true).getBody(), WebServiceResult.mJSONObjectParser);
    }

    /**
     * Sends both passwords as POST fields, without the sid parameter that the other posts add.
     */
    public static WebServiceResult changePassword(Account account, ExtendedAuthToken passToken, String oldPassword, String newPassword) throws IOException, CipherException, InvalidResponseException, JSONException {
        Map<String, String> params = new HashMap<>();
        params.put("password", newPassword);
        params.put("oldPassword", oldPassword);
        return WebServiceResult.parseResult(SecureRequest.postAsJSON(String.format(API_BASE + "/pass/v2/safe/user/%s/password", account.name), params, account.name, passToken, null, true).getBody(), WebServiceResult.mJSONObjectParser);
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown while the compiler sees only
        // an unchecked T. The RuntimeException return type is never produced and only lets callers
        // write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
