/*
 * Starts an Alipay payment through MobileSecurePayer and turns its reply into a success or an
 * error on the fragment. The reply arrives as a message on a Handler. A reply is taken as success
 * only when its status text and the ResultChecker verdict both match, and then the order id and
 * price are passed to onPayFinished. Any other reply, or a parse exception, shows the same tool
 * error with code 11.
 */
package com.xiaomi.payment.ui;


import com.xiaomi.payment.R;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.xiaomi.payment.alipay.MobileSecurePayer;
import com.xiaomi.payment.alipay.ResultChecker;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.data.Session;
import com.xiaomi.payment.task.PaytoolTask$Paytool;

public class AlipayFragment$AlipayTaskAdapter extends PaytoolFragment$PaytoolTaskAdapter {
    final AlipayFragment fragment;

    public AlipayFragment$AlipayTaskAdapter(AlipayFragment fragment, Context context, Session session,
            TaskManager manager) {
        super(fragment, context, session, manager, PaytoolTask$Paytool.ALIPAY);
        this.fragment = fragment;
    }

    @Override
    protected boolean startPaytoolMSP(String productName, final String orderId, final long price) {
        // The returned value is whatever msp.pay returns; it is false unless pay returns normally.
        boolean startFailed = false;
        try {
            MobileSecurePayer msp = new MobileSecurePayer();
            // The Handler belongs to the thread that calls this method, and the payer reports back
            // through it with what 1, which was passed as the last argument but one.
            startFailed = msp.pay(productName, new Handler() {
                public void handleMessage(Message msg) {
                    // Replies that arrive after the fragment has been detached are dropped, so
                    // getString and showError are never reached without a host.
                    if (fragment.isAdded()) {
                        if (msg.what == 1) {
                            String content = (String) msg.obj;
                            try {
                                // status text lies between "resultStatus=" and ";memo="
                                int statusIndex = content.indexOf("resultStatus=");
                                // The status is the text between the two markers; for
                                // "resultStatus={9000};memo=ok" it is "{9000}". A missing ";memo="
                                // makes substring throw, which falls into the catch below.
                                String resultStatus = content.substring("resultStatus=".length() + statusIndex,
                                        content.indexOf(";memo="));
                                String statusData = new ResultChecker(content).getSuccess();
                                // Success needs both checks: an exact "{9000}" status and a "true"
                                // from ResultChecker.
                                if (TextUtils.equals(resultStatus, "{9000}")
                                        && TextUtils.equals(statusData, "true")) {
                                    fragment.onPayFinished(orderId, price);
                                } else {
                                    fragment.showError(
                                            fragment.getString(R.string.mibi_paytool_error_msp, fragment.mPaytool),
                                            11);
                                }
                            } catch (Exception e) {
                                // Parse failures show the same message and code as a rejected
                                // payment.
                                fragment.showError(
                                        fragment.getString(R.string.mibi_paytool_error_msp, fragment.mPaytool),
                                        11);
                            }
                        }
                    }
                }
            }, 1, fragment.getActivity());
        } catch (Exception e) {

        }
        return startFailed;
    }
}
