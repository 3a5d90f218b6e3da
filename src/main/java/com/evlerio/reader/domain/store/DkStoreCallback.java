package com.evlerio.reader.domain.store;

import com.evlerio.reader.domain.payment.PaymentOrder;
import com.evlerio.reader.domain.payment.PaymentResult;

/** What becomes of paying a store order: verified, failed or given up. */
public interface DkStoreCallback {

    enum AbortPayErrorCode {
        /** The payment failed or was cancelled. */
        NORMAL,
        /** An earlier payment still waits for verification. */
        REPEAT_PAY
    }

    void onPaymentResult(PaymentOrder order, PaymentResult result);

    void onPaymentError(PaymentOrder order, String message);

    /**
     * whatToDo separates a plain failure from REPEAT_PAY, where an earlier payment still waits.
     */
    void onPaymentAborted(PaymentOrder order, String error, AbortPayErrorCode whatToDo);

    /** The user gave the payment up before it started: an abort like a failed payment. */
    default void onPaymentCanceled(PaymentOrder order, String reason) {
        // Implementers that do not override this handle a cancel in onPaymentAborted as NORMAL.
        onPaymentAborted(order, reason, AbortPayErrorCode.NORMAL);
    }
}
