package com.xiaomi.payment.ui;

import android.os.Bundle;

/**
 * Shows one first-generation recharge method screen (the fragment named by "payment_fragment",
 * with the intent's extras as its arguments) as a recharge activity of its own; RechargeMethodEntryActivity
 * hands such screens on to it.
 */
public class RechargeMethodFragmentActivity extends BaseRechargeMethodActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment already shown is restored, so replacing again would stack a
        // second one.
        if (savedInstanceState == null && !isFinishing()) {
            try {
                replace(Class.forName(getIntent().getStringExtra("payment_fragment")), getIntent().getExtras());
            } catch (ClassNotFoundException e) {
                // An unknown fragment class name ends the activity with nothing shown.
                finish();
            }
        }
    }
}
