package com.xiaomi.accountsdk.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Marks the intents this process builds for its own screens, so such a screen can refuse an
 * intent another app made up.
 */
public class ActivityExportSafetyGuardian {
    static final String EXTRA_SIGN = "export_safety_sign";
    private static final ActivityExportSafetyGuardian sInstance = new ActivityExportSafetyGuardian();

    /**
     * A new random value per process start, so a sign made in one process run does not match in
     * another.
     */
    private final String mSecret = UUID.randomUUID().toString();

    public static ActivityExportSafetyGuardian getInstance() {
        return sInstance;
    }

    public void sign(Context context, Intent intent) {
        intent.putExtra(EXTRA_SIGN, mSecret);
    }

    public boolean isSigned(Context context, Intent intent) {
        // A null intent, or a missing or different sign, fails the check.
        return intent != null && TextUtils.equals(mSecret, intent.getStringExtra(EXTRA_SIGN));
    }
}
