/*
 * Phone verification task used after SIM activation. It adds a stat event on success and supplies
 * a change-number listener tied to SelectSimFragment, so choosing to change the number can lead
 * back to other-phone registration.
 */
package com.xiaomi.passport.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.xiaomi.accountsdk.account.stat.AccountStatInterface;
import com.xiaomi.miui.analyticstracker.AnalyticsTracker;

class VerifyActivatePhoneTask extends VerifyPhoneTask {

    final SelectSimFragment fragment;

    protected VerifyActivatePhoneTask(SelectSimFragment fragment, Activity activity,
            AnalyticsTracker analyticsTracker, View rootView, String region) {
        super(activity, analyticsTracker, rootView, region, true);
        this.fragment = fragment;
    }

    @Override
    protected void statSucceedToVerifyPhone() {
        // Keeps the base class's success reporting and then adds the uplink-specific phone_reg
        // event.
        super.statSucceedToVerifyPhone();
        AccountStatInterface.getInstance().statCountEvent("phone_reg",
                "up_verify_phone_success");
    }

    @Override
    protected DialogInterface.OnClickListener getClickChangePhoneNumListener() {
        // Makes a new listener on each call. The listener reaches the fragment through this task's
        // fragment field.
        return new ChangePhoneNumListener(this);
    }
}
