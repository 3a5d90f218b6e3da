// Stand-in for the OS vendor framework's miui.payment.PaymentManager (V6 name): the same stand-in
// as braneto.net.PaymentManager, whose PaymentListener it shares.
package miui.payment;

import android.content.Context;

public class PaymentManager extends braneto.net.PaymentManager {

    private PaymentManager(Context context) {
        super(context);
    }

    public static PaymentManager get(Context context) {
        return new PaymentManager(context);
    }
}
