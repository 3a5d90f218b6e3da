/*
 * Gathers device, network and app facts: hashed forms of the telephony device ID, whether the
 * active network is a connected Wi‑Fi link, and the package name, build strings and version of the
 * running app. Each method reads system services or build constants on demand and keeps no state.
 * The hashing and version lookups catch their failures and return the fixed strings "null" or
 * "unknown" in place of a value.
 */
package com.xiaomi.miui.analyticstracker.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SysUtils {

    public static String getIMEIMD5(Context context) {
        // getDeviceId can return null, for example on a device without telephony, which the empty
        // check below turns into "null".
        String DeviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        String IMEIMD5 = "null";
        if (TextUtils.isEmpty(DeviceId)) {
            return IMEIMD5;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(DeviceId.getBytes("UTF-8"));
            byte[] hash = digest.digest();
            StringBuffer sBuffer = new StringBuffer();
            for (byte b : hash) {
                // Masking with 0xFF turns a signed byte into 0..255, so -1 becomes "ff". Padding
                // keeps two digits per byte, so 0x0A becomes "0a", not "a". The 16-byte digest
                // therefore always gives 32 hex characters.
                if ((b & 0xFF) < 0x10) sBuffer.append("0");
                sBuffer.append(Integer.toHexString(b & 0xFF));
            }
            return sBuffer.toString();
        } catch (NoSuchAlgorithmException ignored) {
        } catch (UnsupportedEncodingException ignored) {
        }
        return IMEIMD5;
    }

    public static String getIMEISha1(Context context) {
        String IMEI = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        String IMEISha1 = "null";
        if (TextUtils.isEmpty(IMEI)) {
            return IMEISha1;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            digest.update(IMEI.getBytes("UTF-8"));
            byte[] hash = digest.digest();
            // SHA-1 gives 20 bytes, which encode to 28 URL-safe characters with padding. Without
            // NO_WRAP, Android's encoder also appends a trailing newline. Keeping the first 16
            // characters drops both and keeps 12 bytes of the hash.
            return Base64.encodeToString(hash, Base64.URL_SAFE).substring(0, 16);
        } catch (NoSuchAlgorithmException ignored) {
        } catch (UnsupportedEncodingException ignored) {

        }
        return IMEISha1;
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWiFiNetworkInfo = manager.getActiveNetworkInfo();
        if (mWiFiNetworkInfo != null) {
            // Only the active network is checked. No active network, or an active network that is
            // not Wi‑Fi, gives false.
            return mWiFiNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI && mWiFiNetworkInfo.isConnected();
        }
        return false;
    }

    public static String getAppPackageName(Context context) {
        return context.getApplicationInfo().packageName;
    }

    public static String getRomVersion(Context context) {
        return Build.VERSION.INCREMENTAL;
    }

    public static String getModel(Context context) {
        return Build.MODEL;
    }

    public static String getAppVersion(Context context) {
        String version = "unknown";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(getAppPackageName(context), 0);
            // If the manifest declares no versionName, this field is null and null is returned
            // rather than "unknown".
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        return version;
    }

    public static String getAppVersionCode(Context context) {
        String version = "unknown";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(getAppPackageName(context), 0);
            // The integer code is rendered in decimal, so 42 becomes "42".
            version = String.valueOf(pInfo.versionCode);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return version;
    }
}
