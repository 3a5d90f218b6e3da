/*
 * Checks that paying a store order whose price changed first asks the user, and what the caller
 * hears for each answer. Orders are built in memory with an old price in the order info and a new
 * price in the price record and payment envelope. payForOrder shows the price dialog on the main
 * looper. OK goes on to payment, which ends aborted with "Payment failed"; Cancel aborts at once
 * with an empty error.
 */
package com.evlerio.reader.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.evlerio.reader.DkApp;
import com.evlerio.reader.common.webservices.evlerio.DkStoreBookPrice;
import com.evlerio.reader.common.webservices.evlerio.DkStoreOrderInfo;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.payment.PaymentOrder;
import com.evlerio.reader.domain.payment.PaymentResult;
import com.evlerio.reader.domain.store.DkStoreCallback;
import com.evlerio.reader.domain.store.StoreOrder;
import com.evlerio.stubserver.ReaderServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Job 2: paying a store order whose price changed asks first; the billing stand-in leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DkApp.class)
public class StorePaymentTest {
    /**
     * The order info and the price record keep oldPrice, while the payment envelope's total_fee
     * and mNewPrice carry newPrice. Given 1200 and 950, the dialog asks about ¥9.50.
     */
    private static StoreOrder order(String uuid, int oldPrice, int newPrice) {
        DkStoreOrderInfo info = new DkStoreOrderInfo();
        info.mOrderUuid = uuid;
        info.mBookUuid = "b-1";
        info.mPrice = oldPrice;
        info.mPaymentMothodName = "ALIPAY_MOBILE";
        info.mPaymentId = "pay-" + uuid;
        info.mPaymentEnvelop = "out_trade_no=" + uuid + "&total_fee=" + newPrice;
        DkStoreBookPrice price = new DkStoreBookPrice();
        price.mBookUuid = "b-1";
        price.mBookTitle = "River Town";
        price.mPrice = oldPrice;
        price.mNewPrice = newPrice;
        return new StoreOrder(info, price);
    }

    /**
     * Turns each callback into one line. Aborted lines hold the payment id, the code and the error
     * in quotes, so an empty error shows as ''.
     */
    private static DkStoreCallback recorder(final List<String> heard) {
        return new DkStoreCallback() {
            public void onPaymentResult(PaymentOrder order, PaymentResult result) {
                heard.add("paid " + order.getPaymentId());
            }

            public void onPaymentError(PaymentOrder order, String message) {
                heard.add("error " + message);
            }

            public void onPaymentAborted(PaymentOrder order, String error, AbortPayErrorCode whatToDo) {
                heard.add("aborted " + order.getPaymentId() + " " + whatToDo + " '" + error + "'");
            }
        };
    }

    @Test
    public void changedPriceIsConfirmedFirstAndTheBookStaysUnpaid() throws Exception {
        DkApp app = (DkApp) RuntimeEnvironment.getApplication();
        // The reader server must be running before the sign-in on the next line.
        ReaderServer.start();
        AccountTestSupport.signIn("buyer" + System.nanoTime() + "@example.org", "pw");
        Robolectric.buildActivity(Activity.class).setup();
        StoreOrderManager orders = StoreTestSupport.startOrders(app);
        List<String> heard = new ArrayList<String>();

        orders.payForOrder(order("o-1", 1200, 950), "b-1", recorder(heard));
        // Runs queued main-thread work so the price dialog is showing before the text searches.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(StoreTestSupport.findText("The price has changed"));
        assertNotNull(StoreTestSupport.findText("《River Town》 now costs ¥9.50; the order comes to ¥9.50. Pay the new price?"));
        StoreTestSupport.click(StoreTestSupport.findText("OK"));
        // After OK the result comes later, so the test polls for it rather than idling once.
        AccountTestSupport.waitFor(() -> !heard.isEmpty());
        // Paying after OK still ends aborted: the code is NORMAL and the message is "Payment
        // failed".
        assertEquals("aborted pay-o-1 NORMAL 'Payment failed'", heard.get(0));
        assertNull(StoreTestSupport.findText("The price has changed"));

        // cancelling the new price gives the payment up before it starts
        heard.clear();
        // A new order id, o-2, makes the aborted line name pay-o-2, which tells it apart from the
        // first run.
        orders.payForOrder(order("o-2", 1200, 950), "b-1", recorder(heard));
        shadowOf(Looper.getMainLooper()).idle();
        StoreTestSupport.click(StoreTestSupport.findText("Cancel"));
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel aborts with an empty error, so the payment never ran.
        assertEquals("aborted pay-o-2 NORMAL ''", heard.get(0));
    }
}
