/*
 * Implements IXmsfPayment by forwarding payment requests and the centre shortcut to the
 * PaymentManager imported here, obtained from the Context. Its listener callbacks are turned back
 * into IXmsfPaymentListener calls by an inner wrapper. Two static helpers read the installed
 * payment package's metadata without an instance: one returns its version string and one reports
 * whether it is marked as a pad build.
 */
package braneto.net;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import miui.payment.PaymentManager;

class XmsfSystemV6PaymentAdapter implements IXmsfPayment {
    private AccountManager mAccountManager;
    private PaymentManager mPaymentManager;

    public XmsfSystemV6PaymentAdapter(Context context) {
        mAccountManager = AccountManager.get(context);
        mPaymentManager = PaymentManager.get(context);
    }

    @Override
    public void payForOrder(Activity activity, String order, String accessToken, Bundle extras,
            IXmsfPaymentListener listener) {
        mPaymentManager.payForOrder(activity, order, accessToken, extras,
                new PaymentListenerWrapper(listener));
    }

    @Override
    public void gotoMiliCenter(Activity context) {
        mPaymentManager.gotoMiliCenter(context);
    }

    /**
     * Adapts the manager's listener interface to the caller's listener with arguments unchanged,
     * so mWrapper must be non-null when a callback fires.
     */
    class PaymentListenerWrapper implements PaymentManager.PaymentListener {
        private IXmsfPaymentListener mWrapper;

        public PaymentListenerWrapper(IXmsfPaymentListener listener) {
            this.mWrapper = listener;
        }

        @Override
        public void onSuccess(String order, Bundle bundle) {
            mWrapper.onSuccess(order, bundle);
        }

        @Override
        public void onFailed(String order, int error, String errorDesc, Bundle extra) {
            mWrapper.onFailed(order, error, errorDesc, extra);
        }

    }

    /**
     * Gives "" only when the payment package is missing, since version is still null when the
     * lookup throws; a present package without payment_version gives null.
     */
    public static String getVersion(Context context) {
        String version = null;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    "com.xiaomi.payment", PackageManager.GET_META_DATA);
            version = applicationInfo.metaData.getString("payment_version");
        } catch (PackageManager.NameNotFoundException e) {
            if (TextUtils.isEmpty(version)) {
                version = "";
            }
        }

        return version;
    }

    /**
     * Only the exact string "pad" in payment_device_type gives true. A missing package, a missing
     * entry or any other value gives false, and TextUtils.equals accepts a null deviceType without
     * throwing.
     */
    public static boolean isPad(Context context) {
        boolean isPad = false;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    "com.xiaomi.payment", PackageManager.GET_META_DATA);
            String deviceType = applicationInfo.metaData
                    .getString("payment_device_type");
            if (TextUtils.equals(deviceType, "pad")) {
                isPad = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            isPad = false;
        }

        return isPad;
    }
}
