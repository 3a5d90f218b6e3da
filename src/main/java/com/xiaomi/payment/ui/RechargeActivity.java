/*
 * Opens the recharge screen: it sets the title and shows RechargeFragment only when the base class
 * intent check passed, and mIntentOk carries that result from handleIntent to onCreate.
 */
package com.xiaomi.payment.ui;

import android.os.Bundle;

import com.xiaomi.payment.R;

public class RechargeActivity extends BaseRechargeActivity {

    private boolean mIntentOk = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.mibi_title_recharge);
        if (mIntentOk) {
            replace(RechargeFragment.class, null);
        }
    }

    @Override
    protected boolean handleIntent() {
        mIntentOk = super.handleIntent();

        return mIntentOk;
    }

}
