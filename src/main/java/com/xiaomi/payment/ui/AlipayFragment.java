/*
 * Alipay variant of the pay tool screen. It takes its denomination grid and its minimum and
 * maximum from the AlipayRechargeMethod held in mRechargeMethod. It detects the secure payment
 * component and supplies the Alipay task adapter that runs the payment.
 */
package com.xiaomi.payment.ui;


import com.xiaomi.payment.R;
import com.xiaomi.payment.alipay.MobileSecurePayHelper;
import com.xiaomi.payment.recharge.AlipayRechargeMethod;

import java.util.ArrayList;

public class AlipayFragment extends PaytoolFragment {
    @Override
    protected ArrayList getGridDenomination() {
        // Assumes mRechargeMethod is an AlipayRechargeMethod; any other type throws
        // ClassCastException here and in the two getters below.
        return ((AlipayRechargeMethod)mRechargeMethod).mValues;
    }

    @Override
    protected long getMaxDenomination() {
        return ((AlipayRechargeMethod)mRechargeMethod).mMaxValue;
    }

    @Override
    protected long getMinDenomination() {
        return ((AlipayRechargeMethod)mRechargeMethod).mMinValue;
    }

    @Override
    protected String getPaytoolName() {
        return getString(R.string.mibi_paytool_alipay);
    }

    @Override
    protected boolean isMobileSecurePayExist() {
        // Asks MobileSecurePayHelper, bound to the host activity, whether the component is
        // present.
        return new MobileSecurePayHelper(getActivity()).detectMobile_sp();
    }

    @Override
    protected PaytoolFragment$PaytoolTaskAdapter getPaytoolTaskAdapter() {
        // A new adapter is made on each call, bound to this fragment and its session and task
        // manager.
        return new AlipayFragment$AlipayTaskAdapter(this, getActivity(), getSession(), getTaskManager());
    }

    @Override
    protected String getName() {
        return "main";
    }
}
