/*
 * Sends form-encoded POST calls to the cloud-file server for the signed-in personal account and
 * returns the data object of the JSON answer. Every call carries the account's user id and token
 * first, then the caller's name/value pairs. Transport problems, a non-200 status, unreadable JSON
 * and a nonzero answer code all end as IOException. A refusal by the server is the
 * RefusedException subclass, which carries the server's code.
 */
package com.evlerio.reader.domain.micloud;

import com.evlerio.reader.common.webservices.evlerio.ApiConfig;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The cloud-file server's calls (quota, create, commit, list) for the signed-in account. Answers
 * carry code 0 on success; any other code is thrown with the server's message.
 */
public class CloudFileApi {
    /** The server refused the call; the message is the server's. */
    public static class RefusedException extends IOException {
        /**
         * The answer's code, or -1 when the answer had none.
         */
        public final int code;

        RefusedException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Posts the name/value pairs to the path and gives the answer's data. */
    public JSONObject call(String path, String... pairs) throws IOException {
        // The account is read on every call, so calls made after an account change use the new
        // credentials.
        PersonalAccountTask account = new PersonalAccountTask(AccountManager.get().getAccount(PersonalAccount.class));
        StringBuilder body = new StringBuilder();
        body.append("user_id=").append(URLEncoder.encode(account.userId, "UTF-8"));
        body.append("&token=").append(URLEncoder.encode(account.token, "UTF-8"));
        // Values are URL-encoded but names are not, and an odd count drops the last name. Example:
        // pairs "dir", "a b" add "&dir=a+b".
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            body.append('&').append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(ApiConfig.get().getServerUrl() + path).openConnection();
        // 30-second limits on connecting and on reading.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(30000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        if (connection.getResponseCode() != 200) {
            throw new IOException("HTTP " + connection.getResponseCode());
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            // The whole answer is buffered before parsing.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        try {
            JSONObject json = new JSONObject(bytes.toString("UTF-8"));
            // A missing code reads as -1, so only an explicit 0 is success.
            if (json.optInt("code", -1) != 0) {
                throw new RefusedException(json.optInt("code", -1), json.optString("message"));
            }
            JSONObject data = json.optJSONObject("data");
            // An answer without data gives an empty object rather than null.
            return data == null ? new JSONObject() : data;
        } catch (JSONException e) {
            // Bad JSON is wrapped, so callers handle a single exception type.
            throw new IOException(e);
        }
    }
}
