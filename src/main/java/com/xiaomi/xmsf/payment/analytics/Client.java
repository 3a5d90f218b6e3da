package com.xiaomi.xmsf.payment.analytics;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.xiaomi.xmsf.payment.data.Coder;

import java.util.Locale;

/**
 * Facts about the device sent along with payment requests and usage logs. The device is named by
 * a digest of its Android id, never by a phone identifier.
 */
public class Client {
    public static String MD5_IMEI = "";
    public static String MODEL = Build.MODEL;
    public static String DEVICE = Build.DEVICE;
    public static int SDK_VERSION = Build.VERSION.SDK_INT;
    public static String SYSTEM_VERSION = Build.VERSION.INCREMENTAL;
    public static String COUNTRY = "";
    public static String LANGUAGE = "";
    public static String CARRIER = "";

    /**
     * The locale fields are refreshed on every call, even with a null context. The id digest and
     * the carrier need the context and keep their last values without it.
     */
    public static synchronized void init(Context context) {
        Locale locale = Locale.getDefault();
        COUNTRY = locale.getCountry();
        LANGUAGE = locale.getLanguage();
        if (context == null) {
            return;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // When there is no Android id, this is empty; otherwise it is the 40-character SHA-1 hex
        // of the id.
        MD5_IMEI = androidId == null ? "" : Coder.sha1Hex(androidId);
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String carrier = tm == null ? null : tm.getSimOperator();
        CARRIER = carrier == null ? "" : carrier;
    }
}
