// Stand-in for the OS vendor framework's braneto.net.IXmsfPayment: one way of paying (the system
// payment app through XmsfSystemV5/V6PaymentAdapter, or this app's own wallet).
package braneto.net;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public interface IXmsfPayment {
    void payForOrder(Activity activity, String id, String order, Bundle extras,
            IXmsfPaymentListener listener);

    void gotoMiliCenter(Activity activity);

    /**
     * The system payment: the V5 adapter while the payment app names no payment_version, else the
     * V6 one.
     */
    static IXmsfPayment system(Context context) {
        String version = XmsfSystemV5PaymentAdapter.getVersion(context);
        if (version == null || version.isEmpty()) {
            return new XmsfSystemV5PaymentAdapter(context);
        }
        return new XmsfSystemV6PaymentAdapter(context);
    }
}
