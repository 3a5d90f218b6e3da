/*
 * Pays in two steps: a kept payment of the same account is verified again first, and only when
 * none is kept does the order's method pay with a VerifyingPayCallback. Kept payments live in the
 * unverified_payments preferences as JSON records keyed by their creation time, written by
 * createStoreOrder and removed by discardStoreOrder.
 */
package com.evlerio.reader.domain.payment;

import android.content.Context;
import android.content.SharedPreferences;

import com.evlerio.core.sys.ResultCallback;
import com.evlerio.reader.DkApp;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.UserAccount;
import com.evlerio.reader.domain.store.DkStoreCallback;
import com.evlerio.reader.domain.store.StoreOrder;
import com.evlerio.reader.domain.store.StorePaymentOrder;
import com.evlerio.resources.StringIds;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pays store orders with the order's payment method and has the store server verify each payment. A paid order
 * is kept until the server has verified it, so that no second payment starts while one is unverified.
 */
public class PaymentManager {
    private static PaymentManager sInstance;
    final Context context;
    private final SharedPreferences mPending;
    /**
     * getMethod searches these in this order, and the first whose id matches is returned.
     */
    private final PaymentMethod[] mMethods = {new AlipayMethod(), new NorlaTixMethod()};

    private PaymentManager(Context context) {
        this.context = context;
        mPending = context.getSharedPreferences("unverified_payments", Context.MODE_PRIVATE);
    }

    public static synchronized PaymentManager get() {
        if (sInstance == null) {
            sInstance = new PaymentManager(DkApp.get().getApplicationContext());
        }
        return sInstance;
    }

    public PaymentMethod getMethod(String methodId) {
        for (PaymentMethod m : mMethods) {
            if (m.getMethodId().equals(methodId)) {
                return m;
            }
        }
        return null;
    }

    public void pay(UserAccount user, StoreOrder order, String bookUuid, DkStoreCallback callback) {
        Account2 account = AccountManager.get().getAccount(PersonalAccount.class);
        // A kept record of this account takes precedence: it is verified again, with the record's
        // data as product id, and the new order goes to RepeatPayCheckCallback instead of being
        // paid.
        StorePaymentOrder unverified = firstUnverified(account.getAccountId());
        if (unverified != null) {
            verifyPayment(account, unverified.orderUuid, new PendingPayment(unverified), unverified.data, unverified,
                    new RepeatPayCheckCallback(this, callback, order));
            return;
        }
        PaymentMethod method = getMethod(order.getMethod());
        // An unknown method id aborts with the general pay-failure text and the NORMAL code, and
        // nothing is kept.
        if (method == null) {
            callback.onPaymentAborted(order, context.getString(StringIds.bookcity_store__shared__fail_to_pay), DkStoreCallback.AbortPayErrorCode.NORMAL);
            return;
        }
        method.pay(order, new VerifyingPayCallback(this, account, order.getOrderUuid(), callback));
    }

    public void verifyPayment(Account2 account, String orderUuid, PaymentOrder payment, String productId, StorePaymentOrder storeOrder, ResultCallback callback) {
        // The session reports to a ReverifyCallback, which is given all the same arguments along
        // with the caller's callback.
        new VerifyOrderSession(this, account, orderUuid, payment, productId,
                new ReverifyCallback(this, account, orderUuid, payment, productId, storeOrder, callback)).open();
    }

    StorePaymentOrder createStoreOrder(String accountId, PaymentOrder payment, String data, String orderUuid) {
        // The time in milliseconds serves both as the order id and as the preferences key that
        // discardStoreOrder later removes.
        long id = System.currentTimeMillis();
        StorePaymentOrder order = new StorePaymentOrder(id, accountId, orderUuid, payment.getPaymentId(), payment.getMethod(), data);
        try {
            mPending.edit().putString(String.valueOf(id), new JSONObject().put("account", accountId).put("order", orderUuid)
                    .put("payment", payment.getPaymentId()).put("method", payment.getMethod()).put("data", data).toString()).commit();
        } catch (JSONException e) {
            // On a JSON failure nothing is stored, but the order is still returned.
            e.printStackTrace();
        }
        return order;
    }

    void discardStoreOrder(long id) {
        mPending.edit().remove(String.valueOf(id)).commit();
    }

    private StorePaymentOrder firstUnverified(String accountId) {
        // getAll gives no fixed order, so when one account has several kept records, any one of
        // them may be returned.
        for (String key : mPending.getAll().keySet()) {
            try {
                JSONObject o = new JSONObject(mPending.getString(key, "{}"));
                if (o.optString("account").equals(accountId)) {
                    // The key, parsed back to a long, is the id that createStoreOrder gave the
                    // record.
                    return new StorePaymentOrder(Long.parseLong(key), accountId, o.optString("order"), o.optString("payment"),
                            o.optString("method"), o.optString("data"));
                }
            } catch (JSONException e) {
                // A record that is not valid JSON is removed, and the scan goes on.
                mPending.edit().remove(key).commit();
            }
        }
        return null;
    }

    /** A kept payment, verified again before a new one may start. */
    private static class PendingPayment extends PaymentOrder {
        private final StorePaymentOrder mOrder;

        /**
         * Wraps a kept record so that verifyPayment can take it as a PaymentOrder: id and method
         * come from the record, while envelope and sender sign are empty since the record does not
         * keep them.
         */
        PendingPayment(StorePaymentOrder order) {
            mOrder = order;
        }

        @Override
        public String getPaymentId() {
            return mOrder.paymentId;
        }

        @Override
        public String getEnvelope() {
            return "";
        }

        @Override
        public String getSenderSign() {
            return "";
        }

        @Override
        public String getMethod() {
            return mOrder.method;
        }
    }
}
