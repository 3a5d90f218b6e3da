/*
 * Runs a query task for the fragment's process and turns its result into the fragment's next
 * state. The untyped base-class callbacks are cast to BaseQueryTask$Result and forwarded, and on
 * success handleSuccess branches on mChargeStatus. A waiting trade or a network error starts
 * another countdown through the fragment's AutoQuerier while entries remain, and otherwise ends in
 * timeout or fail status. Closed trades, failed trades and error results go straight to a final
 * state, and subclasses supply the concrete task and the success handling.
 */
package com.xiaomi.payment.ui.fragment;


import com.xiaomi.payment.platform.R;
import android.content.Context;
import android.text.TextUtils;

import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.task.BaseQueryTask;
import com.xiaomi.payment.task.BaseQueryTask$Result;

class BaseProgressFragment$BaseQueryTaskAdapter extends BasePaymentTaskAdapter {
	final BaseProgressFragment progressFragment;
        /**
         * Amount set by start(long) and sent as the "mibi" parameter; it is also the fee shown
         * when the result has no positive mRechargeFee.
         */
        protected long mRechargeMibi;

        // The following overrides forward to the typed overloads below.
        @Override
        protected void handleError(String errorSummary, int errorCode, BaseErrorHandleTask$Result result) {
            handleError(errorSummary, errorCode, (BaseQueryTask$Result) result);
        }

        @Override
        protected void handleNetworkError(int errorCodeResId, int errorCode, BaseErrorHandleTask$Result result) {
            handleNetworkError(errorCodeResId, errorCode, (BaseQueryTask$Result) result);
        }

        @Override
        protected void handleNetworkError(int errorCodeResId, int errorCode, BasePaymentTask$Result result) {
            handleNetworkError(errorCodeResId, errorCode, (BaseQueryTask$Result) result);
        }

        @Override
        protected void handleProcessExpiredErrorCode(String errorSummary, BasePaymentTask$Result result) {
            handleProcessExpiredErrorCode(errorSummary, (BaseQueryTask$Result) result);
        }

        @Override
        protected void handleSuccess(BasePaymentTask$Result result) {
            handleSuccess((BaseQueryTask$Result) result);
        }
        
        public BaseProgressFragment$BaseQueryTaskAdapter(BaseProgressFragment baseprogressfragment, Context paramContext, TaskManager taskManager, BaseQueryTask task) {
            super(paramContext, taskManager, task);
            progressFragment = baseprogressfragment;
        }
        
        public void start(long rechargeMibi) {
            // The amount has to be stored before start() so that onPrepareParameters can read it.
            mRechargeMibi = rechargeMibi;
            
            start();
        }
        
        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter parameters = new SortedParameter();
            parameters.add("processId", progressFragment.mProcessId);
            parameters.add("mibi", mRechargeMibi);
            
            return parameters;
        }
        
        @Override
        protected void onPreConnection() {
            // onQueryBegin and onQueryEnd bracket each query; both are empty hooks in
            // BaseProgressFragment that subclasses can override.
            progressFragment.onQueryBegin();
        }
        
        @Override
        protected boolean onPostConnection() {
            progressFragment.onQueryEnd();
            return true;
        }

		protected void handleNetworkError(int errorCodeResId,
				int errorCode, BaseQueryTask$Result result) {
			// Network errors count as retryable: the message resource is resolved to text and
			// passed to handleTradeRetry, which polls again while entries remain.
			handleTradeRetry(progressFragment.getString(errorCodeResId), errorCode, result);
		}

        protected void handleProcessExpiredErrorCode(String errorSummary, BaseQueryTask$Result result) {
            // An expired process only shows the fragment's dialog; no further query is scheduled.
            progressFragment.showProcessErrorDialog();
        }

        protected void handleError(String errorSummary, int errorCode, BaseQueryTask$Result result) {
            // Generic errors end polling immediately with the task's own code and summary.
            progressFragment.gotoFailStatus(errorCode, errorSummary, result);
        }

        protected void handleSuccess(BaseQueryTask$Result result) {
            // Any status other than these four is ignored, with no state change and no further
            // query.
            if (TextUtils.equals(result.mChargeStatus, "TRADE_SUCCESS")) {
                handleTradeSuccess(result);
            } else if (TextUtils.equals(result.mChargeStatus, "WAIT_BUYER_PAY")) {
                handleTradeWait(result);
            } else if (TextUtils.equals(result.mChargeStatus, "TRADE_CLOSED")) {
                handleTradeClosed(result);
            } else if (TextUtils.equals(result.mChargeStatus, "TRADE_FAIL")) {
                handleTradeFailed(result);
            }
        }
        
        /**
         * Empty here; QueryTaskAdapter and QueryAndPayTaskAdapter override it to open their
         * success screens.
         */
        protected void handleTradeSuccess(BaseQueryTask$Result result) {
            
        }
        
        protected void handleTradeFailed(BaseQueryTask$Result result) {
            // A failed trade uses fail code 1 with the server's error description.
            progressFragment.gotoFailStatus(1, result.mErrorDesc, result);
        }
        
        protected void handleTradeClosed(BaseQueryTask$Result result) {
            // Falls back to the requested amount when the result has no positive fee, so
            // mRechargeFee 0 with mRechargeMibi 100 reports 100.
            long rechargeFee = (result.mRechargeFee <= 0) ? mRechargeMibi : result.mRechargeFee;
            progressFragment.gotoTimeoutFailedStatus(rechargeFee);
        }
        
        protected void handleTradeWait(BaseQueryTask$Result result) {
            long rechargeFee = (result.mRechargeFee <= 0) ? mRechargeMibi : result.mRechargeFee;

            // With a three-entry schedule, the first countdown is started by the fragment, and the
            // first two waits each start another. The third wait finds no entry left and reports a
            // timeout. Each progress update shows how many queries have run so far.
            if (progressFragment.mQuerier.hasNext()) {
                progressFragment.gotoProgressStatus(rechargeFee, progressFragment.getString(R.string.mibi_progress_warning_waiting), progressFragment.mQuerier.getQueryCount());
                progressFragment.mQuerier.queryNext();
            } else {
                progressFragment.gotoTimeoutFailedStatus(rechargeFee);
            }
        }
        
		/**
		 * Follows the same polling rule as handleTradeWait but shows the given warning; once the
		 * schedule is used up it ends in fail status with the original error code.
		 */
		protected void handleTradeRetry(String warning, int errorCode,
				BaseQueryTask$Result result) {
            long rechargeFee = (result.mRechargeFee <= 0) ? mRechargeMibi : result.mRechargeFee;
            
            if (progressFragment.mQuerier.hasNext()) {
                progressFragment.gotoProgressStatus(rechargeFee, warning, progressFragment.mQuerier.getQueryCount());
                progressFragment.mQuerier.queryNext();
            } else {
                progressFragment.gotoFailStatus(errorCode, warning, result);
            }
            
        }}
