package com.xiaomi.accountsdk.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Refuses a screen whose extras cannot be read (for example a parcel made up by another app with
 * classes this app does not have).
 */
public class ParcelableAttackGuardian {

    public boolean safeCheck(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent == null) {
            // No intent means nothing to read, so the check passes.
            return true;
        }
        try {
            // Reading any extra forces the bundle to unparcel, so an unreadable parcel throws here
            // rather than later in the screen.
            intent.getStringExtra("");
            if (intent.getExtras() != null) {
                intent.getExtras().keySet();
            }
            return true;
        } catch (RuntimeException e) {
            AccountLog.w("ParcelableAttackGuardian", "unreadable extras", e);
            return false;
        }
    }
}
