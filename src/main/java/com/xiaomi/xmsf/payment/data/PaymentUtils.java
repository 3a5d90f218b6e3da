/*
 * Holds the payment server's endpoint URLs plus small helpers for price text, connectivity, the
 * soft keyboard, preferences and a launcher badge broadcast. At class load a base address is
 * picked from two marker files, optionally replaced by a system property, and every endpoint is
 * then rebuilt from it by initializeUrls. The two markUser methods later switch the base and
 * rebuild the endpoints the same way. All of these fields are public, static and non-final, so
 * readers see whichever base was set last.
 */
package com.xiaomi.xmsf.payment.data;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.xiaomi.xmsf.payment.MiliCenterEntryActivity;

import java.io.File;

public class PaymentUtils {

    /**
     * Checked before SANDBOX in the static block, so when both marker files exist the staging base
     * wins.
     */
    public static final boolean DEBUG = new File("/data/system/server_staging").exists();
    public static final boolean SANDBOX = new File("/data/system/server_sandbox").exists();

    /**
     * Must end with "/", because initializeUrls appends endpoint paths with no separator.
     */
    public static String URL_BASE;
    public static String SERVICE_ID;
    public static String URL_GET_BALANCE;
    public static String URL_THD_CHECK_PAYMENT;
    public static String URL_THD_DO_PAY;
    public static String URL_THD_CHECK_AUTH;
    public static String URL_ALIPAY;
    public static String URL_TENPAY;
    public static String URL_SHENZHOUFU;
    public static String URL_ALIPAY_APK;
    public static String URL_TENPAY_APK;
    public static String URL_RECHARGE_RESULT;
    public static String URL_RECHARGE_PAY;
    public static String URL_MILI_CENTER_MARKETS;
    public static String URL_MILI_CENTER_RECHARGE;
    public static String URL_MILI_CENTER_PAY;
    public static String URL_VOUCHER_CODE_RECHARGE;
    public static String URL_GIFTCARD;

    static {
        if (DEBUG) {
            URL_BASE = "http://staging.payments.example/";
            SERVICE_ID = "sbillcenter";
        } else if (SANDBOX) {
            URL_BASE = "http://sandbox.payments.example/";
            SERVICE_ID = "billcenter";
        } else {
            URL_BASE = "https://payments.example/";
            SERVICE_ID = "billcenter";
        }
        // A payment server on this machine (the billing stand-in) is named by this property.
        URL_BASE = System.getProperty("xmsf.payment.server", URL_BASE);
        // Runs after the base is final so that no endpoint is built from a base that is about to
        // be replaced.
        initializeUrls();
    }

    /**
     * DEBUG and SANDBOX keep their load-time values; only the base, the service id and the derived
     * endpoints change.
     */
    public static void markUserSandboxPayment() {
        URL_BASE = "http://sandbox.payments.example/";
        SERVICE_ID = "billcenter";
        initializeUrls();
    }

    public static void markUserProductionPayment() {
        URL_BASE = "https://payments.example/";
        SERVICE_ID = "billcenter";
        initializeUrls();
    }

    private static void initializeUrls() {
        URL_GET_BALANCE = URL_BASE + "getBalance";
        URL_THD_CHECK_PAYMENT = URL_BASE + "thd/checkPayment";
        URL_THD_DO_PAY = URL_BASE + "thd/doPay";
        URL_THD_CHECK_AUTH = URL_BASE + "thd/checkAuth";
        URL_ALIPAY = URL_BASE + "recharge/alipay";
        URL_ALIPAY_APK = URL_BASE + "recharge/alipayapk";
        URL_TENPAY = URL_BASE + "recharge/tenpaywap";
        URL_TENPAY_APK = URL_BASE + "recharge/tenpayapk";
        URL_SHENZHOUFU = URL_BASE + "recharge/shenzhoufu";
        URL_RECHARGE_RESULT = URL_BASE + "recharge/result";
        URL_RECHARGE_PAY = URL_BASE + "recharge/pay";
        URL_MILI_CENTER_MARKETS = URL_BASE + "markets";
        URL_MILI_CENTER_RECHARGE = URL_BASE + "record/recharge";
        URL_MILI_CENTER_PAY = URL_BASE + "record/trade";
        URL_VOUCHER_CODE_RECHARGE = URL_BASE + "voucher/codeCharge";
        URL_GIFTCARD = URL_BASE + "giftcard";
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // Returns false when there is no active network, and true while a connection is still
        // being set up.
        return activeNetInfo != null && activeNetInfo.isConnectedOrConnecting();
    }

    /**
     * 整元不带小数点，整角带一位小数，其余带两位小数
     */
    public static String getSimplePrice(long fenPrice) {
        // The amount is in fen. 1200 gives "12", and 1250 gives "12.5" because 1250 % 100 is 50
        // while 1250 % 10 is 0. 1234 gives "12.34". The default locale decides the decimal
        // separator.
        String price = (fenPrice % 100 == 0) ? String.format("%d", fenPrice / 100)
                : ((fenPrice % 10 == 0) ? String.format("%.1f", fenPrice / 100.0) :
                String.format("%.2f", fenPrice / 100.0));
        return price;
    }

    /**
     * 显示全部金额
     */
    public static String getFullPrice(long fenPrice) {
        // Always two decimals: 1200 gives "12.00".
        String price = String.format("%.2f", fenPrice / 100.0);
        return price;
    }


    /**
     * 关闭软键盘
     */
    public static void collapseSoftInputMethod(Context context, View v) {
        // A null view has no window token, so there is nothing to hide.
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static void setBooleanPref(Context context, String key, boolean value) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putBoolean(key, value);
        // commit writes synchronously on the calling thread.
        edit.commit();
    }

    public static long getLongPref(Context context, String key, long defaultValue) {
        // Reads the same default preferences file as the setters. A key stored with another type
        // makes getLong throw ClassCastException.
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, defaultValue);
    }

    public static void setLongPref(Context context, String key, long value) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putLong(key, value);
        edit.commit();
    }

    public static void setBubble(Context context, int num) {
        Intent intent = new Intent("android.intent.action.APPLICATION_MESSAGE_UPDATE");
        intent.putExtra("android.intent.extra.update_application_message_text",
                num > 0 ? String.valueOf(num) : "");
        intent.putExtra("android.intent.extra.update_application_component_name",
                context.getPackageName() + "/" + MiliCenterEntryActivity.class.getName());
        context.sendBroadcast(intent);
    }
}
