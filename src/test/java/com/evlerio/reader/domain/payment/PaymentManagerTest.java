/*
 * Checks that PaymentManager.pay ends in the callback's abort path for two orders. One is an
 * Alipay order answered as unpaid, and the other names a payment method the app lacks. Each
 * callback appends a tagged string to one list, so a single equality check proves exactly one
 * abort with code NORMAL and the fail-to-pay message, and no result or error.
 */
package com.evlerio.reader.domain.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evlerio.reader.DkApp;
import com.evlerio.reader.common.webservices.evlerio.DkStoreBookPrice;
import com.evlerio.reader.common.webservices.evlerio.DkStoreOrderInfo;
import com.evlerio.reader.domain.store.DkStoreCallback;
import com.evlerio.reader.domain.store.StoreOrder;
import com.evlerio.resources.StringIds;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentManagerTest {
    /**
     * JUnit makes a new test instance for each test, so each test starts with an empty list.
     */
    private final List<String> aborted = new ArrayList<>();
    private final DkStoreCallback callback = new DkStoreCallback() {
        // Each kind of outcome gets its own prefix, so an unexpected result or error shows up in
        // the list's content.
        public void onPaymentResult(PaymentOrder order, PaymentResult result) { aborted.add("result " + result); }
        public void onPaymentError(PaymentOrder order, String message) { aborted.add("error " + message); }
        public void onPaymentAborted(PaymentOrder order, String error, AbortPayErrorCode whatToDo) { aborted.add(whatToDo + " " + error); }
    };

    /**
     * Builds the same order for both tests, changing only the payment method name. The price is
     * 300 in both the order info and the book price.
     */
    private static StoreOrder order(String method) {
        DkStoreOrderInfo info = new DkStoreOrderInfo();
        info.mOrderUuid = "o1";
        info.mBookUuid = "b1";
        info.mPrice = 300;
        info.mPaymentMothodName = method;
        info.mPaymentId = "p1";
        info.mPaymentEnvelop = "out_trade_no=o1&total_fee=3.00";
        DkStoreBookPrice price = new DkStoreBookPrice();
        price.mPrice = 300;
        price.mNewPrice = 300;
        return new StoreOrder(info, price);
    }

    @Test
    public void alipayAnswersUnpaidSoTheOrderIsAbortedAndNothingIsVerified() throws Exception {
        PaymentManager.get().pay(null, order("ALIPAY_MOBILE"), "b1", callback);
        // The Alipay answer arrives asynchronously, so the test polls up to 2000 times for 10 ms,
        // idling the main looper, until something is recorded.
        for (int i = 0; i < 2000 && aborted.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("NORMAL " + DkApp.get().getString(StringIds.bookcity_store__shared__fail_to_pay)), aborted);
    }

    @Test
    public void anOrderForAMethodTheAppLacksIsAborted() {
        // There is no wait here, so the abort for an unknown method is delivered before pay
        // returns.
        PaymentManager.get().pay(null, order("PAYPAL"), "b1", callback);
        assertEquals(List.of("NORMAL " + DkApp.get().getString(StringIds.bookcity_store__shared__fail_to_pay)), aborted);
    }
}
