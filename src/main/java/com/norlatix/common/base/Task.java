/*
 * Base class for background jobs. Subclasses fill the result object passed to doInBackground, and
 * start wraps the task in a fresh InnerTask that calls the hooks. The InnerTask link is set only
 * from that run's onPreExecute until its completion or cancel callback, so updateProgress,
 * isCancelled and cancel do nothing outside that window. The parameters, listener and result are
 * package-level state shared with InnerTask.
 */
package com.norlatix.common.base;

import android.os.AsyncTask;

import com.norlatix.common.data.Client;
import com.norlatix.common.data.SortedParameter;

public abstract class Task {

    SortedParameter mParams = new SortedParameter();
    InnerTask mInnerTask;
    Class mResultClazz;
    Object mResult;
    private boolean mRunInThreadPool;
    TaskListener mTaskListener;

    public Task(Class resultClazz) {
        this(resultClazz, false);
    }

    public Task(Class resultClazz, boolean runInThreadPool) {
        mResultClazz = resultClazz;
        mRunInThreadPool = runInThreadPool;
    }

    protected void onPreExecute() {
    }

    protected abstract void doInBackground(SortedParameter xformedParams, Object outResult);

    protected void onPostExecute(Object result) {
    }

    protected void onCancelled(Object result) {
    }

    protected void onProgressUpdate(Object... value) {
    }

    protected void onHandleParameters(SortedParameter xformedParams) {
    }

    protected void updateProgress(Object value) {
        if (mInnerTask != null) {
            mInnerTask.updateProgress(value);
        }
    }

    public boolean isCancelled() {
        if(mInnerTask!=null){
            return mInnerTask.isCancelled();
        }
        return false;
    }

    void start() {
        InnerTask innerTask = new InnerTask(this);
        // The thread pool is used only when it was requested and Client reports a version later
        // than Honeycomb; otherwise the default execute is used.
        if (mRunInThreadPool && Client.isLaterThanHoneycomb()) {
            innerTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            innerTask.execute();
        }
    }

    void cancel() {
        // Passing true lets the framework interrupt the background thread; the run then ends
        // through onCancelled instead of onPostExecute.
        if (mInnerTask != null)
            mInnerTask.cancel(true);
    }

    void setTaskListener(TaskListener taskListener) {
        this.mTaskListener = taskListener;
    }

    void unsetTaskListener() {
        this.mTaskListener = null;
    }

    void doStop() {
        onStop();
    }

    void doDestory() {
        onDestory();
    }

    protected void onStop() {
    }

    protected void onDestory() {
    }

    public void setParams(SortedParameter params) {
        // A null argument resets to an empty parameter set, so this method never leaves the
        // parameters null.
        if (params != null) {
            mParams = params;
        } else {
            mParams = new SortedParameter();
        }
    }

}
