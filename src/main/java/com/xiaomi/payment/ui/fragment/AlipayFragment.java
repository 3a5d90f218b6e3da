/*
 * Runs one Alipay recharge. The arguments give the mibi amount. A fresh start asks for
 * permissions, and a grant starts AlipayTaskAdapter, which creates the order and calls pay. pay
 * runs the SDK on its own thread and posts the result to AlipayCallback, which calls
 * handlePayResult. That method stores status and amounts in session memory under mProcessId and
 * acts only while resumed. doResume replays a stored status that has not yet been acted on,
 * covering results that arrive while paused or after a restore. PAY_FINISHED marks a result as
 * acted on.
 */
package com.xiaomi.payment.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.norlatix.common.data.MemoryStorage;
import com.xiaomi.payment.platform.R;

public class AlipayFragment extends BaseRechargeMethodFragment {
    long mDenominationMibi;

    /**
     * True when recreated from saved state. No new payment is started then, and doResume closes
     * the fragment unless a result is waiting.
     */
    private boolean mIsFromRestore = false;

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);

        mDenominationMibi = bundle.getLong("payment_denomination_mibi");
        // Zero or negative amounts are rejected before any payment starts.
        if (mDenominationMibi <= 0) {
            throw new IllegalArgumentException("mDenominationMibi should > 0");
        }
    }

    @Override
    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);

        if (savedInstanceState == null) {
            mIsFromRestore = false;
            requestAlipay();
        } else {
            mIsFromRestore = true;
        }
    }

    private void requestAlipay() {
        requestPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected void onPermissionGranted() {
        super.onPermissionGranted();
        // Order creation begins only after both permissions are granted.
        new AlipayTaskAdapter(this, getActivity(), getSession(), getTaskManager()).start();
    }

    @Override
    protected void onPermissionDenied() {
        super.onPermissionDenied();
        finish();
    }

    @Override
    public void doResume() {
        super.doResume();

        MemoryStorage memoryStorage = getSession().getMemoryStorage();
        // If nothing is stored, the default ordinal gives PAY_NOT_START.
        PayState payStatus = PayState.valueOf(memoryStorage.getInt(mProcessId,
                "payment_alipay_status", PayState.PAY_NOT_START.ordinal()));

        // Restored with nothing pending, the fragment closes. On a fresh start with nothing
        // pending it just returns and waits for the callback.
        if (mIsFromRestore) {
            if (payStatus == PayState.PAY_NOT_START || payStatus == PayState.PAY_FINISHED) {
                finish();
                return;
            }
        } else if (payStatus == PayState.PAY_NOT_START || payStatus == PayState.PAY_FINISHED) {
            return;
        }

        handlePayResult(payStatus, memoryStorage.getLong(mProcessId,
                "payment_denomination_mibi"),
                memoryStorage.getLong(mProcessId,
                        "payment_denomination_money"));
    }

    /**
     * Storing first keeps a result that arrives while not resumed, so doResume can replay it with
     * the same amounts.
     */
    final void handlePayResult(PayState payStatus, long mibi, long money) {
        getSession().getMemoryStorage().put(mProcessId, "payment_alipay_status", payStatus.ordinal());
        getSession().getMemoryStorage().put(mProcessId, "payment_denomination_mibi", mibi);
        getSession().getMemoryStorage().put(mProcessId, "payment_denomination_money", money);

        if (isResumed()) {
            if (payStatus == PayState.PAY_SUCCESS) {
                // Success moves on to querying progress, in its recharge-and-pay variant when that
                // mode is set.
                if (isRechargeAndPay()){
                    gotoQueryRechargeAndPayProgress(mibi, money);
                } else {
                    gotoQueryProgress(mibi, money);
                }
            } else if (payStatus == PayState.PAY_CANCEL) {
                finish();
            } else {
                // Failure shows an error, and the showError override then closes the fragment.
                String payName = getString(R.string.mibi_paytool_alipay);
                showError(getString(R.string.mibi_paytool_error_msp, payName),
                        11);
            }

            // Marked finished, so a later doResume does not act on the same result twice.
            getSession().getMemoryStorage().put(mProcessId, "payment_alipay_status", PayState.PAY_FINISHED.ordinal());
        }
    }

    /**
     * The SDK call blocks, so it runs on a new thread. The returned true only means that thread
     * was started, not that payment succeeded.
     */
    final boolean pay(String orderInfo, Activity paymentActivity, Handler callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // 构造Task对象
                PayTask payTask = new PayTask(paymentActivity);

                // 调用支付接口，获取支付结果
                String result = payTask.pay(orderInfo, true);

                Message msg = new Message();
                // what = 1 is the only message AlipayCallback handles.
                msg.what = 1;
                msg.obj = result;
                callback.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(runnable);
        payThread.start();
        return true;
    }

    @Override
    protected void showError(String errorMsg, int errorCode) {
        super.showError(errorMsg, errorCode);
        // Every error shown here also closes the fragment.
        finish();
    }
}
