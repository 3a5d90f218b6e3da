// Stand-in for the OS vendor framework's miui.net.PaymentManager (V5 name): the same stand-in as
// braneto.net.PaymentManager, whose PaymentListener it shares.
package miui.net;

import android.content.Context;

public class PaymentManager extends braneto.net.PaymentManager {

    private PaymentManager(Context context) {
        super(context);
    }

    public static PaymentManager get(Context context) {
        return new PaymentManager(context);
    }
}
