package com.evlerio.reader.common.webservices.evlerio;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.common.webservices.evlerio.http.EvlerioRequestBuilder;
import com.evlerio.reader.common.webservices.evlerio.http.EvlerioResponse;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's daily sign-in calls: sign in for today, take the week's big reward, read the
 * week's sign state. The answer's data is the week as the server's JSON text (days signed, today,
 * whether the big reward is ready); errorCode is 0 on success, else the server's code and message.
 */
public class PersonalAccountRequest {
    private final WebSession session;
    private final PersonalAccountTask account;

    public PersonalAccountRequest(WebSession session, PersonalAccountTask account) {
        this.session = session;
        this.account = account;
    }

    /** Signs the account in for today. */
    public AdResult execute() throws JSONException {
        return post("/sign/in");
    }

    /**
     * Takes the week's big reward; the answer has the same shape as signing in.
     */
    public AdResult takeBigReward() throws JSONException {
        return post("/sign/big_reward");
    }

    /**
     * Reads the week's sign state without signing in.
     */
    public AdResult fetchState() throws JSONException {
        return post("/sign/state");
    }

    /**
     * Every sign call is a POST with the account's user id and token. The HTTP status is not
     * checked; only the body's code decides.
     */
    private AdResult post(String path) throws JSONException {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("user_id", account.userId));
        // A missing token is sent as an empty value, so the token parameter is always present.
        params.add(new BasicNameValuePair("token", account.token == null ? "" : account.token));
        EvlerioResponse response = session.execute(new EvlerioRequestBuilder()
                .setUrl(ApiConfig.get().getServerUrl() + path).setMethod("POST").setParams(params).build());
        JSONObject json = new JSONObject(response.getBodyString("UTF-8"));
        AdResult result = new AdResult();
        // A body without a code counts as failure (-1), never as success. A body that is not JSON
        // throws JSONException instead.
        result.errorCode = json.optInt("code", -1);
        // code and errorCode carry the same value, so callers reading either one see it.
        result.code = result.errorCode;
        result.errorMessage = json.optString("message");
        JSONObject data = json.optJSONObject("data");
        // data stays null when the answer has no data object; otherwise it is that object's JSON
        // text.
        result.data = data == null ? null : data.toString();
        return result;
    }
}
