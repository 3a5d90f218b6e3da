/*
 * Turns a finished task's result into calls to overridable hooks. It runs a pre-start hook, then
 * after completion a gate, then either the error path or the success path, and finally a finalize
 * step if the gate passed. Errors are routed by exception type to a dispatch method, which takes
 * the string resource id and error code (plus a response code for server errors) and passes them
 * to a per-kind handler. Each per-kind handler by default builds a message from the resource text
 * and ends in the single abstract handleError(String, ...) that subclasses must supply.
 */
package com.norlatix.common.base;

import android.content.Context;

import com.norlatix.common.exception.AccountException;
import com.norlatix.common.exception.CertificateDateNotValidException;
import com.norlatix.common.exception.ConnectionException;
import com.norlatix.common.exception.NetworkException;
import com.norlatix.common.exception.PaymentException;
import com.norlatix.common.exception.ResultException;
import com.norlatix.common.exception.ServerException;

public abstract class BaseErrorHandleTaskAdapter extends TaskAdapter {

    /**
     * Used only to resolve string resources when building error messages, so it must be non-null
     * by the time any error is handled.
     */
    protected Context mContext;

    public BaseErrorHandleTaskAdapter(Context context, TaskManager taskManager,
            BaseErrorHandleTask gIncorporationTask) {
        super(taskManager, gIncorporationTask);
        mContext = context;
    }

    @Override
    public final void onTaskStart() {
        // Being final, start handling cannot be replaced, and subclasses hook in through onPreTask
        // instead.
        onPreTask();
    }

    @Override
    public void onTaskComplete(Object success) {
        // The cast assumes the task only ever completes with a BaseErrorHandleTask$Result; any
        // other object throws ClassCastException here.
        onTaskComplete((BaseErrorHandleTask$Result) success);
    }
    
    public final void onTaskComplete(BaseErrorHandleTask$Result success) {
        // If onPostTask returns false, neither the error path, the success path nor finalize runs.
        if (onPostTask()) {
            // A non-null mError takes the error path only, even if the result carries other data.
            if (success.mError != null) {
                handleTaskError(success.mError, success);
            } else {
                handleTaskSuccess(success);
            }

            // Runs after either path, but only when onPostTask allowed processing.
            handleTaskFinalize(success);
        }
    }

    /**
     * 做一些start前的准备工作
     */
    protected void onPreTask() {
    }

    /**
     * 做一些complete之后的准备工作
     * 
     * @return 返回true则继续处理返回结果,否则不再处理结果
     */
    protected boolean onPostTask() {
        return true;
    }

    /**
     * 处理请求的返回值,如果返回错误,将分发下去调用具体的错误处理方法
     */
    protected void handleTaskError(PaymentException error, BaseErrorHandleTask$Result result) {
        // The first matching instanceof wins, so an exception fitting several branches goes to the
        // earliest one, and anything unmatched falls to the common handler.
        if (error instanceof NetworkException) {
            dispatchNetworkError((NetworkException) error, result);
        } else if (error instanceof AccountException) {
            dispatchAccountError((AccountException) error, result);
        } else if (error instanceof ServerException) {
            dispatchServerError((ServerException) error, result);
        } else if (error instanceof ResultException) {
            dispatchResultError((ResultException) error, result);
        } else {
            dispatchCommonError(error, result);
        }
    }

    /**
     * 处理网络错误分发
     */
    protected void dispatchNetworkError(PaymentException error, BaseErrorHandleTask$Result result) {
        if (error instanceof ConnectionException) {
            // ssl connection exception, deliver certificate error
            Throwable cause = error.getCause();
            // When a connection failure is caused by a CertificateDateNotValidException, the
            // cause's own summary resource and error code are reported instead of the wrapper's.
            if (cause != null && cause instanceof CertificateDateNotValidException) {
                error = (PaymentException) cause;
            }
        }
        handleNetworkError(error.getErrorSummaryRes(), error.getErrorCode(), result);
    }

    protected void dispatchAccountError(PaymentException error, BaseErrorHandleTask$Result result) {
        handleAccountError(error.getErrorSummaryRes(), error.getErrorCode(), result);
    }

    protected void dispatchServerError(PaymentException error, BaseErrorHandleTask$Result result) {
        // The cast relies on handleTaskError having already checked for ServerException before
        // calling this method.
        ServerException gse = (ServerException) error;
        int responseCode = gse.getResponseCode();
        handleServerError(error.getErrorSummaryRes(), error.getErrorCode(), responseCode, result);
    }

    protected void dispatchResultError(PaymentException error, BaseErrorHandleTask$Result result) {
        handleResultError(error.getErrorSummaryRes(), error.getErrorCode(), result);
    }

    protected void dispatchCommonError(PaymentException error, BaseErrorHandleTask$Result result) {
        handleCommonError(error.getErrorSummaryRes(), error.getErrorCode(), result);
    }

    /**
     * 处理请求的返回正确的逻辑
     */
    protected void handleTaskSuccess(BaseErrorHandleTask$Result result) {
    }

    /**
     * 处理请求返回后必须执行的一段逻辑, 用来处理收尾工作
     */
    protected void handleTaskFinalize(BaseErrorHandleTask$Result result) {
    }

    /**
     * 处理网络错误的情况
     */
    protected void handleNetworkError(int summaryRes, int errorCode, BaseErrorHandleTask$Result result) {
        handleError(summaryRes, errorCode, result);
    }

    /**
     * 处理服务器错误的情况
     */
    protected void handleServerError(int summaryRes, int errorCode, int responseCode,
            BaseErrorHandleTask$Result result) {
        // The response code is appended directly after the resource text, so "Server error " with
        // code 500 gives "Server error 500". Unlike the other kinds, this message gets no
        // bracketed identifier.
        String fullMessage = mContext.getResources().getString(summaryRes)
                + responseCode;
        handleError(fullMessage, errorCode, result);
    }

    /**
     * 处理服务器正确，但返回码错误的情况
     */
    protected void handleResultError(int summaryRes, int errorCode, BaseErrorHandleTask$Result result) {
        handleError(summaryRes, errorCode, result);
    }

    /**
     * 处理账户错误的情况
     */
    protected void handleAccountError(int summaryRes, int errorCode, BaseErrorHandleTask$Result result) {
        handleError(summaryRes, errorCode, result);
    }

    /**
     * 处理其他错误的情况
     */
    protected void handleCommonError(int summaryRes, int errorCode, BaseErrorHandleTask$Result result) {
        handleError(summaryRes, errorCode, result);
    }

    /**
     * 处理全部的错误，无论是哪种错误都会分配到这里处理
     */
    protected final void handleError(int summaryRes, int errorCode, BaseErrorHandleTask$Result result) {
        // Appends the error's full identifier in brackets, so summary "Network failed" with
        // identifier X gives "Network failed[X]". This needs result.mError to be non-null, which
        // the path from onTaskComplete guarantees.
        String fullMessage = mContext.getResources()
                .getString(summaryRes) + "[" + result.mError.getFullIdentifier() + "]";
        handleError(fullMessage, errorCode, result);
    }
    
    /**
     * Final sink for every error kind: the subclass decides how the composed message and error
     * code are presented.
     */
    protected abstract void handleError(String message, int errorCode, BaseErrorHandleTask$Result result);
}
