/*
 * Opens the check-payment step as soon as the activity is created, choosing the no-account or
 * account fragment from an intent flag. It forwards the QR flag, url and order string from the
 * intent.
 */
package com.xiaomi.payment.ui;

import android.os.Bundle;

import com.xiaomi.payment.ui.fragment.pay.CheckPaymentFragment;
import com.xiaomi.payment.ui.fragment.pay.NoAccountCheckPaymentFragment;

public class PaymentActivity extends PaymentCommonActivity {
    @Override
    protected void handleCreate(Bundle savedInstanceState) {
        super.handleCreate(savedInstanceState);
        gotoCheckPayment();
    }

    public void gotoCheckPayment() {
        // If the extra is absent, the account flow is used.
        boolean isNoAccount = getIntent().getBooleanExtra("isNoAccount", false);
        Bundle arg = new Bundle();
        arg.putBoolean("payment_is_qr", getIntent().getBooleanExtra("payment_is_qr", false));
        arg.putString("url", getIntent().getStringExtra("url"));
        arg.putString("payment_pay_order", getIntent().getStringExtra("payment_pay_order"));

        // Both branches use the same bundle and the "FLAG_ORDER" tag, and only the fragment class
        // differs.
        if (isNoAccount) {
            initFragment(NoAccountCheckPaymentFragment.class, arg, "FLAG_ORDER");
        } else {
            initFragment(CheckPaymentFragment.class, arg, "FLAG_ORDER");
        }
    }
}
