/*
 * Adapts a Task to Android's AsyncTask. On the UI thread, onPreExecute links itself to the task,
 * takes the task's result class and parameters, and notifies the listener. The background step
 * creates the result object and passes it to the task's hooks. The completion and cancel callbacks
 * store the result, notify the listener and clear the task's link back to this instance.
 */
package com.norlatix.common.base;

import android.os.AsyncTask;

import com.norlatix.common.data.SortedParameter;

class InnerTask extends AsyncTask<Void, Object, Object> {
    final Task task;
    private Class mInnerResultClazz;
    private SortedParameter mInnerParams;

    InnerTask(Task task) {
        this.task = task;
    }

    @Override
    protected final void onPreExecute() {
        task.mInnerTask = this;
        if (task.mTaskListener != null) {
            task.mTaskListener.onTaskStart();
        }
        // The references are taken before the background step, so a later setParams call on the
        // task does not change this run's parameters.
        mInnerResultClazz = task.mResultClazz;
        mInnerParams = task.mParams;
        task.onPreExecute();
    }

    @Override
    protected void onCancelled(Object result) {
        task.onCancelled(result);
        task.mResult = result;
        if (task.mTaskListener != null) {
            task.mTaskListener.onTaskCancelled(result);
        }
        task.mInnerTask = null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        task.onPostExecute(result);
        task.mResult = result;
        if (task.mTaskListener != null) {
            task.mTaskListener.onTaskComplete(result);
        }
        // Once cleared, updateProgress, isCancelled and cancel on the Task stop acting on this
        // run.
        task.mInnerTask = null;
    }

    @Override
    protected void onProgressUpdate(Object... value) {
        if (task.mTaskListener != null) {
            if (value != null && value.length > 0) {
                task.mTaskListener.onProgressUpdate(value[0]);
            }
        }
        task.onProgressUpdate(value);
    }

    @Override
    protected Object doInBackground(Void... params) {
        Object result = null;
        // A null or Void result class leaves outResult null. Any other class needs an accessible
        // no-argument constructor, and a failure to create it is rethrown as
        // IllegalStateException.
        if (mInnerResultClazz != null && mInnerResultClazz != Void.class) {
            try {
                result = mInnerResultClazz.newInstance();
            } catch (InstantiationException e) {
                throw new IllegalStateException(e);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        task.onHandleParameters(mInnerParams);
        task.doInBackground(mInnerParams, result);
        return result;
    }

    protected void updateProgress(Object value) {
        super.publishProgress(value);
    }
}
