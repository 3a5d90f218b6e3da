/*
 * Contract for an openable screen: available tells whether it can open, and enterForResult builds
 * an intent and passes it to the caller.
 */
package com.xiaomi.payment.entry;

import android.content.Context;
import android.os.Bundle;

import com.norlatix.core.runtime.ExtensionExecutable;

public abstract interface IEntry
        extends ExtensionExecutable {
    public abstract boolean available(Context context);

    public abstract void enterForResult(IEntry$ContextEnterInterface contextEnterInterface,
            Bundle arguments, int requestCode);
}
