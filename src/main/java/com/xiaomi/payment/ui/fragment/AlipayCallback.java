/*
 * Turns the raw result string of an Alipay payment into a PayState and passes it, with the
 * denomination given at construction, to the fragment reached through the adapter. Messages are
 * handled on the looper thread this handler was created on, not on the payment worker thread that
 * sends them.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.payment.alipay.ResultChecker;

class AlipayCallback extends Handler {
    /**
     * Its fragment field is the one target of every result below.
     */
    final AlipayTaskAdapter adapter;
    private long mDenominationMibi;
    private long mDenominationMoney;

    public AlipayCallback(AlipayTaskAdapter adapter, long mibi, long money) {
        this.adapter = adapter;
        mDenominationMibi = mibi;
        mDenominationMoney = money;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                String result = (String) msg.obj;

                try {
                    ResultChecker checker = new ResultChecker(result);
                    String resultStatus = checker.getTradeStatus();
                    String success = checker.getSuccess();

                    // Success needs both the status "{9000}" and the success flag "true". The
                    // status "{6001}" alone means cancel. Any other status, including none, counts
                    // as a failure.
                    if (TextUtils.equals(resultStatus, "{9000}") && TextUtils.equals(success, "true")) {
                        adapter.fragment.handlePayResult(PayState.PAY_SUCCESS, mDenominationMibi, mDenominationMoney);
                    } else if (TextUtils.equals(resultStatus, "{6001}")) {
                        adapter.fragment.handlePayResult(PayState.PAY_CANCEL, mDenominationMibi, mDenominationMoney);
                    } else {
                        adapter.fragment.handlePayResult(PayState.PAY_FAIL, mDenominationMibi, mDenominationMoney);
                    }
                } catch (Exception e){
                    // A result string that cannot be parsed is logged and still reported as a
                    // failure, so the fragment always gets an outcome.
                    Log.e("AlipayFragment", "AlipayFragment AlipayCallback exception ", e);
                    adapter.fragment.handlePayResult(PayState.PAY_FAIL, mDenominationMibi, mDenominationMoney);
                }

                break;
            }
        }
    }

}
