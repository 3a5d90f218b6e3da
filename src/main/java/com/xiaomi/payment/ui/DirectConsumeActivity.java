/*
 * Drives a direct consume paid by carrier message payment. Once the pattern check passes, it shows
 * a blocking progress dialog and asks RechargeTypeTaskAdapter for the recharge type. That adapter
 * fills in mRechargeMethod, the mibi and money rate and mCurrentTaskAdapter, then starts the
 * carrier adapter. Activity results are forwarded to that current adapter, and each recharge
 * screen launched here gets the method's extras added.
 */
package com.xiaomi.payment.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import com.xiaomi.payment.R;
import com.xiaomi.payment.data.Client;
import com.xiaomi.payment.recharge.MsgPayRechargeMethod;
import com.xiaomi.payment.recharge.RechargeManager;

public class DirectConsumeActivity extends BaseRechargeActivity {
    /**
     * mMibi and mMoney together form the conversion rate, copied from the chosen method in
     * startRecharge.
     */
    long mMibi;
    long mMoney;
    MsgPayRechargeMethod mRechargeMethod;
    MessagePayTaskAdapter mCurrentTaskAdapter;
    private ProgressDialog mDialog;
    private RechargeTypeTaskAdapter mRechargeTypeTaskAdapter;
    /**
     * Guards the start so a repeated pattern check does not open a second dialog or send a second
     * query.
     */
    private boolean mStarted = false;

    @Override
    protected void onPatternChecked() {
        super.onPatternChecked();
        if (!mStarted) {
            mStarted = true;
            mDialog = new ProgressDialog(this);
            mDialog.setMessage(getString(R.string.mibi_progress_msg_creating));
            mDialog.setCancelable(false);
            mDialog.show();
            if (mRechargeTypeTaskAdapter == null) {
                mRechargeTypeTaskAdapter = new RechargeTypeTaskAdapter(this, this, getSession(),
                        getTaskManager());
            }
            mRechargeTypeTaskAdapter.start(getPrice(), Client.CARRIER_NAME,
                    RechargeManager.getChannels(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null until startRecharge picks a carrier adapter, so earlier results go only to the base
        // class.
        if (mCurrentTaskAdapter != null) {
            mCurrentTaskAdapter.handleResult(requestCode, resultCode, data);
        }
    }

    // Converts a money amount to mibi using the selected method's rate.
    protected long RMBToMibi(long money) {
        // Multiplies before dividing, so truncation happens once: with mMibi 1 and mMoney 3, an
        // amount of 10 gives 10 / 3 = 3.
        return mMibi * money / mMoney;
    }

    protected void showError(int msgId, int errorCode) {
        showError(getString(msgId), errorCode);
    }

    protected void showError(String msg, int errorCode) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.putExtra("payment_error", errorCode);
        intent.putExtra("payment_error_des", msg);
        // Reports failure with both the code and the message before finish ends the activity.
        setResult(ProgressResultActivity.RESULT_FAILED, intent);
        cancelNotification();
        finish();
    }

    @Override
    public void onDestroy() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void startRechargeActivity(Intent intent) {
        // Reads mRechargeMethod, so this must only run after startRecharge has set it.
        intent.putExtra("payment_recharge_method", mRechargeMethod);
        intent.putExtra("payment_channel", mRechargeMethod.mChannel);
        intent.putExtra("payment_title", mRechargeMethod.mTitle);
        intent.putExtra("payment_scenario",
                "direct");
        super.startRechargeActivity(intent);
    }

    protected void onPayFinished(String rechargeId, long amount) {
        Intent intent = new Intent(this, ProgressResultActivity.class);
        intent.putExtra("payment_status", 3);
        intent.putExtra("payment_denomination", amount);
        intent.putExtra("payment_mibi", RMBToMibi(amount));
        intent.putExtra("payment_recharge_id", rechargeId);
        // Uses the overridden launcher, so the result screen also gets the method and direct
        // scenario extras.
        startRechargeActivity(intent);
    }
}
