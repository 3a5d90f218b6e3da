/*
 * Extends the recharge base with one payment method: handleIntent reads the method, channel, title
 * and scenario, and startRechargeActivity forwards them along with the base extras. onCreate sets
 * the title, runs the handleCreate hook and then picks quick or normal mode. showError records a
 * failure result, and onPayFinished opens the progress screen with the paid amount.
 */
package com.xiaomi.payment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.xiaomi.payment.recharge.RechargeMethod;

import java.util.LinkedHashMap;
import java.util.Map;

abstract public class BaseRechargeMethodActivity extends BaseRechargeActivity {
    private RechargeMethod mRechargeMethod;
    private String mRechargeChannel;
    private String mRechargeTitle;
    private String mRechargeScenario;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title comes from the intent extra, or falls back to the recharge method's title as
        // set in handleIntent.
        setTitle(getRechargeTitle());

        handleCreate(savedInstanceState);
        // Quick mode needs both the quick flag and a positive price: a quick request with price 0
        // still goes to handleNormalMode.
        if (isQuick() && getPrice() > 0) {
            handleQuickMode();
        } else {
            handleNormalMode();
        }
    }

    protected void handleCreate(Bundle savedInstanceState) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!TextUtils.isEmpty(getName())) {
            // Insertion-ordered map, so the event fields keep the order type, name, parent;
            // nothing is tracked for a screen whose name is empty.
            Map<String, String> params = new LinkedHashMap<String, String>();
            params.put("type", "start");
            params.put("name", getName());
            params.put("parent", getParentName());
            mSession.trackEvent(params);
        }
    }

    @Override
    protected boolean handleIntent() {
        Intent intent = getIntent();
        mRechargeMethod = (RechargeMethod)intent.getSerializableExtra(
                "payment_recharge_method");
        mRechargeChannel = intent.getStringExtra("payment_channel");
        mRechargeTitle = intent.getStringExtra("payment_title");
        mRechargeScenario = intent.getStringExtra("payment_scenario");
        // Empty channel or title extras fall back to the fields of the recharge method passed in
        // the same intent.
        if (TextUtils.isEmpty(mRechargeChannel)) {
            mRechargeChannel = mRechargeMethod.mChannel;
        }
        if (TextUtils.isEmpty(mRechargeTitle)) {
            mRechargeTitle = mRechargeMethod.mTitle;
        }
        return super.handleIntent();
    }

    @Override
    protected void startRechargeActivity(Intent intent) {
        intent.putExtra("payment_recharge_method", mRechargeMethod);
        intent.putExtra("payment_channel", mRechargeChannel);
        intent.putExtra("payment_title", mRechargeTitle);
        intent.putExtra("payment_scenario", mRechargeScenario);
        // Base extras and the REQUEST_BACK_TYPE launch come last, so the child's result reaches
        // onActivityResult in the base class.
        super.startRechargeActivity(intent);
    }

    protected void showError(int error, int type) {
        showError(getString(error), type);
    }

    /**
     * Shows the message and records RESULT_FAILED with the error type and text, but leaves the
     * screen open.
     */
    protected void showError(String error, int type) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.putExtra("payment_error", type);
        intent.putExtra("payment_error_des", error);
        setResult(ProgressResultActivity.RESULT_FAILED, intent);
        cancelNotification();
    }

    protected void onPayFinished(String id, long denomination) {
        Intent intent = new Intent(this, ProgressResultActivity.class);
        // status 3: recharge succeeded
        intent.putExtra("payment_status", 3);
        intent.putExtra("payment_denomination", denomination);
        // The mibi value goes through RMBToMibi, which returns its input here, so a denomination
        // of 100 is sent as 100 mibi unless a subclass overrides it.
        intent.putExtra("payment_mibi", RMBToMibi(denomination));
        intent.putExtra("payment_recharge_id", id);

        // Sent through this class's startRechargeActivity, so the method and base extras travel
        // with the result screen.
        startRechargeActivity(intent);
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

    @Override
    protected String getParentName() {
        return getRechargeChannel();
    }
}
