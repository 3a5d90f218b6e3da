/*
 * Gathers facts about the device and this app into public static fields that other code reads
 * directly. The hardware and build values are fixed when the class loads. update must run with a
 * context before the package, version, signature, display, telephony, Wi-Fi and Android ID fields
 * hold more than their empty defaults. update is synchronized against itself, but readers take no
 * lock. The signing certificate and the IMEI are also kept as lowercase hex MD5 digests.
 */
package com.xiaomi.payment.data;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.security.MessageDigest;
import java.util.Locale;

/**
 * What the wallet knows of the device and of itself, read by update and then held statically;
 * the server is told these with a device registration and with some requests.
 */
public class Client {
    public static final String OS = "android";
    public static String PACKAGE = "";
    public static String VERSION = "";
    public static String SIGNATURE = "";
    public static String PLATFORM = Build.HARDWARE;
    public static String MODEL = Build.MODEL;
    public static String DEVICE = Build.DEVICE;
    public static String PRODUCT = Build.PRODUCT;
    public static String BRAND = Build.BRAND;
    public static String MANUFACTURER = Build.MANUFACTURER;
    public static String BUILD_TYPE = Build.TYPE;
    public static int SDK_VERSION = Build.VERSION.SDK_INT;
    public static String SYSTEM_VERSION = Build.VERSION.INCREMENTAL;
    public static String SYSTEM_RELEASE = Build.VERSION.RELEASE;
    /**
     * Starts as the same incremental build string as SYSTEM_VERSION, and nothing in this class
     * reassigns it.
     */
    public static String MIUI_VERSION = Build.VERSION.INCREMENTAL;
    public static String MIUI_UI_VERSION = "";
    public static int MIUI_UI_VERSION_CODE = 0;
    public static String APK_CHANNEL = "";
    public static String ROM_CHANNEL = "";
    public static String CARRIER = "";
    public static String CARRIER_NAME = "";
    public static String IMEI = "";
    public static String MD5_IMEI = "";
    public static String IMSI = "";
    public static String ICCID = "";
    public static String MAC = "";
    public static String ANDROID_ID = "";
    public static int DISPLAY_WIDTH;
    public static int DISPLAY_HEIGHT;
    public static String DISPLAY_RESOLUTION = "";
    public static int DISPLAY_DENSITY;
    public static String SCREEN_SIZE = "";

    /**
     * A null context leaves every field as it was. A field read from a system service is
     * overwritten only when its read succeeds, so a later call with more permissions refreshes
     * what earlier calls could not read.
     */
    public static synchronized void update(Context context) {
        if (context == null) {
            return;
        }
        PACKAGE = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(PACKAGE,
                    PackageManager.GET_SIGNATURES);
            VERSION = info.versionName == null ? "" : info.versionName;
            Signature[] signatures = info.signatures;
            // Only the first signature is digested, and a missing or empty array gives an empty
            // SIGNATURE.
            SIGNATURE = signatures == null || signatures.length == 0 ? "" : md5(signatures[0].toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            // SIGNATURE is not touched here, so it keeps whatever an earlier call set.
            VERSION = "";
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        DISPLAY_WIDTH = metrics.widthPixels;
        DISPLAY_HEIGHT = metrics.heightPixels;
        // Height comes first, so a 1080 by 1920 portrait screen gives "1920*1080".
        DISPLAY_RESOLUTION = DISPLAY_HEIGHT + "*" + DISPLAY_WIDTH;
        DISPLAY_DENSITY = metrics.densityDpi;
        // Diagonal in inches: each side's pixels divided by its dots per inch, then Pythagoras,
        // printed with a US locale so the decimal mark is a dot. For example, 1080/440 and
        // 1920/440 give about 2.45 and 4.36 inches, a diagonal of about 5.007, so "5.0".
        SCREEN_SIZE = String.format(Locale.US, "%.1f", Math.sqrt(Math.pow(DISPLAY_WIDTH / metrics.xdpi, 2)
                + Math.pow(DISPLAY_HEIGHT / metrics.ydpi, 2)));
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            CARRIER = nonNull(tm.getSimOperator());
            CARRIER_NAME = nonNull(tm.getSimOperatorName());
            try {
                // Without the phone-state permission any of these reads can throw
                // SecurityException; a throw skips the remaining reads, which keep their earlier
                // values.
                IMEI = nonNull(tm.getDeviceId());
                IMSI = nonNull(tm.getSubscriberId());
                ICCID = nonNull(tm.getSimSerialNumber());
            } catch (SecurityException e) {
                // read-phone-state not granted: left empty
            }
        }
        // Runs after the telephony block so the digest follows whatever IMEI now holds; an empty
        // IMEI gives an empty digest rather than the digest of zero bytes.
        MD5_IMEI = TextUtils.isEmpty(IMEI) ? "" : md5(IMEI.getBytes());
        // A missing Wi-Fi service or missing connection info gives an empty MAC.
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifi = wm == null ? null : wm.getConnectionInfo();
        MAC = wifi == null ? "" : nonNull(wifi.getMacAddress());
        ANDROID_ID = nonNull(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    /**
     * Read from the default locale on each call, so unlike the fields it follows a locale change.
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Returns 32 lowercase hex characters, two per digest byte, or an empty string if the digest
     * cannot be made.
     */
    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                // For %x the formatter treats a negative byte as unsigned, so -1 prints as "ff".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Compares the public SDK_VERSION field, not Build.VERSION.SDK_INT, so it follows any value
     * assigned to that field.
     */
    public static boolean isLaterThanHoneycomb() {
        return SDK_VERSION >= Build.VERSION_CODES.HONEYCOMB;
    }
}
