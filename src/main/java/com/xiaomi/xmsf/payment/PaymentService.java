/*
 * Bound service that hands other apps the payment binder interface and provides the permission
 * gate its entry points call first. One ServiceImpl is created on the first bind and reused for
 * every later bind.
 */
package com.xiaomi.xmsf.payment;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.xmsf.payment.data.PaymentUtils;
import com.xiaomi.xmsf.payment.model.Session;

import braneto.net.IPaymentManagerService;

public class PaymentService extends Service {
    private IPaymentManagerService mService;

    @Override
    public IBinder onBind(Intent intent) {
        // Created lazily on the first bind, then the same instance is returned every time.
        if (mService == null) {
            mService = new ServiceImpl(this, this);
        }

        return mService.asBinder();
    }

    // Callers other than this app must hold at least one of the given permissions.
    final void checkBinderPermission(String... permissions) {
        int callingUid = Binder.getCallingUid();
        // Calls made from this app's own uid skip the check entirely.
        if (this.getApplicationInfo().uid != callingUid) {
            for (String perm : permissions) {
                // The first granted permission ends the check.
                if (checkCallingOrSelfPermission(perm) == PackageManager.PERMISSION_GRANTED) {
                    if (PaymentUtils.DEBUG)
                        Log.v("PaymentService", "  caller uid " + callingUid + " has " + perm);
                    return;
                }
            }

            // Reaching here means none of the permissions were granted. The SecurityException
            // propagates out of the binder call to the caller.
            String msg = "caller uid " + callingUid + " lacks any of " + TextUtils.join(",", permissions);
            Log.w("PaymentService", msg);
            throw new SecurityException(msg);
        }
    }

    final void checkMibiLicense(Session session, Intent intent) {
        // Passes the prepared intent straight back through the session, with no further check in
        // this code.
        session.returnIntent(intent);
    }
}
