package com.evlerio.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Hands a text message to the device's messaging app for the user to send.
 */
public class SmsUtils {

    private static Intent smsIntent(String text) {
        // "smsto:" with no number leaves the recipient for the user to pick in the messaging app.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", text);
        return intent;
    }

    /** Whether the device has an app that sends text messages. */
    public static boolean canSendSms(Context context) {
        PackageManager pm = context.getPackageManager();
        // The telephony feature alone is not enough; some app must also accept the SENDTO intent.
        return pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
                && smsIntent("").resolveActivity(pm) != null;
    }

    public static boolean sendSms(Context context, String text) {
        Intent intent = smsIntent(text);
        // Starting an activity from a context that is not an Activity requires a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
