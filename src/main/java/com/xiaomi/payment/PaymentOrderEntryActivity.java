/*
 * Entry screen that reads a payment order from the "payment_bundle" extra before login and, on
 * login success, passes the order to PaymentActivity. A missing bundle, an empty order or a login
 * failure closes the screen, and the last two also send an error to the pending response.
 */
package com.xiaomi.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.norlatix.common.account.AccountLoader;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.ui.PaymentActivity;

public class PaymentOrderEntryActivity extends BaseEntryActivity {

    private String mOrder;

    @Override
    protected void doPreCreate(Bundle savedInstanceState) {
        super.doPreCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("payment_bundle");
        // Without the bundle the screen only shows a toast and closes, and no error code is sent.
        if (bundle == null) {
            Toast.makeText(this, getString(R.string.mibi_illegal_intent), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            String order = bundle.getString("payment_pay_order");
            if (TextUtils.isEmpty(order)) {
                Toast.makeText(this, getString(R.string.mibi_illegal_intent), Toast.LENGTH_SHORT)
                        .show();
                // An empty or missing order string reports error code 2 with the same message.
                returnError(2,
                        getString(R.string.mibi_illegal_intent));
                finish();
            } else {
                this.mOrder = order;
            }
        }
    }

    @Override
    protected void doLoginSuccess(AccountLoader loader) {
        Intent i = new Intent(this, PaymentActivity.class);
        i.putExtra("payment_pay_order", this.mOrder);
        i.putExtra("entry", true);
        i.putExtra("isNoAccount", isNoAccount());
        startActivity(i);
        finish();
    }

    @Override
    public void doLoginFailed(int errorCode, String error) {
        returnError(errorCode, error);
        finish();
    }

    private void returnError(int code, String message) {
        // An error is sent only when a response exists and can still accept one; otherwise it is
        // dropped.
        if (mResponse != null && mResponse.canResponse()) {
            mResponse.onError(code, message);
        }
    }

}
