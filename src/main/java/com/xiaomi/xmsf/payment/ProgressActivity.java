package com.xiaomi.xmsf.payment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xiaomi.xmsf.payment.data.BaseConnectionTask;
import com.xiaomi.xmsf.payment.data.Connection;
import com.xiaomi.xmsf.payment.data.ConnectionAccount;
import com.xiaomi.xmsf.payment.data.PaymentUtils;

import org.json.JSONObject;

/**
 * The end of a recharge. A failed one (payment_status 2) shows its error and answers
 * RESULT_FAILED with payment_error and payment_error_des. Otherwise the recharge order
 * (payment_recharge_id) is looked up at recharge/result until the server calls it done or failed;
 * when it is still open after the last try the answer is RESULT_UNCERTAIN.
 */
public class ProgressActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Any other payment_status, including a missing one (0), goes on to query the order.
     */
    static final int STATUS_FAILED = 2;
    /**
     * Milliseconds before each query. Without payment_query_immediate there are 4 queries, at
     * about 2, 5, 10 and 20 s. With it there are 5, at 0, 2, 5, 10 and 20 s, plus request time.
     */
    static final int[] QUERY_DELAYS = {2000, 3000, 5000, 10000};

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ProgressBar mProgressBar;
    private TextView mProgressText;
    private TextView mErrorText;
    private Button mDoneButton;
    private String mChargeId;
    private int mQueryCount;
    /**
     * Stays RESULT_UNCERTAIN until showResult, so backing out early reports uncertain.
     */
    private int mResultCode = BaseRechargeActivity.RESULT_UNCERTAIN;
    /**
     * One Intent is reused. Error extras are put before showResult so setResult carries them.
     */
    private Intent mResultData = new Intent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String title = intent.getStringExtra("payment_title");
        if (title != null) {
            setTitle(title);
        }
        setContentView(R.layout.payment_progress);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mProgressText = (TextView) findViewById(R.id.progress_text);
        mErrorText = (TextView) findViewById(R.id.error_text);
        mDoneButton = (Button) findViewById(R.id.metro_button_right);
        mDoneButton.setOnClickListener(this);

        if (intent.getIntExtra("payment_status", 0) == STATUS_FAILED) {
            // Defaults to error 1 when the caller gave none.
            mResultData.putExtra("payment_error", intent.getIntExtra("payment_error", 1));
            mResultData.putExtra("payment_error_des", intent.getStringExtra("payment_error_des"));
            // Returns without querying, so mChargeId stays null here.
            showResult(BaseRechargeActivity.RESULT_FAILED, intent.getStringExtra("payment_error_des"));
            return;
        }
        mChargeId = intent.getStringExtra("payment_recharge_id");
        mProgressText.setText(R.string.recharging);
        if (intent.getBooleanExtra("payment_query_immediate", false)) {
            mQuery.run();
        } else {
            mHandler.postDelayed(mQuery, QUERY_DELAYS[mQueryCount++]);
        }
    }

    private final Runnable mQuery = new Runnable() {
        @Override
        public void run() {
            new QueryTask().execute();
        }
    };

    void showResult(int resultCode, String message) {
        mResultCode = resultCode;
        // Set here so that finishing through the done button returns this result.
        setResult(resultCode, mResultData);
        mProgressBar.setVisibility(View.GONE);
        mProgressText.setVisibility(View.GONE);
        mErrorText.setVisibility(View.VISIBLE);
        mErrorText.setText(message);
        mDoneButton.setVisibility(View.VISIBLE);
    }

    void queryAgainOrGiveUp() {
        // Retries until the delays run out, then gives up with RESULT_UNCERTAIN rather than a
        // failure.
        if (mQueryCount < QUERY_DELAYS.length) {
            mHandler.postDelayed(mQuery, QUERY_DELAYS[mQueryCount++]);
        } else {
            showResult(BaseRechargeActivity.RESULT_UNCERTAIN, getString(R.string.recharge_finish));
        }
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Before any final result this is RESULT_UNCERTAIN with no error extras.
        setResult(mResultCode, mResultData);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Drops a pending query so none starts after the activity is gone. A query already under
        // way checks isFinishing in onPostConnection.
        mHandler.removeCallbacks(mQuery);
        super.onDestroy();
    }

    class QueryTask extends BaseConnectionTask {
        private String mStatus;

        QueryTask() {
            super(ProgressActivity.this, ProgressActivity.this.mSession);
        }

        @Override
        protected boolean onPostConnection() {
            return !isFinishing();
        }

        @Override
        protected Connection getConnection() {
            ConnectionAccount connection = new ConnectionAccount(mSession, PaymentUtils.URL_RECHARGE_RESULT);
            connection.new Parameter().add("chargeOrderId", mChargeId);
            return connection;
        }

        @Override
        protected Connection.NetworkError parseResultInSuccess(JSONObject json) {
            // A missing status gives "", which counts as still open.
            mStatus = json.optString("status");
            return Connection.NetworkError.OK;
        }

        @Override
        protected boolean handleSuccess() {
            // Only "success" and "failed" end the polling. Any other status is queried again.
            if ("success".equals(mStatus)) {
                showResult(BaseRechargeActivity.RESULT_SUCCESS, getString(R.string.recharge_success));
            } else if ("failed".equals(mStatus)) {
                mResultData.putExtra("payment_error", 1);
                mResultData.putExtra("payment_error_des", getString(R.string.recharge_fail));
                showResult(BaseRechargeActivity.RESULT_FAILED, getString(R.string.recharge_fail));
            } else {
                queryAgainOrGiveUp();
            }
            return true;
        }

        @Override
        protected boolean handleNetworkError() {
            queryAgainOrGiveUp();
            return true;
        }

        @Override
        protected boolean handleServerError() {
            queryAgainOrGiveUp();
            return true;
        }

        @Override
        protected boolean handleAuthError() {
            // Auth and account-changed errors end at once with the same codes PaytoolActivity
            // uses, 5 and 10. All other errors are retried.
            mResultData.putExtra("payment_error", 5);
            mResultData.putExtra("payment_error_des", getString(R.string.payment_recharge_error_auth));
            showResult(BaseRechargeActivity.RESULT_FAILED, getString(R.string.payment_recharge_error_auth));
            return true;
        }

        @Override
        protected boolean handleAccountChangedError() {
            mResultData.putExtra("payment_error", 10);
            mResultData.putExtra("payment_error_des", getString(R.string.payment_recharge_error_account_changed));
            showResult(BaseRechargeActivity.RESULT_FAILED, getString(R.string.payment_recharge_error_account_changed));
            return true;
        }

        @Override
        protected boolean handleCommonNetworkError() {
            queryAgainOrGiveUp();
            return true;
        }

        @Override
        protected boolean handleServerErrorCode(int errorCode) {
            // Retried whatever the code.
            queryAgainOrGiveUp();
            return true;
        }
    }
}
