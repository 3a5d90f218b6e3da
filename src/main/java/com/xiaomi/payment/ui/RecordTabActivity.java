/*
 * Shows recharge records and payment records as two swipeable fragment tabs in the action bar,
 * opening on the tab whose index comes in the launching intent. onCreate reads and clamps that
 * index, then initActionBar sets up the fragment pager, copies the market type and verify extras
 * into one shared Bundle for both fragments, and selects the requested tab.
 */
package com.xiaomi.payment.ui;


import com.xiaomi.payment.R;
import android.os.Bundle;

import braneto.app.MiuiActionBar;

public class RecordTabActivity extends BasePatternActivity {

    private MiuiActionBar mActionBar;
    private String mMarketType;
    private String mMarketVerify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra yields 0, so the recharge record tab opens by default.
        int index = getIntent().getIntExtra("payment_record_navigation_tab", 0);
        // Out-of-range tab indices fall back to the first tab
        if (index > 1 || index < 0) {
            index = 0;
        }

        initActionBar(index);
    }

    @Override
    protected boolean noTitle() {
        return true;
    }

    private void initActionBar(int idx) {

        mActionBar = getMiuiActionBar();

        mActionBar.setFragmentViewPagerMode(this, getSupportFragmentManager());
        mActionBar.setViewPagerOffscreenPageLimit(1);

        Bundle bundle = new Bundle();
        // Missing extras come back as null and are stored as null in the Bundle.
        mMarketType = getIntent().getStringExtra("payment_market_type");
        mMarketVerify = getIntent().getStringExtra("payment_market_verify");
        // Both tabs receive this same Bundle, so both fragments see identical market extras.
        bundle.putString("payment_market_type", mMarketType);
        bundle.putString("payment_market_verify", mMarketVerify);

        mActionBar.addFragmentTab("recharge_record_fragment",
                mActionBar.newTab().setText(R.string.mibi_title_recharge_record),
                RechargeRecordFragment.class,
                bundle, false);

        mActionBar.addFragmentTab("pay_record_fragment",
                mActionBar.newTab().setText(R.string.mibi_title_pay_record),
                PayRecordFragment.class,
                bundle, false);

        // The clamp in onCreate allows only indices 0 and 1, the tabs added here.
        mActionBar.selectTab(mActionBar.getTabAt(idx));
    }
}
