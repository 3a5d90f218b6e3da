/*
 * Runs one server request off the main thread and routes its outcome to overridable hooks. execute
 * calls onPreConnection on the caller's thread, connect runs in an AsyncTask's background, and
 * handle runs in onPostExecute. connect turns network state, the Connection's own result and the
 * response's errcode into a single NetworkError, and handle maps that value to one handle* hook.
 * mErrorCode carries the server code from the background step to handle for RESULT_ERROR.
 */
package com.xiaomi.xmsf.payment.data;

import android.content.Context;
import android.os.AsyncTask;

import com.xiaomi.xmsf.payment.model.Session;

import org.json.JSONObject;

/**
 * A payment-server call in the background. The server answers {"errcode": 200, ...} on success;
 * 1984 means the service token expired; any other code is handed to handleServerErrorCode with
 * mErrorCode set. onPostConnection runs first on the main thread and may stop the handling by
 * returning false.
 */
public abstract class BaseConnectionTask {
    public static final int ERROR_CODE_SUCCESS = 200;
    public static final int ERROR_CODE_TOKEN_EXPIRED = 1984;

    protected final Context mContext;
    protected final Session mSession;
    /**
     * Written by connect in the background only for a code other than 200, 1984 or a missing one,
     * and read in handle after the task ends; otherwise it keeps its old value.
     */
    protected int mErrorCode;

    public BaseConnectionTask(Context context, Session session) {
        mContext = context;
        mSession = session;
    }

    protected void onPreConnection() {
    }

    protected boolean onPostConnection() {
        return true;
    }

    protected abstract Connection getConnection();

    protected Connection.NetworkError parseResultInCommon(JSONObject json) {
        return Connection.NetworkError.OK;
    }

    protected Connection.NetworkError parseResultInError(JSONObject json) {
        return Connection.NetworkError.OK;
    }

    protected Connection.NetworkError parseResultInSuccess(JSONObject json) {
        return Connection.NetworkError.OK;
    }

    protected boolean handleSuccess() {
        return true;
    }

    protected boolean handleNetworkError() {
        return true;
    }

    protected boolean handleServerError() {
        return true;
    }

    protected boolean handleAuthError() {
        return true;
    }

    protected boolean handleAccountChangedError() {
        return true;
    }

    protected boolean handleCommonNetworkError() {
        return true;
    }

    protected boolean handleServerErrorCode(int errorCode) {
        return true;
    }

    public void execute() {
        onPreConnection();
        // An AsyncTask must be started from the main thread, so execute should be called there.
        new AsyncTask<Void, Void, Connection.NetworkError>() {
            @Override
            protected Connection.NetworkError doInBackground(Void... params) {
                return connect();
            }

            @Override
            protected void onPostExecute(Connection.NetworkError result) {
                handle(result);
            }
        }.execute();
    }

    Connection.NetworkError connect() {
        // When isConnected is false the request is skipped entirely and reported as NETWORK_ERROR,
        // not the COMMON_NETWORK_ERROR an I/O failure gives.
        if (!PaymentUtils.isConnected(mContext)) {
            return Connection.NetworkError.NETWORK_ERROR;
        }
        Connection connection = getConnection();
        // The context is set before requestJSON, which passes it to Client.init for the base
        // parameters and to onPrepare in subclasses that use it.
        connection.setContext(mContext);
        Connection.NetworkError error = connection.requestJSON();
        if (error != Connection.NetworkError.OK) {
            return error;
        }
        JSONObject json = connection.getResponse();
        error = parseResultInCommon(json);
        if (error != Connection.NetworkError.OK) {
            return error;
        }
        // A response without errcode reads as -1 and counts as a server error. For example,
        // errcode 5 sets mErrorCode to 5 and yields RESULT_ERROR unless parseResultInError returns
        // another error.
        int errcode = json.optInt("errcode", -1);
        if (errcode == ERROR_CODE_SUCCESS) {
            return parseResultInSuccess(json);
        }
        if (errcode == ERROR_CODE_TOKEN_EXPIRED) {
            return Connection.NetworkError.AUTH_ERROR;
        }
        if (errcode == -1) {
            return Connection.NetworkError.SERVER_ERROR;
        }
        mErrorCode = errcode;
        error = parseResultInError(json);
        return error == Connection.NetworkError.OK ? Connection.NetworkError.RESULT_ERROR : error;
    }

    void handle(Connection.NetworkError result) {
        // A false return skips every hook below, handleSuccess included.
        if (!onPostConnection()) {
            return;
        }
        switch (result) {
            case OK:
                handleSuccess();
                break;
            case NETWORK_ERROR:
                handleNetworkError();
                break;
            case COMMON_NETWORK_ERROR:
                handleCommonNetworkError();
                break;
            case AUTH_ERROR:
                handleAuthError();
                break;
            case ACCOUNT_CHANGED_ERROR:
                handleAccountChangedError();
                break;
            case RESULT_ERROR:
                handleServerErrorCode(mErrorCode);
                break;
            // Of the seven NetworkError values, only SERVER_ERROR falls through to here.
            default:
                handleServerError();
                break;
        }
    }
}
