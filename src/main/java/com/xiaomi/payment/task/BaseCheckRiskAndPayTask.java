/*
 * Sends a risk-check or pay request to the path a subclass names, copying the caller's parameters
 * onto an account connection, and fills a shared result from the server's JSON. On success it
 * reads whether auth passed, the balance and the "result" field. On error it reads the phone, the
 * bind-phone link and an object "result". Subclasses supply only getPath.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.data.MibiConstants;

import org.json.JSONObject;

/**
 * A step of paying within a process that the server checks for risk: it sends the process id and
 * whatever proof the user gave (password, SMS code) and reads the server's verdict.
 */
public abstract class BaseCheckRiskAndPayTask extends BasePaymentTask {

    public BaseCheckRiskAndPayTask(Context context, Session session) {
        super(context, session, BaseCheckRiskAndPayTask$Result.class);
    }

    /**
     * Path under MibiConstants' base URL, asked for each time getConnection runs.
     */
    protected abstract String getPath();

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl(getPath()), mSession);
        // Every caller parameter is sent as given, so what goes out is decided by the caller.
        connection.getParameter().addAll(parameter);
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, BasePaymentTask$Result result) {
        BaseCheckRiskAndPayTask$Result r = (BaseCheckRiskAndPayTask$Result) result;
        // A missing "auth" counts as passed, so only an explicit false asks for more proof.
        r.mAuth = json.optBoolean("auth", true);
        r.mBalance = json.optLong("balance", 0);
        JSONObject jo = json.optJSONObject("result");
        // An object "result" is kept as its JSON text; otherwise the plain string, or null when
        // the key is absent.
        r.mResult = jo != null ? jo.toString() : json.optString("result", null);
    }

    @Override
    protected void parseResultInError(JSONObject json, BasePaymentTask$Result result) {
        BaseCheckRiskAndPayTask$Result r = (BaseCheckRiskAndPayTask$Result) result;
        r.mPhoneNum = json.optString("phone", null);
        r.mBindPhoneUrl = json.optString("bindPhoneUrl", null);
        JSONObject jo = json.optJSONObject("result");
        // Unlike the success path, a non-object "result" is dropped to null here.
        r.mResult = jo != null ? jo.toString() : null;
    }
}
