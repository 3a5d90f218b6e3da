/*
 * Implements IXmsfPayment by forwarding payment requests and the centre shortcut to a
 * PaymentManager obtained from the Context. Listener callbacks are translated back into
 * IXmsfPaymentListener calls through an inner wrapper. A static helper reads a version string from
 * the metadata of the installed payment package without needing an adapter instance.
 */
package braneto.net;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import miui.net.PaymentManager;

class XmsfSystemV5PaymentAdapter implements IXmsfPayment {
    private AccountManager mAccountManager;
    private PaymentManager mPaymentManager;

    public XmsfSystemV5PaymentAdapter(Context context) {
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
     * Adapts the manager's listener interface to the caller's listener, passing every argument
     * through unchanged, so mWrapper must be non-null by the time a callback fires.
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
     * Returns "" only when the payment package is not installed, because version is still null
     * when getApplicationInfo throws. If the package is present but has no payment_version entry,
     * Bundle.getString yields null instead.
     */
    public static String getVersion(Context context) {
        String version = null;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    "com.xiaomi.payment",
                    PackageManager.GET_META_DATA);
            version = applicationInfo.metaData.getString("payment_version");
        } catch (PackageManager.NameNotFoundException e) {
            if(TextUtils.isEmpty(version)) {
                version = "";                
            }
        }
        return version;
    }
}
