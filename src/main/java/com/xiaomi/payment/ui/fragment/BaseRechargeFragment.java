/*
 * Base for recharge screens inside a payment process. It reads from MemoryStorage whether the flow
 * is recharge-and-pay and what the price is. It opens the fragment named by the "payment_class"
 * argument with request code 0 and passes that fragment's result on as its own. On destroy it
 * cancels the notification tied to the session id.
 */
package com.xiaomi.payment.ui.fragment;


import com.xiaomi.payment.platform.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.norlatix.common.data.MemoryStorage;
import com.norlatix.common.data.Utils;
import com.norlatix.common.ui.fragment.BaseProcessFragment;
public abstract class BaseRechargeFragment extends BaseProcessFragment {
    private static final String TAG = "BaseRechargeFragment";
    
    private boolean mIsRechargeAndPay;
    protected long mPrice;
    
    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);

        setBackButtonText(R.string.mibi_btn_prev);
    }
    
    @Override
    protected void handleMemoryStorage(MemoryStorage ms) {
        super.handleMemoryStorage(ms);
        
        // Without a process id both values keep their defaults, false and 0.
        if (!TextUtils.isEmpty(mProcessId)) {
            mIsRechargeAndPay = ms.getBoolean(mProcessId, "payment_recharge_and_pay");
            mPrice = ms.getLong(mProcessId, "price");
        }
    }

    public boolean isRechargeAndPay() {
        return mIsRechargeAndPay;
    }
    
    public long getPrice() {
        return mPrice;
    }
    
    protected void startRechargeFragment(Bundle arguments, String process, Class paymentCls) {

        Class fragmentCls = (Class) arguments.getSerializable("payment_class");
        // Nothing is opened if no class was stored under "payment_class".
        if (fragmentCls != null) {
            startFragmentForResult(fragmentCls, arguments, 0, process, paymentCls);
        }
    }

    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle data) {
        Log.v(TAG, this + ".onFragmentResult, requestCode = " + requestCode + ",resultCode = " + resultCode);

        super.doFragmentResult(requestCode, resultCode, data);
        
        // Only results for request code 0, the code startRechargeFragment uses, are passed on as
        // this fragment's result.
        if (requestCode == 0) {
            setResult(resultCode, data);
        }
    }

    @Override
    public void doDestroy() {
        Utils.cancelNotification(getActivity(), mSession.getUuid());
        super.doDestroy();
    }
}
