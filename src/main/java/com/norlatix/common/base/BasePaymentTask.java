/*
 * Runs one billing request for a subclass. run loads the service token if it is empty, sends the
 * Connection that getConnection builds, and reads "errcode" from the JSON answer. When the answer
 * carries the expired-token code and the session has an account loader, the loader is reloaded and
 * the request is sent once more. The code and "errDesc" are stored in the result before
 * parseResultInSuccess or parseResultInError reads the rest, so both hooks find them already set.
 */
package com.norlatix.common.base;

import android.content.Context;
import android.text.TextUtils;

import com.norlatix.common.account.AccountLoader;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.PaymentException;
import com.norlatix.common.exception.ResultException;
import com.norlatix.common.exception.ServiceTokenExpiredException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request to the billing server for the session's account. The answer's "errcode" says whether
 * it succeeded (200); an expired service token (1984) is renewed and the request sent once more.
 */
public abstract class BasePaymentTask extends BaseErrorHandleTask {
    protected Session mSession;

    public BasePaymentTask(Context context, Session session, Class resultClazz) {
        this(context, session, resultClazz, false);
    }

    public BasePaymentTask(Context context, Session session, Class resultClazz,
            boolean runInThreadPool) {
        super(context, resultClazz, runInThreadPool);
        mSession = session;
    }

    @Override
    protected void run(SortedParameter parameter, BaseErrorHandleTask$Result result)
            throws PaymentException {
        // Narrows the result so the typed overload below runs; a result of any other type fails
        // this cast with a ClassCastException.
        run(parameter, (BasePaymentTask$Result) result);
    }

    protected void run(SortedParameter parameter, BasePaymentTask$Result result)
            throws PaymentException {
        // With a null session, or a session without a loader, the request goes out with no token
        // refresh, and the expired-token code is then not retried.
        AccountLoader loader = mSession == null ? null : mSession.getAccountLoader();
        if (loader != null && TextUtils.isEmpty(loader.getServiceToken())) {
            loader.load();
        }
        JSONObject json = getConnection(parameter).requestJSON();
        int errcode = json.optInt("errcode", -1);
        if (errcode == 1984 && loader != null) {
            loader.reload();
            // getConnection is called again, so the retry uses a fresh Connection with the same
            // parameters; a second expired-token answer ends in ServiceTokenExpiredException
            // rather than another reload.
            json = getConnection(parameter).requestJSON();
            errcode = json.optInt("errcode", -1);
            if (errcode == 1984) {
                throw new ServiceTokenExpiredException();
            }
        }
        // -1 is the optInt default, so an answer without a numeric "errcode" fails here, whether
        // it came first or on the retry.
        if (errcode == -1) {
            throw new ResultException("error code not exists");
        }
        result.mErrorCode = errcode;
        result.mErrorDesc = json.optString("errDesc", "");
        if (errcode == 200) {
            parseResultInSuccess(json, result);
        } else {
            parseResultInError(json, result);
        }
    }

    protected abstract Connection getConnection(SortedParameter parameter);

    protected void parseResultInSuccess(JSONObject resultJSON, BasePaymentTask$Result result)
            throws PaymentException {
    }

    protected void parseResultInError(JSONObject resultJSON, BasePaymentTask$Result result)
            throws PaymentException {
    }
}
