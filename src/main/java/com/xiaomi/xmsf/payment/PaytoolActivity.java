package com.xiaomi.xmsf.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.xiaomi.xmsf.payment.data.BaseConnectionTask;
import com.xiaomi.xmsf.payment.data.Connection;
import com.xiaomi.xmsf.payment.data.ConnectionAccount;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Recharge through an outside pay tool (Alipay, Tenpay): the user picks an amount, the payment
 * server opens a recharge order, and the tool's own app pays it when installed; otherwise the
 * tool's web page does (PaytoolWebActivity).
 */
public abstract class PaytoolActivity extends BaseRechargeActivity {
    /**
     * Amounts in yuan offered by the spinner. They are multiplied by 100 before sending, so 50
     * becomes 5000.
     */
    static final long[] DENOMINATIONS = {10, 20, 30, 50, 100, 200, 300, 500};

    protected String mPaytool;
    private DenominationSpinner mDenominationSpinner;
    private Button mRechargeButton;

    protected abstract boolean isMobileSecurePayExist();

    protected abstract PaytoolTask getPaytoolTask(long denomination, boolean isQuickPay);

    protected abstract String getPaytoolName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPaytool = getPaytoolName();
        setTitle(mPaytool);
        setContentView(R.layout.paytool);
        mDenominationSpinner = (DenominationSpinner) findViewById(R.id.denomination);
        mDenominationSpinner.setDenomination(DENOMINATIONS);
        mRechargeButton = (Button) findViewById(R.id.recharge);
        mRechargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // null when nothing is picked, which is reported as error 2. Quick pay through the
                // tool's app is chosen only when isMobileSecurePayExist is true; otherwise the web
                // page pays.
                Long denomination = mDenominationSpinner.getSelectedDenomination();
                if (denomination == null) {
                    onPayFailed(R.string.pref_empty_denomination, 2);
                    return;
                }
                // The server takes amounts in fen.
                getPaytoolTask(denomination * 100, isMobileSecurePayExist()).execute();
            }
        });
    }

    @Override
    protected String getRechargeTitle() {
        return mPaytool;
    }

    /**
     * Opens the recharge order (getUrl) and pays it through the tool's app (startPaytoolMSP) or
     * its web page.
     */
    public abstract static class PaytoolTask extends BaseConnectionTask {
        /**
         * Package-private so tool subclasses can reach the host.
         */
        final PaytoolActivity mActivity;
        private final long mDenomination;
        private final boolean mQuickPay;
        private String mChargeOrderId;
        private String mResult;
        private String mErrorDesc;

        public PaytoolTask(PaytoolActivity activity, long denomination, boolean quickPay) {
            super(activity, activity.mSession);
            mActivity = activity;
            mDenomination = denomination;
            mQuickPay = quickPay;
        }

        protected abstract String getUrl(boolean quickPay);

        protected abstract boolean startPaytoolMSP(String result, String chargeOrderId, long denomination);

        @Override
        protected void onPreConnection() {
            // Disabled while the order is opened so a second tap cannot open another order.
            mActivity.mRechargeButton.setEnabled(false);
        }

        @Override
        protected boolean onPostConnection() {
            // Re-enabled before the finishing check, so the button is never left disabled.
            mActivity.mRechargeButton.setEnabled(true);
            return !mActivity.isFinishing();
        }

        @Override
        protected Connection getConnection() {
            ConnectionAccount connection = new ConnectionAccount(mSession, getUrl(mQuickPay));
            Connection.Parameter parameter = connection.new Parameter();
            // Already in fen, e.g. 10 yuan is sent as "1000".
            parameter.add("chargeFee", String.valueOf(mDenomination));
            parameter.add("marketType", mActivity.getMarketType());
            // verify is sent only when non-empty.
            if (!TextUtils.isEmpty(mActivity.getMarketVerify())) {
                parameter.add("verify", mActivity.getMarketVerify());
            }
            return connection;
        }

        @Override
        protected Connection.NetworkError parseResultInSuccess(JSONObject json) {
            try {
                // Both fields are required. A missing one or an empty order id counts as a server
                // error. An empty "result" is not checked.
                mChargeOrderId = json.getString("chargeOrderId");
                mResult = json.getString("result");
            } catch (JSONException e) {
                return Connection.NetworkError.SERVER_ERROR;
            }
            return TextUtils.isEmpty(mChargeOrderId) ? Connection.NetworkError.SERVER_ERROR
                    : Connection.NetworkError.OK;
        }

        @Override
        protected Connection.NetworkError parseResultInError(JSONObject json) {
            // errDesc, possibly empty, is kept for handleServerErrorCode.
            mErrorDesc = json.optString("errDesc");
            return Connection.NetworkError.OK;
        }

        @Override
        protected boolean handleSuccess() {
            // On quick pay, "result" goes to the tool's app. Otherwise it is the page URL for
            // PaytoolWebActivity.
            if (mQuickPay) {
                if (!startPaytoolMSP(mResult, mChargeOrderId, mDenomination)) {
                    // The tool's app could not be started with this order; error 11 names the
                    // tool.
                    mActivity.onPayFailed(mActivity.getString(R.string.payment_pay_error_paytool,
                            mActivity.mPaytool), 11);
                }
            } else {
                // The amount travels in fen, as sent to the server.
                Intent intent = new Intent((Context) mActivity, PaytoolWebActivity.class);
                intent.putExtra("payment_title", mActivity.mPaytool);
                intent.putExtra("payment_url", mResult);
                intent.putExtra("payment_recharge_id", mChargeOrderId);
                intent.putExtra("payment_denomination", mDenomination);
                mActivity.startRechargeActivity(intent);
            }
            return true;
        }

        @Override
        protected boolean handleNetworkError() {
            // Both kinds of network failure report error 3, with different messages.
            mActivity.onPayFailed(R.string.payment_recharge_error_net, 3);
            return true;
        }

        @Override
        protected boolean handleServerError() {
            mActivity.onPayFailed(R.string.payment_recharge_failed_server_error, 6);
            return true;
        }

        @Override
        protected boolean handleAuthError() {
            mActivity.onPayFailed(R.string.payment_recharge_error_auth, 5);
            return true;
        }

        @Override
        protected boolean handleAccountChangedError() {
            mActivity.onPayFailed(R.string.payment_recharge_error_account_changed, 10);
            return true;
        }

        @Override
        protected boolean handleCommonNetworkError() {
            mActivity.onPayFailed(R.string.payment_recharge_error_net_io, 3);
            return true;
        }

        @Override
        protected boolean handleServerErrorCode(int errorCode) {
            // The server's own description is shown with error 1 when present. Otherwise the
            // generic server error 6 is used. errorCode itself is not used.
            if (!TextUtils.isEmpty(mErrorDesc)) {
                mActivity.onPayFailed(mErrorDesc, 1);
            } else {
                mActivity.onPayFailed(R.string.payment_recharge_failed_server_error, 6);
            }
            return true;
        }
    }
}
