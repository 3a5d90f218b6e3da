/*
 * Transit step that starts the recharge screen for the chosen type and then relays its result
 * back. On first creation it marks itself with "FLAG_RECHARGE", takes the first recharge method of
 * the chosen type, fills its own argument bundle and starts the recharge fragment in one of two
 * activities, then logs the choice through an analytics task. Whatever result comes back, it
 * finishes, forwarding only selected result codes.
 */
package com.xiaomi.payment.ui.fragment.pay;

import android.os.Bundle;

import com.norlatix.common.base.TaskListener;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.ui.TranslucentActivity;
import com.xiaomi.payment.recharge.Recharge;
import com.xiaomi.payment.recharge.RechargeManager;
import com.xiaomi.payment.recharge.RechargeMethod;
import com.xiaomi.payment.recharge.RechargeType;
import com.xiaomi.payment.task.UploadAnalyticsTask;
import com.xiaomi.payment.ui.RechargeMethodEntryActivity;
import com.xiaomi.payment.ui.fragment.BaseRechargeFragment;

public class RechargeAndPayTransitFragment extends BaseRechargeFragment {

    private RechargeType mTypeChosen;

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);

        setShowActionBar(false);
        addFlag("FLAG_RECHARGE");
        // Skipped when the fragment is recreated, so a restored screen does not start the payment
        // a second time.
        if (savedInstanceState == null) {
            startPay();
        }
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);

        mTypeChosen = (RechargeType) bundle.getSerializable("pay_type_chosen");
    }

    private void startPay() {
        RechargeType typeChosen = mTypeChosen;
        // Requires the chosen type to hold at least one method; only the first is used.
        RechargeMethod rechargeMethod = typeChosen.mRechargeMethods.get(0);
        Recharge recharge = RechargeManager.get().getRecharge(rechargeMethod.mChannel);

        String fragmentClass = null;
        Class<?> activityClass = null;
        // This is the fragment's own arguments bundle, not a copy, so the keys added below stay in
        // it.
        Bundle fragmentArgs = getArguments();

        // set parameters
        fragmentArgs.putString("processId", mProcessId);
        fragmentArgs.putSerializable("payment_recharge_method", rechargeMethod);
        fragmentArgs.putSerializable("payment_class", recharge.getEntryFragment(true));

        // Channels that can show recharge progress get the price and a translucent host; the
        // others get the currency unit and the method entry activity.
        if (recharge.canShowRechargePayProgress()) {
            fragmentArgs.putLong("payment_denomination_mibi", mPrice);
            activityClass = TranslucentActivity.class;
        } else {
            fragmentArgs.putString("currencyUnit", typeChosen.mCurrencyUnit);
            activityClass = RechargeMethodEntryActivity.class;
        }

        startRechargeFragment(fragmentArgs, fragmentClass, activityClass);

        // send pay type
        SortedParameter params = new SortedParameter();
        params.add("eventType", "chooseRechargeType");
        params.add("rechargeType", mTypeChosen.mType);
        UploadAnalyticsTask task = new UploadAnalyticsTask(getActivity(), mSession);
        task.setParams(params);
        // A null listener means the upload result is never observed.
        getTaskManager().addAndStartTask(task, (TaskListener) null);
    }

    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle resultData) {
        super.doFragmentResult(requestCode, resultCode, resultData);
        // Only codes 0 and 1005 are passed on; any other code is dropped, but the screen still
        // finishes.
        if (resultCode == 0 || resultCode == 1005) {
            setResult(resultCode, resultData);
        }
        finish();
    }

    @Override
    public void doJumpBackResult(int resultCode, Bundle resultData) {
        super.doJumpBackResult(resultCode, resultData);
        // Every code from 1000 to 1005 is forwarded; any other code is dropped before finishing.
        if (resultCode == 1000 || resultCode == 1001
                || resultCode == 1002 || resultCode == 1004
                || resultCode == 1003 || resultCode == 1005) {
            setResult(resultCode, resultData);
        }
        finish();
    }

}
