/*
 * Holds the app-wide server setup and small helpers for network state, price text, the soft
 * keyboard, preferences, notifications and launching other apps. Marker files under /data/system
 * are probed once at class load to choose sandbox, staging or production bases, and the static
 * block fills the defaults plus the web and account URLs. Most endpoint URLs stay null until
 * setServer is called with a server root and service id, which rebuilds them all from that root.
 * showNotification draws its ids from the shared sPendingIntentIndex counter.
 */
package com.xiaomi.payment.data;


import com.xiaomi.payment.R;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import braneto.os.Build;

import com.norlatix.common.data.Connection;

public class PaymentUtils {
    /**
     * Like DEBUG, STAGING and SANDBOX, this flag is read once at class load from whether a marker
     * file exists, so creating or deleting the file later has no effect until the process
     * restarts.
     */
    public static final boolean ACCOUNT_PREVIEW = new File("/data/system/xiaomi_account_preview").exists();
    public static final boolean DEBUG = new File("/data/system/payment_debug").exists();
    /**
     * Starts null and is set to SERVICE_ID_DEFAULT by the static block; setServer replaces it.
     */
    public static String SERVICE_ID = null;
    public static String SERVICE_ID_DEFAULT;
    public static final boolean STAGING = new File("/data/system/server_staging").exists();
    public static final boolean SANDBOX = new File("/data/system/server_sandbox").exists();
    public static String URL_ACCOUNT_BASE = null;
    public static String URL_ALIPAY_APK = null;
    public static String URL_ANALYTICS = null;
    public static String URL_BASE_DEFAULT;
    public static String URL_BASE = null;
    public static String URL_BIND_PHONE = null;
    public static String URL_BUSINESS = null;
    public static String URL_CHARGE_DETAIL = null;
    public static String URL_DEVICE = null;
    public static String URL_DOMAIN = null;
    public static String URL_GET_BALANCE = null;
    public static String URL_GIFTCARD = null;
    public static String URL_LOGIN_AUTH = null;
    public static String URL_MILI_CENTER_BILL_DELETE_RECORD = null;
    public static String URL_MILI_CENTER_BILL_RECORD = null;
    public static String URL_MILI_CENTER_MARKETS = null;
    public static String URL_NORLATIX_APK = null;
    public static String URL_MSG_PAY = null;
    public static String URL_PASSWORD_FORGET = null;
    public static String URL_PAYPAL = null;
    public static String URL_PAY_CHANNEL = null;
    public static String URL_PREPAIDCARD = null;
    public static String URL_RECHARGE_RESULT = null;
    public static String URL_RECHARGE_TYPES = null;
    public static String URL_START_PROCESS = null;
    public static String URL_TENPAY = null;
    public static String URL_TRADE_DETAIL = null;
    public static String URL_THD_CHECK_AUTH = null;
    public static String URL_THD_CHECK_PAYMENT = null;
    public static String URL_THD_DO_PAY = null;
    public static String URL_THD_GET_SMS_CODE = null;
    public static String URL_THD_QR_CHECK_PAYMENT = null;
    public static String URL_VOUCHER_CODE_RECHARGE = null;
    public static String URL_WEB_BASE = null;
    public static String URL_WEB_DISCOUNT = null;
    public static String URL_WEB_FAQ = null;
    public static String URL_WEB_LICENSE = null;
    public static String URL_DISCOUNT_BASE = null;
    public static String URL_MILI_CENTER_PAY = null;
    public static String URL_MILI_CENTER_RECHARGE = null;
    public static String URL_BANKCALL_ADD_PAY = null;
    public static String URL_BANKCALL_ID_PAY = null;
    public static String URL_BANKCALL_CARD_TYPE = null;
    /**
     * Next notification id; it starts at 1 and only increases through getPendingIntentIndex.
     */
    private static int sPendingIntentIndex = 1;

