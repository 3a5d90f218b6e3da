/*
 * Hosts the bank-call card-entry steps: a base-info fragment built from the launch extras, and
 * through showExtraInfo an extra-info fragment with the same extras plus the chosen card.
 */
package com.xiaomi.payment.ui;

import android.os.Bundle;

import com.xiaomi.payment.model.BankCard;

public class BankCallInfoActivity extends BaseRechargeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The first fragment is placed only on a fresh start, not when state is being restored.
        if (savedInstanceState == null) {
            showBaseInfo();
        }
    }

    public void showBaseInfo() {
        Bundle args = new Bundle(getIntent().getExtras());
        this.replace(BankCallBaseInfoFragment.class, args);
    }

    public void showExtraInfo(BankCard card) {
        Bundle args = new Bundle();
        args.putAll(getIntent().getExtras());
        args.putParcelable("payment_card", card);
        this.replace(BankCallExtraInfoFragment.class, args);
    }
}
