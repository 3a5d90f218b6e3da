/*
 * Shows a recharge while it is being confirmed. onCreateView binds the summary, warning, error and
 * hint texts and a single button, and the base class drives the rest through callbacks.
 * gotoProgressStatus shows the amount and any error, disables the button and logs a query event.
 * The countdown callbacks label the button with the counter, and onCountEnd puts the query label
 * back. gotoTimeoutFailedStatus marks the result as uncertain, shows a warning and turns the
 * button into one that closes the activity.
 */
package com.xiaomi.payment.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.xiaomi.payment.R;
import com.xiaomi.payment.data.PaymentUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProgressFragment extends BaseProgressFragment {

    protected TextView mProgressSummary;
    protected TextView mProgressWarning;
    protected TextView mProgressError;
    protected TextView mProgressHint;
    protected Button mButton;

    /**
     * This is the wait schedule returned to the base class by getQueryInterval; subclasses can
     * override it, as PrepaidProgressFragment does with its own array.
     */
    private int[] QUERY_INTERVAL = new int[] { 1, 5, 10, 20, 30, 60 };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.mibi_recharge_progress, container, false);

        mProgressSummary = (TextView) v.findViewById(R.id.progress_summary);
        mProgressWarning = (TextView) v.findViewById(R.id.progress_warning);
        mProgressError = (TextView) v.findViewById(R.id.progress_error);
        mProgressHint = (TextView) v.findViewById(R.id.progress_hint);
        mButton = (Button) v.findViewById(R.id.button_progress);

        return v;
    }

    @Override
    public void onCountBegin(int counter) {
        mButton.setText(getString(R.string.mibi_btn_count_down_auto, counter));
        // The waiting hint appears only while no error is shown, and setError hides it, so the
        // hint and the error do not show together here.
        if (mProgressError.getVisibility() == View.GONE) {
            mProgressHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCountDown(int counter) {
        mButton.setText(getString(R.string.mibi_btn_count_down_auto, counter));
    }

    @Override
    public void onCountEnd(int counter) {
        mProgressHint.setVisibility(View.GONE);
        mButton.setText(R.string.mibi_btn_query);
    }

    @Override
    protected int[] getQueryInterval() {
        return QUERY_INTERVAL;
    }

    @Override
    protected void gotoProgressStatus(long denomination, String error, int counter) {

        String price = PaymentUtils.getSimplePrice(denomination);
        mProgressSummary.setText(getString(R.string.mibi_progress_submit_recharge_summary, price));
        setError(error);

        // The button stays disabled while waiting; in this class only the timeout path enables it
        // again.
        mButton.setText(R.string.mibi_btn_query);
        mButton.setEnabled(false);

        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("type", "query");
        // The counter is sent as text; for example, 2 becomes "2".
        params.put("count", "" + counter);
        params.put("parent", getParentName());
        params.put("scenario", getRechargeScenario());
        mSession.trackEvent(params);
    }

    @Override
    protected void gotoTimeoutFailedStatus(long denomination) {

        // RESULT_UNCERTAIN tells the calling activity that the outcome is unknown, not that it
        // failed.
        getActivity().setResult(ProgressResultActivity.RESULT_UNCERTAIN);

        String price = PaymentUtils.getSimplePrice(denomination);
        mProgressSummary.setText(getString(R.string.mibi_progress_submit_recharge_summary, price));
        mProgressWarning.setVisibility(View.VISIBLE);
        mProgressWarning.setText(R.string.mibi_progress_warning_check_with_contact);
        setError(null);

        mButton.setText(R.string.mibi_btn_recharge_other);
        // After a timeout the button no longer queries; it closes the screen through
        // mBackClickListener.
        mButton.setOnClickListener(mBackClickListener);
        mButton.setEnabled(true);

        ((BaseRechargeActivity) getActivity()).cancelNotification();

        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("type", "timeout");
        params.put("parent", getParentName());
        params.put("scenario", getRechargeScenario());
        mSession.trackEvent(params);
    }

    private void setError(String error) {
        // Every call hides the hint; a null or empty error hides the error view, and any other
        // text shows it.
        mProgressHint.setVisibility(View.GONE);
        if (TextUtils.isEmpty(error)) {
            mProgressError.setVisibility(View.GONE);
        } else {
            mProgressError.setVisibility(View.VISIBLE);
            mProgressError.setText(error);
        }
    }

    private View.OnClickListener mBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().finish();
        }
    };

}
