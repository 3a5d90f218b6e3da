/*
 * Handles the agreement's OK button. It starts the pending intent only when that intent resolves
 * to an activity in this same package, saves key_user_confirm as true, and finishes the license
 * activity.
 */
package com.xiaomi.xmsf.payment;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.xiaomi.xmsf.payment.data.PaymentUtils;

class MibiLicenseConfirmListener implements DialogInterface.OnClickListener {

    final MibiLicenseActivity activity;

    MibiLicenseConfirmListener(MibiLicenseActivity a) {
        activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = activity.mPendingIntent;
        if (intent != null && isOwnComponent(intent)) {
            activity.startActivity(intent);
        }
        PaymentUtils.setBooleanPref(activity, "key_user_confirm", true);
        activity.finish();
    }

    private boolean isOwnComponent(Intent intent) {
        // resolveActivity returns null when no activity matches, and such an intent is treated as
        // not this package's own.
        ComponentName component = intent.resolveActivity(activity.getPackageManager());
        return component != null
                && TextUtils.equals(component.getPackageName(), activity.getPackageName());
    }

}
