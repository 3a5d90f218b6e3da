/*
 * Shows the recharge hub, a screen with five payment-option views. Tapping one builds an Intent
 * for that option's own activity and hands it to startRechargeActivity. The title and the step id
 * mark this screen as the first recharge step, and the title changes when mQuick is set. The
 * recharge notification is cancelled when this screen is destroyed.
 */
package com.xiaomi.xmsf.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class RechargeActivity extends BaseRechargeActivity {
    private View mVoucherView;

    private View mPrepaidView;

    private View mAlipayView;

    private View mTenpayView;

    private View mPCpayView;

    private View.OnClickListener mVoucherClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each option listener only builds an explicit Intent and passes it to
            // startRechargeActivity. Any extras or result handling come from that inherited
            // method.
            Intent intent = new Intent(RechargeActivity.this, VoucherActivity.class);
            startRechargeActivity(intent);
        }
    };

    private View.OnClickListener mPrepaidClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(RechargeActivity.this, PrepaidActivity.class);
            startRechargeActivity(intent);
        }
    };

    private View.OnClickListener mAlipayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(RechargeActivity.this, AlipayActivity.class);
            startRechargeActivity(intent);
        }
    };

    private View.OnClickListener mTenpayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(RechargeActivity.this, TenpayActivity.class);
            startRechargeActivity(intent);
        }
    };

    private View.OnClickListener mPCpayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(RechargeActivity.this, PCpayActivity.class);
            startRechargeActivity(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.recharge);

        mVoucherView = findViewById(R.id.recharge_voucher);
        mPrepaidView = findViewById(R.id.recharge_prepaid);
        mAlipayView = findViewById(R.id.recharge_alipay);
        mTenpayView = findViewById(R.id.recharge_tenpay);
        mPCpayView =  findViewById(R.id.pcpay);

        mVoucherView.setOnClickListener(mVoucherClickListener);
        mPrepaidView.setOnClickListener(mPrepaidClickListener);
        mAlipayView.setOnClickListener(mAlipayClickListener);
        mTenpayView.setOnClickListener(mTenpayClickListener);
        mPCpayView.setOnClickListener(mPCpayClickListener);

        // mQuick is read from the base class after super.onCreate, so the quick title appears only
        // when that flag is already set.
        setTitle(mQuick ? R.string.quick_recharge_title : R.string.recharge_title);
    }

    @Override
    protected String getStep() {
        // Step id recharge.1 places this hub before the prepaid screen's recharge.2.
        return "recharge.1";
    }

    @Override
    protected String getName() {
        return "recharge";
    }

    @Override
    protected String getRechargeTitle() {
        // Returns the same title choice as onCreate, so the two must stay in sync when the mQuick
        // logic changes.
        return getString(mQuick ? R.string.quick_recharge_title : R.string.recharge_title);
    }

    @Override
    protected void onDestroy() {
        // The notification is cancelled before super.onDestroy, while the activity is still fully
        // usable.
        cancelNotification();
        super.onDestroy();
    }
}
