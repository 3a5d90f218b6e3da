package com.evlerio.reader.domain.payment;

import android.app.Activity;
import android.content.Context;

/** A way to pay a store order (Alipay, the system wallet). */
public abstract class PaymentMethod {
    public abstract String getMethodId();

    public abstract String getDisplayName(Context context);

    /** Whether the money moves at once, without leaving the app for another one. */
    public abstract boolean isInstant();

    /**
     * Called before pay. The callback gets the method's data, and instant methods also pass a
     * balance.
     */
    public abstract void prepare(Activity activity, PrepareCallback callback);

    public abstract void pay(PaymentOrder payment, PayCallback callback);
}
