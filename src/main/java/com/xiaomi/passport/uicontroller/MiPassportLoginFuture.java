/*
 * The future's work is the Callable built by bound: it binds to the passport service, waits for
 * the binder, runs the subclass's ServiceCall on the service interface, and then unbinds.
 * FutureTask stores the value or the thrown exception. done() then posts the callback to the main
 * looper, where get() returns at once. interpretExecutionException turns the ExecutionException
 * from get back into the typed failure. Subclasses supply only the ServiceCall and a matching
 * callback.
 */
package com.xiaomi.passport.uicontroller;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.xiaomi.accountsdk.account.exception.IllegalDeviceException;
import com.xiaomi.accountsdk.account.exception.InvalidCredentialException;
import com.xiaomi.accountsdk.account.exception.InvalidStep2codeException;
import com.xiaomi.accountsdk.account.exception.InvalidUserNameException;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.InvalidResponseException;
import com.xiaomi.passport.MiPassportUIControllerService;

import java.io.IOException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * One call of the passport login controller service (MiPassportUIControllerService), made on the
 * thread that runs the future once the service is bound; when it ends, its UI callback gets the
 * future on the main thread.
 */
public abstract class MiPassportLoginFuture<V> extends FutureTask<V> {
    /**
     * One handler, shared by every instance and bound to the main looper.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Held raw: done() passes this future unchecked, so each subclass takes a callback typed to
     * its own class.
     */
    private final UICallback mCallback;

    interface ServiceCall<V> {
        V call(IMiPassportUIControllerService service) throws Exception;
    }

    /** Gets the finished future on the main thread. */
    public abstract static class UICallback<F> {
        protected abstract void call(F future);
    }

    MiPassportLoginFuture(Context context, final ServiceCall<V> serviceCall, UICallback<?> callback) {
        // The application context is used for both bind and unbind, so the binding does not hang
        // on a short-lived context passed in.
        super(bound(context.getApplicationContext(), serviceCall));
        mCallback = callback;
    }

    private static <V> Callable<V> bound(final Context context, final ServiceCall<V> serviceCall) {
        return new Callable<V>() {
            @Override
            public V call() throws Exception {
                // Capacity-one handoff: onServiceConnected runs on the main thread and offers the
                // binder, and call() waits for it on the thread running the future.
                final BlockingQueue<IBinder> binders = new ArrayBlockingQueue<IBinder>(1);
                ServiceConnection connection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        binders.offer(service);
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                    }
                };
                // The future must not run on the main thread: the connection callback is delivered
                // there, so poll would wait its full 30 seconds and fail.
                if (!context.bindService(new Intent(context, MiPassportUIControllerService.class), connection,
                        Context.BIND_AUTO_CREATE)) {
                    // A failed bind fails the future with RemoteException, and no unbind is
                    // attempted.
                    throw new RemoteException("passport service not found");
                }
                try {
                    // Waits at most 30 seconds; null means the service never connected. An
                    // interrupt during the wait, as from cancel(true), fails the call and still
                    // unbinds.
                    IBinder binder = binders.poll(30, TimeUnit.SECONDS);
                    if (binder == null) {
                        throw new RemoteException("passport service not connected");
                    }
                    // When the service runs in this process, asInterface returns the Stub itself
                    // and no parceling happens.
                    return serviceCall.call(IMiPassportUIControllerService.Stub.asInterface(binder));
                } finally {
                    // Unbinds on every path after a successful bind, including timeout and a
                    // failing ServiceCall, so each connection serves exactly one call.
                    context.unbindService(connection);
                }
            }
        };
    }

    @Override
    protected void done() {
        // done() runs on whichever thread completes or cancels the future, cancellation included;
        // posting moves the callback to the main thread.
        sMainHandler.post(new Runnable() {
            @SuppressWarnings("unchecked")
            @Override
            public void run() {
                mCallback.call(MiPassportLoginFuture.this);
            }
        });
    }

    /** Rethrows the cause of a failed call as its own type. */
    public void interpretExecutionException(ExecutionException e) throws RemoteException, IOException,
            InvalidUserNameException, InvalidResponseException, AccessDeniedException, InvalidCredentialException,
            IllegalDeviceException, InvalidStep2codeException {
        // Example: Step2LoginFuture on code 11 throws InvalidStep2codeException, get wraps it, and
        // it is rethrown here unchanged.
        Throwable cause = e.getCause();
        if (cause instanceof RemoteException) {
            throw (RemoteException) cause;
        } else if (cause instanceof IOException) {
            throw (IOException) cause;
        } else if (cause instanceof InvalidUserNameException) {
            throw (InvalidUserNameException) cause;
        } else if (cause instanceof InvalidResponseException) {
            throw (InvalidResponseException) cause;
        } else if (cause instanceof AccessDeniedException) {
            throw (AccessDeniedException) cause;
        } else if (cause instanceof InvalidCredentialException) {
            throw (InvalidCredentialException) cause;
        } else if (cause instanceof IllegalDeviceException) {
            throw (IllegalDeviceException) cause;
        } else if (cause instanceof InvalidStep2codeException) {
            throw (InvalidStep2codeException) cause;
        }
        // Any other cause, including a runtime exception from the ServiceCall or a null cause, is
        // wrapped in IllegalStateException.
        throw new IllegalStateException(cause);
    }
}
