/*
 * Instant payment method that prepares with amount 0 and an empty string. It pays through
 * NorlaTixLauncher on the current top activity, with a NorlaTixCallback that passes results to the
 * caller's PayCallback.
 */
package com.evlerio.reader.domain.payment;

import android.app.Activity;
import android.content.Context;

import com.evlerio.reader.DkApp;
import com.evlerio.resources.StringIds;

public class NorlaTixMethod extends PaymentMethod {
    @Override
    public String getMethodId() {
        return "NORLATIX";
    }

    @Override
    public String getDisplayName(Context context) {
        return context.getString(StringIds.store__payment_method_norlatix_displayName);
    }

    @Override
    public boolean isInstant() {
        return true;
    }

    @Override
    public void prepare(Activity activity, final PrepareCallback callback) {
        callback.onPreparedWithAmount(0.0f, "");
    }

    @Override
    public void pay(PaymentOrder p, final PayCallback callback) {
        Activity activity = DkApp.get().getTopActivity();
        // The check fails only when getTopActivity returns null. In that case the payment fails at
        // once with an empty message and nothing is launched.
        if (activity instanceof Activity) {
            NorlaTixLauncher.launch(activity, p, new NorlaTixCallback(NorlaTixMethod.this, callback, p));
        } else {
            callback.onPayFailure(this, p, "");
        }
    }
}
