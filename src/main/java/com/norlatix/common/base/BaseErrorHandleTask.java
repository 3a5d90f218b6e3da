package com.norlatix.common.base;

import android.content.Context;

import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.PaymentException;

/**
 * A task whose work may fail with a PaymentException, which ends up in the result's mError
 * instead of escaping the worker thread.
 */
public abstract class BaseErrorHandleTask extends Task {
    protected Context mContext;

    public BaseErrorHandleTask(Context context, Class resultClazz) {
        this(context, resultClazz, false);
    }

    public BaseErrorHandleTask(Context context, Class resultClazz, boolean runInThreadPool) {
        super(resultClazz, runInThreadPool);
        // The application context is kept so the task does not hold on to an activity.
        mContext = context == null ? null : context.getApplicationContext();
    }

    @Override
    protected final void doInBackground(SortedParameter parameter, Object outResult) {
        // The result class given to the constructor must be BaseErrorHandleTask$Result or a
        // subclass, or this cast throws.
        BaseErrorHandleTask$Result result = (BaseErrorHandleTask$Result) outResult;
        try {
            run(parameter, result);
        } catch (PaymentException e) {
            // Only PaymentException is caught; any other exception still leaves the worker.
            result.mError = e;
        }
    }

    protected abstract void run(SortedParameter parameter, BaseErrorHandleTask$Result result)
            throws PaymentException;
}
