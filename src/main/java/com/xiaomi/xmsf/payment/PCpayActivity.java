/*
 * Shows the signed-in account for a PC recharge and offers two buttons. One closes the screen with
 * an uncertain result and the other returns through backToInit. The screen makes no network call
 * of its own.
 */
package com.xiaomi.xmsf.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class PCpayActivity extends BaseRechargeActivity {
    private TextView mAccountName;
    protected Button mRechargeButton;
    protected Button mRechargeOtherButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.payment_pc_recharge_title);

        setContentView(R.layout.pc_recharge);
        mAccountName = (TextView) findViewById(R.id.payment_account_name);
        mRechargeButton = (Button) findViewById(R.id.metro_button_right);
        mRechargeOtherButton = (Button) findViewById(R.id.recharge_other);
        mRechargeButton.setOnClickListener(mRechargeButtonClickListener);
        mRechargeOtherButton.setOnClickListener(mRechargeOtherButtonClickListener);

        init();
    }

    /**
     * The account text comes from the session's user id, and mQuick, inherited from the base
     * class, picks the confirm or the finish wording for the button.
     */
    private void init() {
        String accountName = mSession.getUserId();
        String accountText = getResources().getString(R.string.payment_quickset_account, accountName);
        mAccountName.setText(accountText);
        mRechargeButton.setText(mQuick ? R.string.recharge_confirm : R.string.recharge_finish);
    }

    private View.OnClickListener mRechargeButtonClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            Intent retIntent = new Intent();
            // Reports RESULT_UNCERTAIN with mustReturnToCaller set, because this screen has no way
            // to check whether the recharge went through.
            retIntent.putExtra("mustReturnToCaller", true);
            setResult(BaseRechargeActivity.RESULT_UNCERTAIN, retIntent);
            finish();
        }
    };

    private View.OnClickListener mRechargeOtherButtonClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            backToInit();
        }
    };

    @Override
    protected String getStep() {
        // Step and name identify this screen to the base class, which uses them for tracking.
        return "recharge.2";
    }

    @Override
    protected String getName() {
        return "PCRecharge";
    }

    @Override
    protected String getRechargeTitle() {
        return getResources().getString(R.string.payment_pc_recharge_title);
    }
}
