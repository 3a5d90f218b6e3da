/*
 * Shows the outcome of a submitted recharge while the base class polls for its result. The base
 * class calls back around each query and at each countdown step. onQueryBegin and onQueryEnd wrap
 * every query in a progress dialog, and the count callbacks drive the button label and the hint.
 * The status methods fill the summary, warning and error views. The hint and the error message
 * never show together: setError always hides the hint, and onCountBegin shows it only while the
 * error view is gone.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norlatix.common.data.Utils;
import com.xiaomi.payment.platform.R;

/**
 * 查询充值结果，并显示结果
 */
public class ProgressFragment extends BaseProgressFragment {
    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = inflater.inflate(R.layout.mibi_recharge_progress, container, false);

        mProgressSummary = (TextView) content.findViewById(R.id.progress_summary);
        mProgressWarning = (TextView) content.findViewById(R.id.progress_warning);
        mProgressError = (TextView) content.findViewById(R.id.progress_error);
        mProgressHint = (TextView) content.findViewById(R.id.progress_hint);

        mButton = (Button) content.findViewById(R.id.button_progress);
        return content;
    }

    @Override
    public void onCountBegin(int leftSeconds) {
        // leftSeconds is formatted into the button label, so a value of 5 shows a five-second
        // countdown.
        mButton.setText(getString(R.string.mibi_btn_count_down_auto, leftSeconds));

        if (mProgressError.getVisibility() == View.GONE) {
            mProgressHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCountDown(int leftSeconds) {
        mButton.setText(getString(R.string.mibi_btn_count_down_auto, leftSeconds));
    }

    @Override
    public void onCountEnd(int totalSeconds) {
        // At the end of a countdown the hint goes away and the button shows the query label again.
        mProgressHint.setVisibility(View.GONE);
        mButton.setText(R.string.mibi_btn_query);
    }

    @Override
    protected int[] getQueryInterval() {
        // Handed to the base class as its query schedule.
        return QUERY_INTERVAL;
    }

    @Override
    protected void gotoProgressStatus(long money, String msg, int status) {
        super.gotoProgressStatus(money, msg, status);

        String simplePrice = Utils.getSimplePrice(money);
        mProgressSummary.setText(getString(R.string.mibi_progress_submit_recharge_summary, simplePrice));

        setError(msg);

        //set button
        mButton.setText(R.string.mibi_btn_query);
        // The button stays disabled in this status.
        mButton.setEnabled(false);
    }

    @Override
    protected void onQueryBegin() {
        super.onQueryBegin();
        showProgressDialog(getString(R.string.mibi_progress_querying), false);
    }

    @Override
    protected void onQueryEnd() {
        super.onQueryEnd();
        dismissProgressDialog();
    }

    @Override
    protected void gotoTimeoutFailedStatus(long money) {
        super.gotoTimeoutFailedStatus(money);

        // Result code 1002 is set before any view changes, for whoever receives this fragment's
        // result.
        setResult(1002);

        // set summary
        String simplePrice = Utils.getSimplePrice(money);
        mProgressSummary.setText(getString(R.string.mibi_progress_submit_recharge_summary, simplePrice));

        //set warning
        mProgressWarning.setVisibility(View.VISIBLE);
        mProgressWarning.setText(R.string.mibi_progress_warning_check_with_contact);

        // set error
        setError(null);

        // set button
        if (isRechargeAndPay()) {
            // The label depends on isRechargeAndPay, but both labels lead to the same listener,
            // which finishes with the recharge flag name and false.
            mButton.setText(R.string.mibi_btn_back);
        } else {
            mButton.setText(R.string.mibi_btn_recharge_other);
        }

        mButton.setOnClickListener(mBackClickListener);
        mButton.setEnabled(true);

        // Clears the notification keyed by the session's uuid once the query has timed out.
        Utils.cancelNotification(getActivity(), mSession.getUuid());
    }

    private OnClickListener mBackClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            finish("FLAG_RECHARGE", false);
        }
    };

    /**
     * Seven entries starting at 0, returned unchanged by getQueryInterval.
     */
    private int[] QUERY_INTERVAL = new int[]
            {0, 2, 5, 10, 20, 30, 30};

    protected Button mButton;

    protected TextView mProgressSummary; // 充值摘要

    protected TextView mProgressWarning; // 警告信息

    protected TextView mProgressError; // 具体的错误信息描述

    protected TextView mProgressHint; // 查询倒计时提示

    private void setError(String msg) {
        // Hides the hint first, then shows msg only when it is non-empty; null or "" hides the
        // error view.
        mProgressHint.setVisibility(View.GONE);
        if (TextUtils.isEmpty(msg)) {
            mProgressError.setVisibility(View.GONE);
        } else {
            mProgressError.setVisibility(View.VISIBLE);
            mProgressError.setText(msg);
        }
    }
}
