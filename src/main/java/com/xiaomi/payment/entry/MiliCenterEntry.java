/*
 * Opens the Mili center screen in its own activity, but only for a known session. The session key
 * is read from the arguments bundle and looked up in SessionManager before any intent is built.
 */
package com.xiaomi.payment.entry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norlatix.common.data.SessionManager;
import com.xiaomi.payment.ui.MiliCenterActivity;
import com.xiaomi.payment.ui.fragment.MiliCenterFragment;

public class MiliCenterEntry
    implements IEntry {
    public boolean available(Context context) {
        return true;
    }

    public void enterForResult(IEntry$ContextEnterInterface context, Bundle arguments,
            int requestCode) {
        if (arguments == null) {
            arguments = new Bundle();
        }
        // A missing session key becomes an empty string; if SessionManager finds no session,
        // IllegalArgumentException is thrown and nothing is launched.
        if (SessionManager.get(arguments.getString("session", "")) == null) {
            throw new IllegalArgumentException();
        }
        Intent intent = new Intent();
        intent.putExtra("payment_fragment_arguments", arguments);
        intent.putExtra("fragment", MiliCenterFragment.class.getName());
        intent.setClass(context.getContext(), MiliCenterActivity.class);
        context.enter(intent, requestCode);
    }
}