    static {
        // SANDBOX is checked first, so if both marker files exist the sandbox servers win over
        // staging.
        if (SANDBOX) {
            URL_BASE_DEFAULT = "http://sandbox.billing-api.example";
            SERVICE_ID_DEFAULT = "billcenter";
            URL_WEB_BASE = "http://sandbox.m.wallet.example";
        } else if (STAGING) {
            URL_BASE_DEFAULT = "http://staging.billing-api.example";
            SERVICE_ID_DEFAULT = "sbillcenter_tmp";
            URL_WEB_BASE = "http://m.staging.wallet.example";
        } else {
            URL_BASE_DEFAULT = "https://billing-api.example";
            SERVICE_ID_DEFAULT = "billcenter";
            URL_WEB_BASE = "https://m.wallet.example";
        }
        SERVICE_ID = SERVICE_ID_DEFAULT;
        URL_BASE = URL_BASE_DEFAULT;
        // Of the endpoints that setServer builds, only URL_DOMAIN is preset here; the rest wait
        // for setServer.
        URL_DOMAIN = Connection.connect(URL_BASE_DEFAULT, "domain");
        URL_WEB_DISCOUNT = Connection.connect(URL_WEB_BASE, "activity");
        URL_WEB_FAQ = Connection.connect(URL_WEB_BASE, "faq");
        URL_WEB_LICENSE = Connection.connect(URL_WEB_BASE, "license");
        // The discount base is the same string as the web discount page.
        URL_DISCOUNT_BASE = URL_WEB_DISCOUNT;
        if (ACCOUNT_PREVIEW) {
            URL_ACCOUNT_BASE = "http://account.preview.vendor.example/pass";
        } else {
            URL_ACCOUNT_BASE = "https://account.vendor.example/pass";
        }
        // Built by plain concatenation at class load, so these account URLs depend only on
        // ACCOUNT_PREVIEW and are never changed by setServer.
        URL_LOGIN_AUTH = URL_ACCOUNT_BASE + "/serviceLoginAuth";
        URL_PASSWORD_FORGET = URL_ACCOUNT_BASE + "/forgetPassword";
        URL_BIND_PHONE = URL_ACCOUNT_BASE + "/upgradeUser";
    }

    /**
     * Repoints every server endpoint at serverRoot and sets the service id. Call it before using
     * any URL_ field that the static block leaves null. Each URL comes from passing the root and a
     * path to Connection.connect, and a later call simply overwrites the previous values.
     */
    public static void setServer(String serverRoot, String serviceId) {
        SERVICE_ID = serviceId;
        // URL_BASE must be assigned before the lines below that build from URL_BASE; otherwise
        // those lines would use the old root.
        URL_BASE = serverRoot;
        URL_DOMAIN = Connection.connect(serverRoot, "domain");
        URL_START_PROCESS = Connection.connect(serverRoot, "p/getProcessId");
        URL_GET_BALANCE = Connection.connect(serverRoot, "getBalance");
        URL_BUSINESS = Connection.connect(serverRoot, "homeMarkets");
        URL_THD_CHECK_PAYMENT = Connection.connect(URL_BASE, "p/checkPayment");
        URL_THD_QR_CHECK_PAYMENT = Connection.connect(URL_BASE, "p/qrCheckPayment");
        URL_THD_DO_PAY = Connection.connect(URL_BASE, "p/doPay");
        URL_THD_CHECK_AUTH = Connection.connect(URL_BASE, "p/checkAuth");
        URL_THD_GET_SMS_CODE = Connection.connect(URL_BASE, "p/sendSmsCode");
        URL_NORLATIX_APK = Connection.connect(serverRoot, "p/recharge/norlatixApk");
        URL_ALIPAY_APK = Connection.connect(serverRoot, "p/recharge/alipayApk");
        URL_TENPAY = Connection.connect(serverRoot, "p/recharge/tenpayWap");
        URL_PAYPAL = Connection.connect(serverRoot, "p/recharge/paypalWap");
        URL_PREPAIDCARD = Connection.connect(serverRoot, "p/recharge/mobileCardPay");
        URL_RECHARGE_RESULT = Connection.connect(serverRoot, "p/recharge/result");
        URL_MILI_CENTER_MARKETS = Connection.connect(serverRoot, "markets");
        URL_MILI_CENTER_BILL_RECORD = Connection.connect(serverRoot, "record/recordQueryV1");
        URL_MILI_CENTER_BILL_DELETE_RECORD = Connection.connect(serverRoot, "record/deleteRecord");
        URL_VOUCHER_CODE_RECHARGE = Connection.connect(serverRoot, "p/voucher/codeCharge");
        URL_GIFTCARD = Connection.connect(serverRoot, "giftcard");
        URL_PAY_CHANNEL = Connection.connect(serverRoot, "paychannel");
        URL_MSG_PAY = Connection.connect(serverRoot, "p/recharge/mobileMsg");
        URL_RECHARGE_TYPES = Connection.connect(URL_BASE, "p/charges");
        URL_CHARGE_DETAIL = Connection.connect(serverRoot, "chargedetail");
        URL_TRADE_DETAIL = Connection.connect(serverRoot, "tradedetail");
        URL_DEVICE = Connection.connect(serverRoot, "device");
        URL_ANALYTICS = Connection.connect(serverRoot, "sclick/event");
        URL_MILI_CENTER_PAY = Connection.connect(serverRoot, "record/tradeRecord");
        URL_MILI_CENTER_RECHARGE = Connection.connect(serverRoot, "record/chargeRecord");
        URL_BANKCALL_ADD_PAY = Connection.connect(serverRoot, "p/recharge/bankCallAdd");
        URL_BANKCALL_ID_PAY = Connection.connect(serverRoot, "p/recharge/bankCallId");
        URL_BANKCALL_CARD_TYPE = Connection.connect(serverRoot, "p/recharge/bankCardType");
    }

