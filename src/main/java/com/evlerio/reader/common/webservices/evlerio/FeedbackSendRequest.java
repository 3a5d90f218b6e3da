package com.evlerio.reader.common.webservices.evlerio;

import android.accounts.Account;
import android.os.Build;

import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.xiaomi.passport.accountmanager.MiAccountManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts feedback of the signed-in account to the reader's server; the device's Xiaomi account
 * name goes with it as the contact, and on request a short report of the device and app.
 */
public class FeedbackSendRequest extends AccountApiBase {
    private final MiAccountManager accounts;

    public FeedbackSendRequest(WebSession session, MiAccountManager accounts) {
        // The personal account is taken when the request is built, not when it is sent.
        super(session, AccountManager.get().getAccount(PersonalAccount.class));
        this.accounts = accounts;
    }

    /** Starts a thread; on success the result's data is the new thread id. */
    public AdResult send(String type, String subject, String content, boolean uploadLog) throws JSONException {
        // The first account of type "com.xiaomi" serves as the contact. With none, the contact is
        // sent empty.
        Account[] xiaomi = accounts.getAccountsByType("com.xiaomi");
        // Without uploadLog the log is sent empty. With it, the log reads like "model=X;
        // android=9; version=1.0".
        String log = uploadLog ? "model=" + Build.MODEL + "; android=" + Build.VERSION.RELEASE
                + "; version=" + ReaderEnv.get().getVersionName() : "";
        JSONObject json = call(true, "/feedback/post", "type", type, "subject", subject, "content", content,
                "contact", xiaomi.length > 0 ? xiaomi[0].name : "", "log", log);
        AdResult result = adResult(json);
        // data is the thread id, "" when the answer has none. It is set whatever the code.
        result.data = json.optString("thread_id");
        return result;
    }
}
