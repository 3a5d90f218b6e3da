/*
 * Invisible transit step that launches the recharge screen for a payment type chosen earlier and
 * passes its result on. On first creation it takes the type's first recharge method and looks up
 * the matching Recharge by channel. It then starts either the direct-pay flow in a translucent
 * activity or the method entry screen, and reports the choice as an analytics event. Results that
 * come back, as a fragment result or a jump-back, are passed on only for a fixed set of codes, and
 * the fragment finishes in every case.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;

import com.xiaomi.payment.base.TaskListener;
import com.xiaomi.payment.data.SortedParameter;
import com.xiaomi.payment.recharge.Recharge;
import com.xiaomi.payment.recharge.RechargeManager;
import com.xiaomi.payment.recharge.RechargeMethod;
import com.xiaomi.payment.recharge.RechargeType;
import com.xiaomi.payment.task.UploadAnalyticsTask;
import com.xiaomi.payment.ui.RechargeMethodEntryActivity;
import com.xiaomi.payment.ui.TranslucentActivity;

public class DirectPayTransitFragment extends BaseRechargeFragment {
    private RechargeType mTypeChosen;

    @Override
    public void doActivityCreated(Bundle bundle) {
        super.doActivityCreated(bundle);
        addFlag("FLAG_RECHARGE");
        // A non-null bundle means the fragment is being restored, so payment is not started a
        // second time.
        if (bundle == null) {
            startPay();
        }
    }

    @Override
    protected boolean handleArguments(Bundle bundle) {
        // The chosen type is read before the base handles the rest of the arguments, and the
        // base's return value is passed on unchanged.
        this.mTypeChosen = (RechargeType) bundle.getSerializable("pay_type_chosen");
        return super.handleArguments(bundle);
    }

    private void startPay() {
        Bundle arguments;
        RechargeType rechargeType = this.mTypeChosen;
        // Only the first method is used. The type must carry at least one, or get(0) throws.
        RechargeMethod rechargeMethod = rechargeType.mRechargeMethods.get(0);
        Recharge recharge = RechargeManager.get().getRecharge(rechargeMethod.mChannel);
        // The fragment's own argument bundle gets the extra keys and is reused as the next
        // screen's arguments.
        arguments = getArguments();
        arguments.putString("process_id", this.mProcessId);
        arguments.putSerializable("payment_recharge_method", rechargeMethod);
        arguments.putSerializable("payment_class", recharge.getEntryFragment(true));
        // A direct-pay recharge gets the price in mibi and opens in a translucent activity; other
        // recharges get the currency unit and open the method entry screen.
        if (recharge.canDirectPay()) {
            arguments.putLong("payment_denomination_mibi", this.mPrice);
            startRechargeFragment(arguments, null, TranslucentActivity.class);
        } else {
            arguments.putString("payment_recharge_currency_unit", rechargeType.mCurrencyUnit);
            startRechargeFragment(arguments, null, RechargeMethodEntryActivity.class);
        }
        SortedParameter sortedParameter = new SortedParameter();
        sortedParameter.add("eventType", "chooseRechargeType");
        sortedParameter.add("rechargeType", this.mTypeChosen.mType);
        UploadAnalyticsTask uploadAnalyticsTask = new UploadAnalyticsTask(getActivity(), mSession);
        uploadAnalyticsTask.setParams(sortedParameter);
        // Started without a listener, so the upload's outcome is not watched here.
        getTaskManager().addAndStartTask(uploadAnalyticsTask, (TaskListener) null);
    }

    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.doFragmentResult(requestCode, resultCode, bundle);
        // Only cancel and error codes are passed on; any other result still ends this step,
        // without setting a result.
        if (resultCode == BaseRechargeFragment.RESULT_RECHARGE_CANCELED || resultCode == BaseRechargeFragment.RESULT_RECHARGE_ERROR) {
            setResult(resultCode, bundle);
        }
        finish();
    }

    @Override
    public void doJumpBackResult(int resultCode, Bundle bundle) {
        super.doJumpBackResult(resultCode, bundle);
        // These six codes are passed to the caller. Any other code finishes without a result.
        if (resultCode == BaseRechargeFragment.RESULT_RECHARGE_SUCCESS || resultCode == BaseRechargeFragment.RESULT_RECHARGE_FAILED || resultCode == BaseRechargeFragment.RESULT_RECHARGE_UNCERTAIN || resultCode == BaseRechargeFragment.RESULT_RECHARGE_SUCCESS_PAY_SUCCESS || resultCode == BaseRechargeFragment.RESULT_RECHARGE_SUCCESS_PAY_FAIL || resultCode == BaseRechargeFragment.RESULT_RECHARGE_ERROR) {
            setResult(resultCode, bundle);
        }
        finish();
    }
}