    /**
     * Returns the current counter and then advances it, giving 1, then 2, then 3. The inner block
     * locks the same class monitor that the synchronized static method already holds, so it simply
     * re-enters that lock.
     */
    public static synchronized int getPendingIntentIndex() {
        int i;
        synchronized (PaymentUtils.class) {
            i = sPendingIntentIndex++;
        }
        return i;
    }

    public static boolean isConnected(Context context) {
        // Returns false when there is no active network or when it is not yet connected.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static boolean isMobileConnected(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        // Type 0 is ConnectivityManager.TYPE_MOBILE; this tests only the network type, not whether
        // the network is connected.
        return activeNetworkInfo != null && activeNetworkInfo.getType() == 0;
    }

    public static boolean isNetworkMetered(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        // Returns false with no active network; otherwise it returns the system's metered verdict
        // for the active network.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.isActiveNetworkMetered();
    }

    public static int getNetworkType(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            return activeNetworkInfo.getType();
        }
        // A result of -1 means there is no active network; other values are the
        // ConnectivityManager type of the active one.
        return -1;
    }

    /**
     * Formats a price given in hundredths with as few decimals as needed: 1200 gives "12", 1250
     * gives "12.5" and 1234 gives "12.34".
     */
    public static String getSimplePrice(long price) {
        String priceText;
        // Whole units are printed from integer division, so no floating-point rounding applies in
        // this case.
        if (price % 100 == 0) {
            priceText = String.format("%d", Long.valueOf(price / 100));
        } else if (price % 10 == 0) {
            priceText = String.format("%.1f", Double.valueOf(((double) price) / 100.0d));
        } else {
            priceText = String.format("%.2f", Double.valueOf(((double) price) / 100.0d));
        }
        return priceText;
    }

    public static String getFullPrice(long price) {
        // Always prints two decimals; for example, 1200 gives "12.00" and 5 gives "0.05".
        return String.format("%.2f", Double.valueOf(((double) price) / 100.0d));
    }

    public static void showSoftInputMethod(Context context, View view, boolean show) {
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
            if (show) {
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                inputMethodManager.showSoftInput(view, 1);
            } else {
                // Hiding needs the view's window token; flag 0 adds no extra hide conditions.
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Splits the simple price text at its decimal point for separate display: 1250 gives "12" and
     * "5", and 1200 gives "12" with an empty fractional part.
     */
    public static PaymentUtils$ValueDivided getPriceIntegerAndFractionalPart(long price) {
        PaymentUtils$ValueDivided valueDivided = new PaymentUtils$ValueDivided();
        String simplePrice = getSimplePrice(price);
        int indexOf = simplePrice.indexOf(".");
        if (indexOf == -1) {
            valueDivided.mIntegerPart = simplePrice;
            valueDivided.mFractionalPart = "";
        } else {
            valueDivided.mIntegerPart = simplePrice.substring(0, indexOf);
            valueDivided.mFractionalPart = simplePrice.substring(indexOf + 1);
        }
        return valueDivided;
    }

    public static void collapseSoftInputMethod(Context context, View view) {
        // Does nothing if either argument is null; otherwise it hides the keyboard for the view's
        // window.
        if (!(view == null || context == null)) {
            ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Whether every character of the number can be dialled.
     */
    public static boolean isDialable(String number) {
        // An empty string has no characters to reject, so it returns true; number must not be
        // null.
        for (int i = 0; i < number.length(); i++) {
            if (!android.telephony.PhoneNumberUtils.isDialable(number.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static long getLongPref(Context context, String key, long def) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, def);
    }

    public static void setLongPref(Context context, String key, long value) {
        // commit writes synchronously, and its success result is ignored.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).commit();
    }

    public static boolean getBooleanPref(Context context, String key, boolean def) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, def);
    }

    public static void setBooleanPref(Context context, String key, boolean value) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putBoolean(key, value);
        // Works like setLongPref but for booleans; the synchronous commit result is also ignored.
        edit.commit();
    }

    /**
     * Copies a raw resource to the file at path in 1 KB chunks, returning true once the stream is
     * exhausted or false on any IOException.
     */
    public static boolean retrieveRawResource(Context context, int resId, String path) {
        try {
            InputStream openRawResource = context.getResources().openRawResource(resId);
            File file = new File(path);
            // createNewFile leaves an existing file in place, but opening the FileOutputStream
            // then truncates it, so old contents are replaced.
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = openRawResource.read(buffer);
                // read returns -1 at the end of the stream, which ends the loop through the else
                // branch and closes both streams.
                if (read > 0) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    fileOutputStream.close();
                    openRawResource.close();
                    return true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean checkStrings(String... values) {
        // Returns false as soon as any value is null or empty; with no arguments at all it returns
        // true.
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isAppExists(Context context, String packageName) {
        try {
            // Only packages with a launcher entry count, so an installed app without one reports
            // false; any exception also yields false.
            if (context.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
                return true;
            }
            return false;
        } catch (Exception unused) {
            return false;
        }
    }

    public static boolean launchApp(Activity activity, String packageName) {
        try {
            // A null launch intent means the package is missing or has no launcher activity, and
            // nothing is started.
            Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntentForPackage == null) {
                return false;
            }
            activity.startActivity(launchIntentForPackage);
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    public static void showNotification(Context context, String title, String content, PendingIntent contentIntent, PendingIntent deleteIntent) {
        // Nothing is shown unless both the title and the content are non-empty.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
            // Auto-cancel removes the notification when its content intent is tapped; the delete
            // intent fires when the user dismisses it.
            Notification notification = new Notification.Builder(context).setSmallIcon(R.drawable.mibi_ic_milicenter_status_bar).setTicker(title).setContentTitle(title).setContentText(content).setContentIntent(contentIntent).setDeleteIntent(deleteIntent).setAutoCancel(true).build();
            // The large icon is set on the built notification. Each post takes a fresh id from
            // getPendingIntentIndex, so earlier notifications are kept rather than replaced.
            notification.largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.mibi_ic_milicenter);
            ((NotificationManager) context.getSystemService("notification")).notify(getPendingIntentIndex(), notification);
        }
    }

    /**
     * Cancels only the notification posted with this tag and id 0.
     */
    public static void cancelNotification(Context context, String tag) {
        ((NotificationManager) context.getSystemService("notification")).cancel(tag, 0);
    }

    public static boolean isPad() {
        return Build.IS_TABLET;
    }

    public static void dial(Activity activity, String number) {
        // ACTION_CALL places the call directly without showing the dialer screen, and setPackage
        // limits resolution to the com.android.phone package.
        Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + number));
        intent.setPackage("com.android.phone");
        activity.startActivity(intent);
    }

    public static void dialService(Activity activity) {
        // Dials the fixed service number through dial.
        dial(activity, "400-555-0100");
    }

    public static Uri getEntryUri(String packageName) {
        // Uri.Builder encodes the package name into the id query parameter.
        return new Uri.Builder().scheme("https").authority("publish.app.wallet.example").appendQueryParameter("id", packageName).build();
    }

    public static boolean isInnerIntent(Context context, Intent intent) {
        // Resolves the activity the intent would start; flag 0 applies no extra filtering.
        android.content.pm.ActivityInfo activityInfo = intent.resolveActivityInfo(context.getPackageManager(), 0);
        // Returns true only when the intent resolves and its target belongs to this app's own
        // package; an unresolvable intent gives false.
        return activityInfo != null && TextUtils.equals(context.getPackageName(), activityInfo.packageName);
    }
}
