/*
 * Holds the account's user id and token, taken from an Account2 (the token only when it is an
 * Account) or a PersonalAccountTask, with a null account or null Account2 values stored as empty
 * strings. execute adds the cookie before the base class sends the request, call joins a path to
 * the configured server address and parses the answer, and adResult and queryResult copy the
 * answer's "result" and "msg" into the two result types.
 */
package com.evlerio.reader.common.webservices.evlerio;

import android.text.TextUtils;

import com.evlerio.reader.common.webservices.AccountWebService;
import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.WebQueryResult;
import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.common.webservices.evlerio.http.WebRequest;
import com.evlerio.reader.common.webservices.evlerio.http.WebResponse;
import com.evlerio.reader.domain.account.Account;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the reader's server APIs that act for an account: every request carries the account's
 * user id and token as the cookie "uid=...; token=...". Answers are JSON objects
 * {"result": code, "msg": text, ...}; code 0 is success, 1001 to 1003 mean the token was refused.
 */
public class AccountApiBase extends AccountWebService {
    protected final String mUserId;
    protected final String mToken;

    public AccountApiBase(WebSession session, Account2 account) {
        super(session);
        mUserId = account == null || account.getAccountId() == null ? "" : account.getAccountId();
        mToken = account instanceof Account && ((Account) account).getLoginToken() != null ? ((Account) account).getLoginToken() : "";
    }

    public AccountApiBase(WebSession session, PersonalAccountTask account) {
        super(session);
        mUserId = account == null ? "" : account.userId;
        mToken = account == null ? "" : account.token;
    }

    @Override
    public WebResponse execute(WebRequest request) {
        // With no user id the request goes out without a cookie; an empty token still gives a
        // cookie, e.g. "uid=42; token=;".
        if (!TextUtils.isEmpty(mUserId)) {
            request.addHeader("Cookie", "uid=" + mUserId + "; token=" + mToken + ";");
        }
        return super.execute(request);
    }

    protected String url(String path) {
        return ApiConfig.get().getServerUrl() + path;
    }

    /** Sends the request and reads the JSON answer. */
    protected JSONObject call(boolean post, String path, String... params) throws JSONException {
        // Throws JSONException when the answer body is not a JSON object.
        return readJson(execute(createRequest(post, url(path), params)), "UTF-8");
    }

    protected static <T> AdResult<T> adResult(JSONObject json) {
        AdResult<T> result = new AdResult<>();
        // A missing "result" gives -1, not success; the value is copied into statusCode and status
        // so callers reading any of these fields see the same code.
        result.code = json.optInt("result", -1);
        result.statusCode = result.code;
        result.status = result.code;
        result.message = json.optString("msg", "");
        result.statusMessage = result.message;
        // "more" is false when absent.
        result.hasMore = json.optBoolean("more", false);
        return result;
    }

    protected static <T> WebQueryResult<T> queryResult(JSONObject json) {
        // mValue stays null for the caller to fill after checking the status.
        WebQueryResult<T> result = new WebQueryResult<>();
        result.mStatusCode = json.optInt("result", -1);
        result.mStatusMessage = json.optString("msg", "");
        return result;
    }
}
