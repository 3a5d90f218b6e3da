/*
 * Bridges the generic error-handling task adapter to payment tasks. The pre- and post-task hooks
 * are renamed onPreConnection and onPostConnection. Each error callback is re-dispatched to an
 * overload taking BasePaymentTask$Result, so subclasses can override the narrower type. A task
 * that finishes without a transport error still carries a server status: handleTaskSuccess reports
 * the connection, then either calls the abstract handleSuccess or builds an error description,
 * offers it to handleServerErrorCode, and otherwise uses a fixed table of codes that each end in
 * handleError with its own number.
 */
package com.norlatix.common.base;

import android.content.Context;

import com.norlatix.common.R;

/**
 * Adapter for payment tasks: narrows each error callback's result to BasePaymentTask$Result and
 * splits a successful task into a server-level success or a server error code.
 */
public abstract class BasePaymentTaskAdapter extends BaseErrorHandleTaskAdapter {

    public BasePaymentTaskAdapter(Context context,
                                  TaskManager taskManager,
                                  BasePaymentTask task) {
        super(context, taskManager, task);
    }

    @Override
    protected void onPreTask() {
        // Every pre-task notification from the base adapter ends up in onPreConnection, which does
        // nothing unless overridden.
        onPreConnection();
    }

    /***
     * invoked before the server connection
     */
    protected void onPreConnection() {
    }

    @Override
    protected boolean onPostTask() {
        // Subclasses override onPostConnection rather than onPostTask, and its default of true
        // passes straight through.
        return onPostConnection();
    }

    /***
     * invoked after the server connection
     * @return
     *  the value returned from onPostTask
     */
    protected boolean onPostConnection() {
        return true;
    }

    @Override
    protected void handleNetworkError(int code,
                                      int mibiCode,
                                      BaseErrorHandleTask$Result result) {
        // The cast throws ClassCastException if the result is not a BasePaymentTask$Result, and
        // each error kind below narrows its result the same way.
        handleNetworkError(code, mibiCode, (BasePaymentTask$Result) result);
    }

    protected void handleNetworkError(int code,
                                      int mibiCode,
                                      BasePaymentTask$Result result) {
        // A super call is not virtual, so this reaches the base adapter's own handling and cannot
        // loop back into the overriding method above; the other narrowed overloads rely on the
        // same rule.
        super.handleNetworkError(code, mibiCode, result);
    }

    @Override
    protected void handleServerError(int code,
                                     int mibiCode,
                                     int serverErrorCode,
                                     BaseErrorHandleTask$Result result) {
        handleServerError(code, mibiCode, serverErrorCode, (BasePaymentTask$Result) result);
    }

    protected void handleServerError(int code,
                                     int mibiCode,
                                     int serverErrorCode,
                                     BasePaymentTask$Result result) {
        super.handleServerError(code, mibiCode, serverErrorCode, result);
    }

    @Override
    protected void handleResultError(int code,
                                     int mibiCode,
                                     BaseErrorHandleTask$Result result) {
        handleResultError(code, mibiCode, (BasePaymentTask$Result) result);
    }

    protected void handleResultError(int code,
                                     int mibiCode,
                                     BasePaymentTask$Result result) {
        super.handleResultError(code, mibiCode, result);
    }

    @Override
    protected void handleAccountError(int code,
                                      int mibiCode,
                                      BaseErrorHandleTask$Result result) {
        handleAccountError(code, mibiCode, (BasePaymentTask$Result) result);
    }

    protected void handleAccountError(int code,
                                      int mibiCode,
                                      BasePaymentTask$Result result) {
        super.handleAccountError(code, mibiCode, result);
    }

    @Override
    protected void handleCommonError(int code,
                                     int mibiCode,
                                     BaseErrorHandleTask$Result result) {
        handleCommonError(code, mibiCode, (BasePaymentTask$Result) result);
    }

    protected void handleCommonError(int code,
                                     int mibiCode,
                                     BasePaymentTask$Result result) {
        super.handleCommonError(code, mibiCode, result);
    }

    @Override
    protected void handleTaskSuccess(BaseErrorHandleTask$Result result) {
        handleTaskSuccess((BasePaymentTask$Result) result);
    }

    protected void handleTaskSuccess(BasePaymentTask$Result result) {
        // Runs before the status check, so it fires for both server success and server error.
        handleServerConnected(result);

        int errorCode = result.mErrorCode;
        String errorDesc = result.mErrorDesc;

        // Any status other than 200 takes the error path. For example, code 1569 with an empty
        // description becomes "1569 : " plus the mibi_error_server_summary text.
        // handleServerErrorCode returns false by default, so handleCommonServerErrorCode routes it
        // to handleOrderExpiredErrorCode and then to handleError with 13.
        if (errorCode != 200) {
            // mErrorDesc must be non-null here, because isEmpty is called on it without a check.
            if (errorDesc.isEmpty()) {
                errorDesc = mContext
                        .getResources()
                        .getString(R.string.mibi_error_server_summary);
            }
            errorDesc = errorCode + " : " + errorDesc;

            // A subclass claims a code by returning true from handleServerErrorCode, and only
            // unclaimed codes reach the shared table.
            if (!handleServerErrorCode(errorDesc, errorCode, result)) {
                handleCommonServerErrorCode(errorDesc, errorCode, result);
            }
        } else {
            handleSuccess(result);
        }
    }

    protected void handleServerConnected(BasePaymentTask$Result result) {
    }

    /**
     * Receives only results whose server status is exactly 200.
     */
    protected abstract void handleSuccess(BasePaymentTask$Result result);

    /**
     * Each named handler forwards the formatted description with a fixed number, so overriding one
     * changes the reaction to its code without touching the dispatch in
     * handleCommonServerErrorCode.
     */
    protected void handleCallerVerifyErrorCode(String errorDesc,
                                               BasePaymentTask$Result result) {
        handleError(errorDesc, 12, result);
    }

    protected void handleAccountFrozenErrorCode(String errorDesc,
                                                BasePaymentTask$Result result) {
        handleError(errorDesc, 9, result);
    }

    protected void handleOrderExpiredErrorCode(String errorDesc,
                                               BasePaymentTask$Result result) {
        handleError(errorDesc, 13, result);
    }

    protected void handleProcessExpiredErrorCode(String errorDesc,
                                               BasePaymentTask$Result result) {
        handleError(errorDesc, 4, result);
    }

    protected void handleCommonServerErrorCode(String errorDesc,
                                               int errorCode,
                                               BasePaymentTask$Result result) {
        if (errorCode == 1992) {
            handleCallerVerifyErrorCode(errorDesc, result);
        } else if (errorCode == 1993) {
            handleAccountFrozenErrorCode(errorDesc, result);
        } else if (errorCode == 1569) {
            handleOrderExpiredErrorCode(errorDesc, result);
        } else if (errorCode == 8000) {
            handleProcessExpiredErrorCode(errorDesc, result);
        } else {
            // Codes not listed above, including zero or negative ones, go to handleError with 6.
            handleError(errorDesc, 6, result);
        }
    }

    /**
     * Claims no code by default, so every non-200 status falls through to
     * handleCommonServerErrorCode.
     */
    protected boolean handleServerErrorCode(String errorDesc,
                                            int errorCode,
                                            BasePaymentTask$Result result) {
        // do nothing so far
        return false;
    }
}
