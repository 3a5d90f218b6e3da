package com.evlerio.reader.common.webservices.evlerio;

import android.text.TextUtils;

import com.evlerio.reader.common.webservices.WebQueryResult;
import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;

import org.json.JSONException;

/**
 * The push server's account API: which push registration and aliases reach the account.
 */
public class PushWebService extends AccountApiBase {
    /** For the given account, or the signed-in one when null. */
    public PushWebService(WebSession session, Account2 account) {
        // A given account wins. With none given, the signed-in account is used, and while
        // AccountManager.get() is null the account stays null.
        super(session, account != null || AccountManager.get() == null ? account : AccountManager.get().getAccount(PersonalAccount.class));
    }

    /** mValue tells whether the server took the registration. */
    public WebQueryResult<Boolean> updatePushAccount(String regId, String[] aliases) throws JSONException {
        // The aliases go as one comma-joined value; an empty array sends an empty value.
        WebQueryResult<Boolean> result = queryResult(call(true, "/push/account", "reg_id", regId, "aliases", TextUtils.join(",", aliases)));
        // Only a status code of 0 counts as taken; any other code leaves mValue false.
        result.mValue = result.mStatusCode == 0;
        return result;
    }

    public WebQueryResult<Boolean> clearPushAccount() throws JSONException {
        WebQueryResult<Boolean> result = queryResult(call(true, "/push/account/clear"));
        result.mValue = result.mStatusCode == 0;
        return result;
    }
}
