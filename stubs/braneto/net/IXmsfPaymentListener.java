// Stand-in for the OS vendor framework's braneto.net.IXmsfPaymentListener: how a payment made
// through IXmsfPayment reports back.
package braneto.net;

import android.os.Bundle;

public interface IXmsfPaymentListener {
    void onSuccess(String order, Bundle result);

    void onFailed(String order, int error, String errorDesc, Bundle extra);
}
