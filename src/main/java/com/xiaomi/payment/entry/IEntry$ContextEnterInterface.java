/*
 * Caller side of an entry: supplies the Context and launches the built intent.
 */
package com.xiaomi.payment.entry;

import android.content.Context;
import android.content.Intent;

public abstract interface IEntry$ContextEnterInterface {
    public abstract void enter(Intent intent, int requestCode);

    public abstract Context getContext();
}
