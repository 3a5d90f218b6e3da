/*
 * Gives a fragment hosted in a BaseRechargeActivity access to that activity's payment values and
 * screen launching by forwarding each call to the activity cached in onAttach.
 */
package com.xiaomi.payment.ui;

import android.app.Activity;
import android.content.Intent;

import com.xiaomi.payment.base.BaseFragment;

public class BaseRechargeFragment extends BaseFragment {
    protected BaseRechargeActivity mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // Caches the host so later calls need no cast; a host of another type fails here with
            // a ClassCastException naming the activity.
            mActivity = (BaseRechargeActivity)getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " must implement FragmentListener");
        }
    }

    protected void startRechargeActivity(Intent intent) {
        mActivity.startRechargeActivity(intent);
    }

    public boolean isQuick() {
        return mActivity.isQuick();
    }

    public long getPrice() {
        return mActivity.getPrice();
    }

    public String getTradeID() {
        return mActivity.getTradeID();
    }

    public String getMarketType() {
        return mActivity.getMarketType();
    }

    public String getMarketVerify() {
        return mActivity.getMarketVerify();
    }
}
