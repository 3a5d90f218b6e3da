/*
 * Static helpers sharing no state beyond the application context that isPad reads; prices are
 * longs in fen turned into yuan strings, preferences go to the default shared preferences, and
 * analytics only writes a verbose log line.
 */
package com.norlatix.common.data;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.norlatix.common.CommonApplicationDelegate;

import java.util.Map;

/**
 * Helpers the wallet screens share: prices in fen shown as yuan, device kind, preferences, the
 * service line and notifications.
 */
public class Utils {
    private static final String TAG = "MibiUtils";

    /**
     * A tablet is a screen of the large size class or more.
     */
    public static boolean isPad() {
        Context context = CommonApplicationDelegate.sContext;
        if (context == null) {
            return false;
        }
        // screenLayout packs several fields; the mask keeps the size class alone, which runs small
        // to xlarge, so >= catches large and xlarge.
        int size = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Fen as yuan with only the decimals needed: 1200 gives "12", 1250 "12.5", 1255 "12.55".
     */
    public static String getSimplePrice(long price) {
        // The remainders pick the precision: 1250 % 100 is 50 but 1250 % 10 is 0, so one decimal.
        // Negative fen work the same way, -1250 giving "-12.5".
        if (price % 100 == 0) {
            return String.format("%d", price / 100);
        } else if (price % 10 == 0) {
            return String.format("%.1f", price / 100.0d);
        }
        return String.format("%.2f", price / 100.0d);
    }

    /**
     * Fen as yuan with two decimals always: 1200 gives "12.00".
     */
    public static String getFullPrice(long price) {
        return String.format("%.2f", price / 100.0d);
    }

    /**
     * Returns false at the first null or empty string; with no strings at all it returns true.
     */
    public static boolean checkStrings(String... strings) {
        for (String s : strings) {
            if (TextUtils.isEmpty(s)) {
                return false;
            }
        }
        return true;
    }

    public static void dialService(Activity activity) {
        // ACTION_CALL places the call with no confirmation step and needs the call-phone
        // permission; the intent is bound to the phone app's package.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-555-0100"));
        intent.setPackage("com.android.phone");
        activity.startActivity(intent);
    }

    public static void cancelNotification(Context context, String tag) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(tag, 0);
    }

    public static boolean getBooleanPref(Context context, String key, boolean def) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, def);
    }

    public static void setBooleanPref(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        // commit writes synchronously and blocks until the value is stored, unlike apply.
        editor.commit();
    }

    public static String getSimPhoneNumber(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getLine1Number can be null or empty when the SIM does not carry the number; a
            // missing permission throws SecurityException, which becomes null.
            return tm == null ? null : tm.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static void sendAnalyticsData(String event) {
        sendAnalyticsData(event, null);
    }

    /**
     * Screen events go to the log; the server's events are uploaded by UploadAnalyticsTask.
     */
    public static void sendAnalyticsData(String event, Map data) {
        Log.v(TAG, "event " + event + (data == null ? "" : " " + data));
    }
}
