/*
 * Hosts a PaymentView for one order. onCreate reads the order, the quick flag and the calling uid
 * from the intent and initializes the view with the session. Back presses, activity results and
 * destruction are all passed on to the view.
 */
package com.xiaomi.xmsf.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.xiaomi.xmsf.payment.model.LocalOrder;

public class PaymentActivity extends BaseActivity {
    private LocalOrder mOrder;
    private PaymentView mPaymentView;
    private boolean mQuick;
    private int mCallingUid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        mOrder = intent.getParcelableExtra("payment_order");
        mQuick = intent.getBooleanExtra("payment_quick", false);
        // Absent extras give a null order, a false quick flag and a uid of -1.
        mCallingUid = intent.getIntExtra("payment_uid", -1);

        setContentView(R.layout.payment_main);

        // make the dialog to be full-width
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Sets the window's attribute object to full width and content height.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        mPaymentView = (PaymentView)findViewById(R.id.payment_main_dialog);
        mPaymentView.initialize(this, mSession, mOrder, mQuick, mCallingUid);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mPaymentView.destory();
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first and the view is then told to cancel; finish is called
        // directly only when no view is present.
        super.onBackPressed();

        if (mPaymentView != null) {
            mPaymentView.cancel();
        }
        else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the view without any request code check, so the view must handle
        // the codes of every activity it starts.
        mPaymentView.handleResult(requestCode, resultCode, data);
    }
}
