/*
 * Fragment counterpart of the method activity: handleArguments reads the method, channel, title
 * and scenario from the fragment arguments, and launches and results go through the host activity.
 * onActivityCreated runs the handleActivityCreated hook and then chooses quick or normal mode.
 * showError and onPayFinished act on the host's result and notification.
 */
package com.xiaomi.payment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.xiaomi.payment.recharge.RechargeMethod;

public class BaseRechargeMethodFragment extends BaseRechargeFragment {
    private RechargeMethod mRechargeMethod;
    private String mRechargeChannel;
    private String mRechargeTitle;
    private String mRechargeScenario;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        handleActivityCreated(savedInstanceState);
        if (isQuick() && getPrice() > 0) {
            handleQuickMode();
        } else {
            handleNormalMode();
        }
    }

    protected void handleActivityCreated(Bundle savedInstanceState) {
    }

    @Override
    protected boolean handleArguments(Bundle arguments) {
        mRechargeMethod = (RechargeMethod)arguments.getSerializable(
                "payment_recharge_method");
        mRechargeChannel = arguments.getString("payment_channel");
        mRechargeTitle = arguments.getString("payment_title");
        mRechargeScenario = arguments.getString("payment_scenario");
        // Same fallback as the activity: an empty channel or title takes the recharge method's
        // values.
        if (TextUtils.isEmpty(mRechargeChannel)) {
            mRechargeChannel = mRechargeMethod.mChannel;
        }
        if (TextUtils.isEmpty(mRechargeTitle)) {
            mRechargeTitle = mRechargeMethod.mTitle;
        }
        return super.handleArguments(arguments);
    }

    @Override
    protected void startRechargeActivity(Intent intent) {
        intent.putExtra("payment_recharge_method", mRechargeMethod);
        intent.putExtra("payment_channel", mRechargeChannel);
        intent.putExtra("payment_title", mRechargeTitle);
        intent.putExtra("payment_scenario", mRechargeScenario);
        // The method extras are added here, then the base fragment hands the intent to the host,
        // which adds its own extras and starts it for REQUEST_BACK_TYPE.
        super.startRechargeActivity(intent);
    }

    protected void showError(int error, int type) {
        showError(mActivity.getString(error), type);
    }

    protected void showError(String error, int type) {
        Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.putExtra("payment_error", type);
        intent.putExtra("payment_error_des", error);
        // The failure result is set on the host activity, not the fragment, and the host's
        // notification is cancelled; neither is finished here.
        mActivity.setResult(ProgressResultActivity.RESULT_FAILED, intent);
        mActivity.cancelNotification();
    }

    protected void onPayFinished(String id, long denomination) {
        Intent intent = new Intent(mActivity, ProgressResultActivity.class);
        // status 3: recharge succeeded
        intent.putExtra("payment_status", 3);
        intent.putExtra("payment_denomination", denomination);
        intent.putExtra("payment_mibi", RMBToMibi(denomination));
        intent.putExtra("payment_recharge_id", id);
        startRechargeActivity(intent);
    }

    /**
     * Both conversions return their input unchanged; subclasses can override them with a real
     * rate.
     */
    protected long mibiToRMB(long mibi) {
        return mibi;
    }

    protected long RMBToMibi(long price) {
        return price;
    }

    protected void handleQuickMode() {
    }

    protected void handleNormalMode() {
    }

    protected String getRechargeChannel() {
        return mRechargeChannel;
    }

    protected String getRechargeTitle() {
        return mRechargeTitle;
    }

    protected String getRechargeScenario() {
        return mRechargeScenario;
    }

    /**
     * Changes the scenario that later startRechargeActivity calls forward.
     */
    protected void setRechargeScenario(String scenario) {
        mRechargeScenario = scenario;
    }

    /**
     * Empty hook local to the fragment; it does not reach the host's showNotification.
     */
    protected void showNotification(long price) {
    }

    @Override
    protected String getParentName() {
        return getRechargeChannel();
    }
}
