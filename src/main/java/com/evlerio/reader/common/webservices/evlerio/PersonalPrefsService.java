package com.evlerio.reader.common.webservices.evlerio;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account's reading-preference code on the user server: a bit set of the user's choices.
 */
public class PersonalPrefsService extends AccountApiBase {
    public PersonalPrefsService(WebSession session, PersonalAccountTask account) {
        super(session, account);
    }

    /** Sends the local code; value is the code the server keeps afterwards. */
    public AdResult<Integer> syncPreferenceCode(int code) throws JSONException {
        JSONObject json = call(true, "/user/prefs/sync", "code", String.valueOf(code));
        AdResult<Integer> result = adResult(json);
        // When the answer has no code, the code that was sent is reported back, so value is always
        // set.
        result.value = json.optInt("code", code);
        return result;
    }

    /** Stores the code bits from offset (limit bits wide) on the server. */
    public AdResult<Void> uploadPreferenceCodes(int offset, int limit) throws JSONException {
        // Only the range goes out, as decimal text. The server's answer code is all that comes
        // back.
        return adResult(call(true, "/user/prefs/upload", "offset", String.valueOf(offset), "limit", String.valueOf(limit)));
    }
}
