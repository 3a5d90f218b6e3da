/*
 * Starts a SIM activation in the activation app's service and returns a future for its answer.
 * blockingActivateSim binds to the service and calls startActivateSim with a response stub. Each
 * outcome (result bundle, service error, remote failure, missing or lost service) completes the
 * shared future, whose getResult then returns or throws. The binding is released as soon as the
 * service answers.
 */
package com.xiaomi.accountsdk.activate;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.xiaomi.passport.PassportExternal;

/**
 * The client of the device's SIM-activation service (IActivateService in the activation app):
 * activating a SIM sends an SMS from it, and the service answers with the SIM's phone number
 * ("activate_phone") and its hashed id ("activate_hashed_sim_id").
 */
public class ActivateManager {
    public static final String ACTION_BIND = "com.xiaomi.accountsdk.activate.IActivateService";
    static final int ERROR_SERVICE_UNAVAILABLE = 1;

    private final Context mContext;

    private ActivateManager(Context context) {
        // The application context is kept so the service binding does not depend on the lifetime
        // of an activity passed in.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ActivateManager get(Context context) {
        return new ActivateManager(context);
    }

    public ActivateManager$ActivateManagerFuture<Bundle> blockingActivateSim(final int simIndex, final int method,
            final String source, final boolean force, final String extra, final int flags) {
        final ActivateManager$ActivateManagerFuture<Bundle> future = new ActivateManager$ActivateManagerFuture<Bundle>();
        Intent intent = new Intent(ACTION_BIND);
        intent.setPackage(PassportExternal.getPassportInterface().getActivatePackageName());
        // When no service matches, the future completes at once with an error, and getResult
        // throws without waiting.
        if (mContext.getPackageManager().resolveService(intent, 0) == null) {
            future.setError(new CloudServiceFailureException("no activation service", ERROR_SERVICE_UNAVAILABLE));
            return future;
        }
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // Inside the stub below, this means the stub, so the connection is kept here for
                // unbinding.
                final ServiceConnection self = this;
                IActivateServiceResponse response = new IActivateServiceResponse$Stub() {
                    @Override
                    public void onResult(Bundle result) {
                        mContext.unbindService(self);
                        future.setResult(result);
                    }

                    @Override
                    public void onError(int code, String message) {
                        mContext.unbindService(self);
                        future.setError(new CloudServiceFailureException(message, code));
                    }
                };
                try {
                    // The service takes extra before the response and force last, an order unlike
                    // this method's parameters.
                    IActivateService$Stub.asInterface(binder).startActivateSim(simIndex, method, source, extra,
                            response, flags, force);
                } catch (RemoteException e) {
                    mContext.unbindService(this);
                    future.setError(e);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Completes the future with ERROR_SERVICE_UNAVAILABLE if the service dies while
                // bound, so the caller is not left waiting for the full timeout.
                future.setError(new CloudServiceFailureException("activation service gone", ERROR_SERVICE_UNAVAILABLE));
            }
        };
        if (!mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            future.setError(new CloudServiceFailureException("no activation service", ERROR_SERVICE_UNAVAILABLE));
        }
        return future;
    }
}
