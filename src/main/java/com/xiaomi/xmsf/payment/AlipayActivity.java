/*
 * Runs the Alipay variant of the paytool flow. It reports whether the secure-pay component is
 * present, supplies the tool's names, and builds an AlipayTask. The task picks a quick-pay or
 * normal URL and hands the order result to MobileSecurePayer. The payer answers through
 * AlipayCallback, a Handler that parses the returned string and calls either onPayFinished or
 * onPayFailed on the enclosing activity. Callbacks that arrive after the activity has begun
 * finishing are dropped.
 */
package com.xiaomi.xmsf.payment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.xiaomi.xmsf.R;
import com.xiaomi.xmsf.payment.alipay.MobileSecurePayHelper;
import com.xiaomi.xmsf.payment.alipay.MobileSecurePayer;
import com.xiaomi.xmsf.payment.alipay.ResultChecker;
import com.xiaomi.xmsf.payment.data.PaymentUtils;

public class AlipayActivity extends PaytoolActivity {

    @Override
    protected boolean isMobileSecurePayExist() {
        return new MobileSecurePayHelper(this).detectMobile_sp();
    }

    @Override
    protected PaytoolTask getPaytoolTask(long denomination, boolean isQuickPay) {
        return new AlipayTask(denomination, isQuickPay);
    }

    @Override
    protected String getName() {
        return "alipay";
    }

    @Override
    protected String getPaytoolName() {
        return getString(R.string.alipay_name);
    }

    public class AlipayTask extends PaytoolTask {

        public AlipayTask(long denomination, boolean isQuickPay) {
            super(AlipayActivity.this, denomination, isQuickPay);
        }

        @Override
        protected String getUrl(boolean quickPay) {
            return quickPay ? PaymentUtils.URL_ALIPAY_APK : PaymentUtils.URL_ALIPAY;
        }

        @Override
        protected boolean startPaytoolMSP(String result, String chargeOrderId, long denomination) {
            // Any exception thrown while creating or calling the payer is reported as false, the
            // same result as a refused launch.
            try {
                return new MobileSecurePayer().pay(result, new AlipayCallback(chargeOrderId,
                        denomination),
                        1, AlipayActivity.this);
            } catch (Exception e) {
                return false;
            }
        }

        /**
         * Keeps the order id and amount so that a later asynchronous result can be matched back to
         * the charge it belongs to.
         */
        class AlipayCallback extends Handler {

            private String mChargeOrderId;

            private long mDenomination;

            public AlipayCallback(String chargeOrderId, long denomination) {
                this.mChargeOrderId = chargeOrderId;
                this.mDenomination = denomination;
            }

            @Override
            public void handleMessage(Message msg) {
                // Results that arrive after the activity started finishing are ignored, so no
                // follow-up screen is launched from a closing activity.
                if (AlipayActivity.this.isFinishing()) {
                    return;
                }
                // Only messages whose what is 1 are handled; every other code is ignored.
                switch (msg.what) {
                    case 1:
                        String strRet = (String) msg.obj;
                        try {
                            String pResultStatusStr = "resultStatus=";
                            // Takes the text between "resultStatus=" and ";memo=": for
                            // "resultStatus={9000};memo=..." this yields "{9000}". A missing
                            // ";memo=" gives an end index of -1, and a null obj fails here too;
                            // both throw into the catch below.
                            String pResultStatus = strRet.substring(
                                    strRet.indexOf(pResultStatusStr) + pResultStatusStr.length(),
                                    strRet.indexOf(";memo="));

                            ResultChecker resultChecker = new ResultChecker(strRet);
                            String sign = resultChecker.getSuccess();

                            // Success needs both the status "{9000}" and a ResultChecker success
                            // value of exactly "true". Any other status or sign, including a null
                            // sign, reports failure with code 11.
                            if (TextUtils.equals(pResultStatus, "{9000}") && TextUtils.equals(sign, "true")) {
                                AlipayActivity.this.onPayFinished(mChargeOrderId, mDenomination, true);
                            } else {
                                AlipayActivity.this.onPayFailed(
                                        AlipayActivity.this.getString(R.string.failed_payment, AlipayActivity.this.mPaytool),
                                        11);
                            }
                        } catch (Exception e) {
                            AlipayActivity.this.onPayFailed(
                                    AlipayActivity.this.getString(R.string.failed_payment, AlipayActivity.this.mPaytool),
                                    11);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
