/*
 * Exchanges a user id and a passport auth token for an account token from the account server.
 * fetchToken builds a request through the base class's createRequest, adds the uid as a cookie,
 * and sends it through the overridden execute, which adds a JSON accept header. It then reads the
 * reply as UTF-8 JSON. The status object's code and msg become the result's code and message.
 */
package com.evlerio.reader.domain.account.passport;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.common.webservices.evlerio.AccountApiBase;
import com.evlerio.reader.common.webservices.evlerio.ApiConfig;
import com.evlerio.reader.common.webservices.evlerio.http.WebRequest;
import com.evlerio.reader.common.webservices.evlerio.http.WebResponse;
import com.evlerio.reader.domain.account.Account2;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountTokenRequest extends AccountApiBase {

    public AccountTokenRequest(WebSession webSession) {
        // No Account2 is given to the base class, so the user is identified only by the arguments
        // passed to fetchToken.
        super(webSession, (Account2) null);
    }

    @Override
    public WebResponse execute(WebRequest request) {
        // Every request sent through this class, including the one fetchToken builds, asks for a
        // JSON reply before the base class sends it.
        request.addHeader("accept", "application/json");
        return super.execute(request);
    }

    public AdResult fetchToken(String uid, String auth) throws UnsupportedEncodingException, JSONException {
        // These asserts run only when assertions are enabled; without them a null uid is formatted
        // into the cookie as uid=null;.
        assert uid != null;
        assert auth != null;
        // For uid 42 the cookie value is uid=42;.
        String format = String.format("uid=%s;", new Object[]{uid});
        WebRequest request = createRequest(true, ApiConfig.get().getAccountServerUrl(), "auth", auth);
        request.addHeader("Cookie", format);
        WebResponse response = execute(request);
        JSONObject json = readJson(response, "UTF-8");
        // getJSONObject throws JSONException if the reply has no status object, while a missing
        // msg becomes an empty message.
        JSONObject status = json.getJSONObject("status");
        AdResult adResult = new AdResult();
        adResult.value = new AccountToken();
        adResult.code = status.getInt("code");
        adResult.message = status.optString("msg", "");
        // The token is read only on code 0, so a failed result still carries an AccountToken whose
        // token stays null.
        if (adResult.code == 0) {
            ((AccountToken) adResult.value).token = json.getString("token");
        }
        return adResult;
    }
}
