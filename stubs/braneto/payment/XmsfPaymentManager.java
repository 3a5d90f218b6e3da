// Stand-in for the OS vendor framework's braneto.payment.XmsfPaymentManager: pays either through
// the system payment (braneto.net.IXmsfPayment.system: the XmsfSystemV5/V6PaymentAdapter) or
// through this app's own wallet, whose entry screens get the order and a callback binder
// ("payment_response" in the "payment_bundle" extra). Local is the starting choice.
package braneto.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import braneto.net.IXmsfPayment;

public class XmsfPaymentManager {
    private static XmsfPaymentManager sInstance;

    private final Context mContext;
    private IXmsfPayment mPayment;

    private XmsfPaymentManager(Context context) {
        mContext = context;
        mPayment = new LocalPayment();
    }

    public static synchronized XmsfPaymentManager get(Context context) {
        if (sInstance == null) {
            sInstance = new XmsfPaymentManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public synchronized void setUseSystem() {
        mPayment = IXmsfPayment.system(mContext);
    }

    public synchronized void setUseLocal() {
        mPayment = new LocalPayment();
    }

    public synchronized void payForOrder(Activity activity, String id, String order, Bundle extras,
            IXmsfPaymentListener listener) {
        mPayment.payForOrder(activity, id, order, extras, listener);
    }

    public synchronized void gotoMiliCenter(Activity activity) {
        mPayment.gotoMiliCenter(activity);
    }

    /**
     * This app's own wallet, entered through its entry activities.
     */
    private static class LocalPayment implements IXmsfPayment {
        public void payForOrder(Activity activity, String id, final String order, Bundle extras,
                final braneto.net.IXmsfPaymentListener listener) {
            Bundle bundle = extras == null ? new Bundle() : new Bundle(extras);
            bundle.putString("payment_pay_order", order);
            bundle.putBinder("payment_response", new IPaymentManagerResponse$Stub() {
                public void onResult(final Bundle result) {
                    listener.onSuccess(order, result);
                }

                public void onError(int code, String message, Bundle extra) {
                    listener.onFailed(order, code, message, extra);
                }
            });
            Intent intent = new Intent().setClassName(activity,
                    "com.xiaomi.payment.PaymentOrderEntryActivity");
            intent.putExtra("payment_bundle", bundle);
            activity.startActivity(intent);
        }

        public void gotoMiliCenter(Activity activity) {
            activity.startActivity(new Intent().setClassName(activity,
                    "com.xiaomi.payment.MiliCenterEntryActivity"));
        }
    }
}
