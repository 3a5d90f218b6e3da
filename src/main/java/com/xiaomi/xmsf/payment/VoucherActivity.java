/*
 * Lets the user recharge by entering a voucher code. Pressing the recharge button logs a tracking
 * event, trims the code, shows a toast if it is empty and otherwise starts a VoucherTask. The task
 * disables the button and shows a modal dialog while it sends the code and market details. It then
 * reads the charge order id and amount from a successful reply. Each failure is passed to
 * onPayFailed with a message and a numeric code. The second button returns to the starting screen
 * through backToInit.
 */
package com.xiaomi.xmsf.payment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.collect.Maps;
import com.xiaomi.xmsf.payment.data.BaseConnectionTask;
import com.xiaomi.xmsf.payment.data.Connection;
import com.xiaomi.xmsf.payment.data.ConnectionAccount;
import com.xiaomi.xmsf.payment.data.PaymentUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VoucherActivity extends BaseRechargeActivity {
    /**
     * Package-private so VoucherTask can reach the input field and the button.
     */
    EditText mVoucherEdit;
    Button mRechargeButton;
    private Button mRechargeOtherButton;

    private View.OnClickListener mRechargeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tracking event records a click on "recharge" under this screen's name.
            Map<String, Object> extra = Maps.newHashMap();
            extra.put("type", "click");
            extra.put("name", "recharge");
            extra.put("parent", getName());
            mSession.trackEvent(extra);
            // Trimming means a code made only of whitespace counts as empty.
            String voucher = mVoucherEdit.getText().toString().trim();

            if (TextUtils.isEmpty(voucher)) {
                Toast.makeText(getApplicationContext(), R.string.payment_voucher_input_invalid,
                        Toast.LENGTH_SHORT).show();
            } else {
                // A new task is made for each click. The disabled button and the non-cancelable
                // dialog block a second submission while the task runs.
                new VoucherTask(VoucherActivity.this, voucher).execute();
            }
        }
    };

    private View.OnClickListener mRechargeOtherClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            backToInit();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.payment_voucher);

        mVoucherEdit = (EditText) findViewById(R.id.payment_voucher_code_edit);
        mRechargeButton = (Button) findViewById(R.id.payment_voucher_recharge_button);
        mRechargeOtherButton = (Button) findViewById(R.id.payment_voucher_recharge_other_button);

        // mQuick decides whether the button reads as the final step or as a next step.
        mRechargeButton.setText(mQuick ? R.string.payment_recharge_ok : R.string.payment_recharge_next);
        mRechargeButton.setOnClickListener(mRechargeClickListener);
        mRechargeOtherButton.setOnClickListener(mRechargeOtherClickListener);
    }

    @Override
    protected String getRechargeTitle() {
        return getString(R.string.payment_recharge_voucher);
    }

    @Override
    protected String getStep() {
        return "recharge.2";
    }

    @Override
    protected String getName() {
        return "voucher";
    }

    static class VoucherTask extends BaseConnectionTask {
        final VoucherActivity activity;
        private ProgressDialog dialog;

        private String voucherCode;
        private String marketType;
        private String marketVerify;
        private String errorDesc;

        private long denomination;
        private String chargeOrderId;

        /**
         * The market type and verify values are read once here, when the task is created.
         */
        public VoucherTask(VoucherActivity item, String voucherCode) {
            super(item, item.mSession);

            activity = item;
            this.voucherCode = voucherCode;
            this.marketType = activity.getMarketType();
            this.marketVerify = activity.getMarketVerify();
        }

        @Override
        protected void onPreConnection() {
            // The button stays disabled and the dialog cannot be dismissed until onPostConnection
            // runs.
            activity.mRechargeButton.setEnabled(false);

            dialog = new ProgressDialog(activity);
            dialog.setMessage(activity.getString(R.string.payment_voucher_valicating));
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected boolean onPostConnection() {
            boolean keepGoing = true;

            // When the activity is finishing, the button and dialog are left alone and false is
            // returned.
            if (activity.isFinishing()) {
                keepGoing = false;
            } else {
                activity.mRechargeButton.setEnabled(true);

                dialog.dismiss();
            }

            return keepGoing;
        }

        @Override
        protected boolean handleNetworkError() {
            activity.onPayFailed(R.string.payment_recharge_error_net, 3);
            return true;
        }

        @Override
        protected boolean handleServerError() {
            activity.onPayFailed(R.string.payment_recharge_failed_server_error, 6);
            return true;
        }

        @Override
        protected boolean handleAuthError() {
            activity.onPayFailed(R.string.payment_recharge_error_auth, 5);
            return true;
        }

        @Override
        protected boolean handleAccountChangedError() {
            activity.onPayFailed(R.string.payment_recharge_error_account_changed, 10);
            return true;
        }

        @Override
        protected boolean handleCommonNetworkError() {
            activity.onPayFailed(R.string.payment_recharge_error_net_io, 3);
            return true;
        }

        @Override
        protected boolean handleServerErrorCode(int errorCode) {
            // 1994: wrong voucher, 1992: query failed, 1993: insufficient account
            if (mErrorCode == 1994) {
                // errorDesc comes from parseResultInError and is "" when the reply had no errDesc.
                activity.onPayFailed(errorDesc, 1);
            } else if (mErrorCode == 1992) {
                activity.onPayFailed(R.string.payment_recharge_error_query_failed, 12);
            } else if (errorCode == 1993) {
                activity.onPayFailed(R.string.payment_recharge_error_insufficient_account,
                        9);
            } else {
                activity.onPayFailed(R.string.payment_recharge_failed_server_error, 6);
            }

            return true;
        }

        @Override
        protected boolean handleSuccess() {
            // onPayFinished is called only when parseResultInSuccess stored a non-empty order id.
            // Otherwise the method returns true and nothing is reported.
            if (!TextUtils.isEmpty(chargeOrderId)) {
                activity.onPayFinished(chargeOrderId, denomination, true);
            }

            return true;
        }

        @Override
        protected Connection getConnection() {
            // The connection goes to the voucher recharge URL. The verify value is added only when
            // it is non-empty.
            Connection connection = new ConnectionAccount(mSession, PaymentUtils.URL_VOUCHER_CODE_RECHARGE);
            Connection.Parameter parameter = connection.new Parameter();
            parameter.add("voucherCode", voucherCode);
            parameter.add("marketType", marketType);

            if (!TextUtils.isEmpty(marketVerify)) {
                parameter.add("verify", marketVerify);
            }

            return connection;
        }

        @Override
        protected Connection.NetworkError parseResultInError(JSONObject result) {
            // Stores the server's error text, or "" when it is absent, so that
            // handleServerErrorCode can show it for code 1994.
            errorDesc = result.optString("errDesc");
            return Connection.NetworkError.OK;
        }

        @Override
        protected Connection.NetworkError parseResultInSuccess(JSONObject data) {
            String msg = null;
            long value;

            try {
                // Both fields are required, and a missing field or an amount that is not a number
                // gives SERVER_ERROR.
                msg = data.getString("chargeOrderId");
                value = data.getLong("denomination");
            } catch (JSONException e) {
                return Connection.NetworkError.SERVER_ERROR;
            }

            Connection.NetworkError ret;
            // An empty order id also counts as a server error. The fields are stored only on OK,
            // so handleSuccess never sees values from a rejected reply.
            if (TextUtils.isEmpty(msg)) {
                ret = Connection.NetworkError.SERVER_ERROR;
            } else {
                chargeOrderId = msg;
                denomination = value;
                ret = Connection.NetworkError.OK;
            }

            return ret;
        }
    }
}
