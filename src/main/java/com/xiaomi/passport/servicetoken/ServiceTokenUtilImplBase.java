/*
 * Turns the subclass's blocking getServiceTokenImpl into an asynchronous call. getServiceToken
 * wraps it in a MyWorker, whose work() hands it to the shared executor and returns the future at
 * once. The future later receives either the result or whatever was thrown.
 */
package com.xiaomi.passport.servicetoken;

import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * 获取 service token 的抽象基类
 */
abstract class ServiceTokenUtilImplBase implements IServiceTokenUtil {

    protected abstract ServiceTokenResult getServiceTokenImpl(Context context, String sid);

    @Override
    public final ServiceTokenFuture getServiceToken(final Context context, final String sid) {
        return new MyWorker() {

            @Override
            protected ServiceTokenResult realWork() {
                return getServiceTokenImpl(context, sid);
            }

        }.work();
    }

    /**
     * Static and non-final, so replacing it changes where every later request runs.
     */
    static Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;

    /**
     * Runs realWork() on the executor and reports its result or failure through the returned future.
     */
    abstract static class MyWorker {

        protected abstract ServiceTokenResult realWork();

        ServiceTokenFuture work() {
            final ServiceTokenFuture future = new ServiceTokenFuture(null);
            ServiceTokenUtilImplBase.executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Catching Throwable lets any failure, including errors, reach the
                        // caller's future instead of being lost on the pool thread.
                        future.setServerData(realWork());
                    } catch (Throwable e) {
                        future.setServerSideThrowable(e);
                    }
                }
            });
            return future;
        }
    }

}
