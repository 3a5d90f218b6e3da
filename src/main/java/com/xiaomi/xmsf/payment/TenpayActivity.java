/*
 * Pays through the Tenpay service app and reports the outcome back to the paytool activity. The
 * activity supplies a display name, an install check, a name string and a task factory. TenpayTask
 * picks the order URL from isApk. It reads token_id and bargainor_id from the prepay JSON and
 * passes them to TenpayServiceHelper.pay together with a TenpayCallback handler. The callback
 * parses the returned message and calls either onPayFinished or onPayFailed on the activity.
 */
package com.xiaomi.xmsf.payment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.tenpay.android.service.TenpayServiceHelper;
import com.xiaomi.xmsf.payment.data.PaymentUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TenpayActivity extends PaytoolActivity {
    @Override
    protected String getPaytoolName() {
        return getString(R.string.payment_pay_tenpay);
    }

    @Override
    protected boolean isMobileSecurePayExist() {
        TenpayServiceHelper tenpayServiceHelper = new TenpayServiceHelper(this);
        return tenpayServiceHelper.isTenpayServiceInstalled(9);
    }

    @Override
    protected PaytoolTask getPaytoolTask(long denomination, boolean isApk) {
        return new TenpayTask(this, denomination, isApk);
    }

    @Override
    protected String getName() {
        return "tenpay";
    }

    public static class TenpayTask extends PaytoolTask {
        final TenpayActivity activity;
        public TenpayTask(TenpayActivity item, long denomination, boolean isApk) {
            super(item, denomination, isApk);
            activity = item;
        }

        @Override
        protected String getUrl(boolean isApk) {
            // isApk selects which of the two order URLs is used.
            return isApk ? PaymentUtils.URL_TENPAY_APK : PaymentUtils.URL_TENPAY;
        }

        @Override
        protected boolean startPaytoolMSP(String mspPrepayId, String chargeOrderId, long denomination) {
            boolean bRet = true;
            String token_id;
            String bargainor_id;
            try {
                JSONObject jsonOject = new JSONObject(mspPrepayId);
                token_id = jsonOject.getString("token_id");
                bargainor_id = jsonOject.getString("bargainor_id");
            } catch (JSONException e) {
                return false ;
            }
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("token_id", token_id);
            map.put("bargainor_id", bargainor_id);
            TenpayServiceHelper tenpayServiceHelper = new TenpayServiceHelper(activity);
            // The callback keeps the order id and amount so it can report them on success. The
            // value 100 passed here is the same message code that handleMessage accepts.
            bRet = tenpayServiceHelper.pay(map, new TenpayCallback(this, chargeOrderId, denomination),
                    100);
            return bRet;
        }

        static class TenpayCallback extends Handler {
            final TenpayTask task;
            private String chargeOrderId;

            private long denomination;

            public TenpayCallback(TenpayTask item, String chargeOrderId, long denomination) {
                task = item;
                this.chargeOrderId = chargeOrderId;
                this.denomination = denomination;
            }

            @Override
            public void handleMessage(Message msg) {
                // Messages are dropped once the activity is finishing, and so is any message code
                // other than the 100 given to pay.
                if (!task.activity.isFinishing() && msg.what == 100) {
                    // handle pay result
                    String result = (String) msg.obj;

                    JSONObject data = null;
                    String statusCode = null;

                    try {
                        data = new JSONObject(result);
                        String info = null;
                        String payResultParams = null;
                        if (data != null) {
                            // getString throws if any of the three keys is missing, which also
                            // ends up in the failure branch.
                            statusCode = data.getString("statusCode");
                            info = data.getString("info");
                            payResultParams = data.getString("result");
                        }

                        String payResult = getPayResult(payResultParams);
                        // Success needs both statusCode "0" and a pay_result of "0" inside the
                        // result parameters. For example, statusCode "0" with pay_result "1" is a
                        // failure.
                        boolean paySuccess = TextUtils.equals(statusCode, "0")
                                && TextUtils.equals(payResult, "0");

                        if (paySuccess) {
                            task.activity.onPayFinished(chargeOrderId, denomination, true);
                        } else {
                            task.activity.onPayFailed(task.activity.getString(R.string.payment_pay_error_paytool, task.activity.mPaytool), 11);
                        }
                    } catch (Exception e) {
                        // A parse error reports the same message and code 11 as a declined
                        // payment.
                        task.activity.onPayFailed(task.activity.getString(R.string.payment_pay_error_paytool, task.activity.mPaytool), 11);
                    }
                }
            }

            /**
             * URL-decodes the whole string, then splits it on "&" and "=" and returns the first
             * pay_result value. For example, "a=1&pay_result=0" gives "0", and empty input or a
             * missing key gives "". A pay_result entry with no "=" throws, which handleMessage
             * treats as a failure.
             */
            private String getPayResult(String paramStr) throws UnsupportedEncodingException {
                String result = "";

                if (!TextUtils.isEmpty(paramStr)) {
                    paramStr = URLDecoder.decode(paramStr, "UTF-8");
                    String[] prop = paramStr.split("&");

                    for (int i = 0; i < prop.length; i++) {
                        String[] itemValue = prop[i].split("=");

                        if (TextUtils.equals(itemValue[0], "pay_result")) {
                            result = itemValue[1];
                            break;
                        }
                    }
                }
                return result;
            }
        }
    }
}
