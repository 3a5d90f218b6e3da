/*
 * Holds facts about the device in static fields. init stores the application context and reads the
 * screen size, the telephony device id and the Wi-Fi MAC address once; the getters return those
 * snapshots. Until init runs, the info getters return null and getAndroidId returns an empty
 * string. Calling init again reads everything anew.
 */
package com.norlatix.common.data;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

/**
 * What the wallet knows of the device it runs on, read once by init and then held statically.
 */
public class Client {
    private static Context sContext;
    private static DisplayInfo sDisplayInfo;
    private static TelephonyInfo sTelephonyInfo;
    private static WifiNetworkInfo sWifiNetworkInfo;

    public static synchronized void init(Context context) {
        // The application context outlives any activity passed in, so keeping it in a static field
        // does not hold that activity; the passed context is used only when there is no
        // application context.
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sDisplayInfo = new DisplayInfo(sContext);
        sTelephonyInfo = new TelephonyInfo(sContext);
        sWifiNetworkInfo = new WifiNetworkInfo(sContext);
    }

    public static boolean isLaterThanHoneycomb() {
        // API level 11 is Honeycomb itself, so Honeycomb also counts as later here.
        return Build.VERSION.SDK_INT >= 11;
    }

    public static DisplayInfo getDisplayInfo() {
        return sDisplayInfo;
    }

    public static TelephonyInfo getTelephonyInfo() {
        return sTelephonyInfo;
    }

    public static WifiNetworkInfo getWifiNetworkInfo() {
        return sWifiNetworkInfo;
    }

    public static class DisplayInfo {
        private final int mWidth;
        private final int mHeight;

        DisplayInfo(Context context) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Pixel sizes as they were at init; a later rotation is not reflected.
            mWidth = metrics.widthPixels;
            mHeight = metrics.heightPixels;
        }

        public int getDisplayWidth() {
            return mWidth;
        }

        public int getDisplayHeight() {
            return mHeight;
        }
    }

    public static class TelephonyInfo {
        private String mImei = "";

        TelephonyInfo(Context context) {
            // Reading the device id needs the phone-state permission. Without it the
            // SecurityException is caught and the id stays empty, as it also does when there is no
            // telephony service or no id.
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String id = tm == null ? null : tm.getDeviceId();
                mImei = id == null ? "" : id;
            } catch (SecurityException e) {
                mImei = "";
            }
        }

        public String getImei() {
            return mImei;
        }
    }

    public static class WifiNetworkInfo {
        private String mMac = "";

        WifiNetworkInfo(Context context) {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm == null ? null : wm.getConnectionInfo();
            // Stays the empty string when there is no Wi-Fi info or no MAC address in it.
            if (info != null && info.getMacAddress() != null) {
                mMac = info.getMacAddress();
            }
        }

        public String getWifiMac() {
            return mMac;
        }
    }

    public static String getAndroidId() {
        // Read from the system settings on every call, unlike the values captured at init.
        return sContext == null ? "" : Settings.Secure.getString(sContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
