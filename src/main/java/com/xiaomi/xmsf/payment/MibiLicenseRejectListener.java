/*
 * Handles the agreement's Cancel button. It reports error 4 through the activity's session, stores
 * key_user_confirm as false, and finishes the activity.
 */
package com.xiaomi.xmsf.payment;

import android.content.DialogInterface;

import com.xiaomi.xmsf.payment.data.PaymentUtils;

class MibiLicenseRejectListener implements DialogInterface.OnClickListener {

    final MibiLicenseActivity activity;

    MibiLicenseRejectListener(MibiLicenseActivity a) {
        activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.mSession.returnError(4, "user not agree to agreement");
        PaymentUtils.setBooleanPref(activity, "key_user_confirm", false);
        activity.finish();
    }

}
