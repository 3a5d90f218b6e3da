/*
 * Drives a recharge result screen by polling the server on a schedule. For each entry of
 * getQueryInterval, a count-down task runs, and when it ends a query task asks for the charge
 * status; when the quick flag is set, a query-and-pay task asks instead. Depending on the returned
 * status, the hosting ProgressResultActivity moves to a success, fail or timeout state, or
 * AutoQuerier schedules the next count-down until the intervals run out. The fragment is retained,
 * and its querier is created only once, so polling starts once per fragment instance, using the
 * values read in handleArguments as request parameters.
 */
package com.xiaomi.payment.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.xiaomi.payment.R;
import com.xiaomi.payment.base.BaseFragment;
import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.task.BaseQueryTask;
import com.xiaomi.payment.task.BaseQueryTask$Result;
import com.xiaomi.payment.task.CountDownTask;
import com.xiaomi.payment.task.QueryAndPayTask;
import com.xiaomi.payment.task.QueryAndPayTask$Result;
import com.xiaomi.payment.task.QueryTask;

public abstract class BaseProgressFragment extends BaseFragment {
	
	protected long mRechargeDenom;
	
	protected long mRechargeMibi;
	protected String mChargeOrderId;
	
	protected boolean mQuick;
	protected String mOrder;
	protected String mTradeID;
	protected boolean mUseGiftcard;
	protected boolean mUsePartnerGiftcard;
	
	protected ProgressResultActivity mActivity;
	protected AutoQuerier mQuerier;
	
	QueryTaskAdapter mQueryTaskAdapter;
	QueryAndPayTaskAdapter mQueryAndPayTaskAdapter;
	
	private final int TASK_COUNT_DOWN = 0;
	private final int TASK_QUERY = 1;
	private final int TASK_QUERY_AND_PAY = 2;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Retaining the instance keeps mQuerier and the running adapters across activity
		// recreation, which is why onActivityCreated checks mQuerier before it starts polling.
		setRetainInstance(true);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Reassigned on every attach so that dialogs and status calls reach the current activity,
		// not a destroyed one.
		mActivity = (ProgressResultActivity)getActivity();
		if (mQuerier == null) {
			mQuerier = new AutoQuerier(this, getQueryInterval());
			startQueryProgress();
		}
	}
	
	@Override
	protected boolean handleArguments(Bundle arguments) {
		mRechargeDenom = arguments.getLong("payment_denomination");
		mRechargeMibi = arguments.getLong("payment_mibi");
		mChargeOrderId = arguments.getString("payment_recharge_id");
		mQuick = arguments.getBoolean("payment_quick");
		mOrder = arguments.getString("payment_order");
		mTradeID = arguments.getString("payment_tradeId");
		mUseGiftcard = arguments.getBoolean("payment_useGiftcard");
		mUsePartnerGiftcard = arguments.getBoolean("payment_usePartnerGiftcard");
		return super.handleArguments(arguments);
	}
	
	protected abstract void gotoProgressStatus(long mibi, String message, int queryCount);
	protected abstract void gotoTimeoutFailedStatus(long mibi);
	
	protected void gotoSuccessStatus(BaseQueryTask$Result result) {
		mActivity.gotoSuccessStatus(result);
	}
	
	protected void gotoSuccessStatus(QueryAndPayTask$Result result) {
		mActivity.gotoSuccessStatus(result);
	}
	
	protected void gotoFailStatus(int errorCode, String message, BaseQueryTask$Result result) {
		mActivity.gotoFailStatus(errorCode, message, result);
	}
	
	protected void gotoFailStatus(int errorCode, String message, QueryAndPayTask$Result result) {
		mActivity.gotoFailStatus(errorCode, message, result);
	}
	
	protected void onQueryBegin() {}
	protected void onQueryEnd() {}
	
	protected void onCountBegin(int total) {}
	protected void onCountDown(int count) {}
	protected void onCountEnd(int count) {}
	
	/**
	 * Each entry is the count handed to one CountDownTask, and the array length caps how many
	 * queries run. An empty array means no query ever starts.
	 */
	protected abstract int[] getQueryInterval();
	
	private void startQueryProgress() {
		// The querier is new here, so the first progress status shows a query count of 0.
		gotoProgressStatus(mRechargeMibi, null, mQuerier.getQueryCount());
		mQuerier.queryNext();
	}
	
	public boolean canBack() {
		return false;
	}
	
	// runs one count down per interval; each finished count down triggers a query
	public class AutoQuerier {
		final BaseProgressFragment fragment;
		private int mQueryCount;
		private int mQueryIndex;
		private int[] mQueryInterval;
		
		private CountDownTaskAdapter mCountDownTaskAdapter;
		
		public AutoQuerier(final BaseProgressFragment fragment, int[] queryInterval) {
			this.fragment = fragment;
			mQueryCount = 0;
			mQueryIndex = 0;
			mQueryInterval = queryInterval;
			mCountDownTaskAdapter = new CountDownTaskAdapter(fragment, fragment.getTaskManager());
		}
		
		public boolean hasNext() {
			return mQueryIndex < mQueryInterval.length;
		}
		
		public int getQueryCount() {
			return mQueryCount;
		}
		
		/**
		 * The index advances only when a count-down actually started. For example, with intervals
		 * {5, 10} the first call starts a count of 5 and leaves count 1 and index 1. A wait result
		 * shows count 1 and starts a count of 10, leaving index 2. A second wait finds hasNext
		 * false and times out.
		 */
		public boolean queryNext() {
			boolean result = query();
			if (result) {
				mQueryIndex++;
			}
			return result;
		}
		
		public boolean query() {
			boolean result = false;
			if (hasNext()) {
				int interval = mQueryInterval[mQueryIndex];
				mCountDownTaskAdapter.start(interval);
				// The count rises on every start, while only queryNext moves the index, so calling
				// query directly repeats the same interval.
				mQueryCount++;
				return true;
			}
			return result;
		}
	}
	
	class CountDownTaskAdapter extends TaskAdapter {
		private int mCount;
		final BaseProgressFragment fragment;
		
		public CountDownTaskAdapter(BaseProgressFragment fragment, TaskManager manager) {
			super(manager, new CountDownTask());
			this.fragment = fragment;
		}

		public void start(int count) {
			// The count is stored before start so that onPrepareParameters sends it as the "count"
			// parameter.
			mCount = count;
			start();
		}
		
		@Override
		protected SortedParameter onPrepareParameters() {
			SortedParameter parameters = new SortedParameter();
			parameters.add("count", mCount);
			return parameters;
		}
		
		@Override
		public void onProgressUpdate(Object count) {
			// Progress values are cast to Integer, so the count-down task must report Integers.
			fragment.onCountDown((Integer) count);
		}
		
		@Override
		public void onTaskStart() {
			fragment.onCountBegin(mCount);
		}
		
		@Override
		public void onTaskComplete(Object result) {
			// The query adapters are created on the first count-down end and reused for every
			// later poll, so they keep the same task objects.
			fragment.onCountEnd(0);
			if (fragment.mQuick) {
				if (fragment.mQueryAndPayTaskAdapter == null) {
					fragment.mQueryAndPayTaskAdapter = new QueryAndPayTaskAdapter(this.fragment, fragment.getActivity(), fragment.getSession(), fragment.getTaskManager());
				}
				fragment.mQueryAndPayTaskAdapter.start(fragment.mChargeOrderId, fragment.mRechargeMibi, fragment.mOrder, fragment.mTradeID, fragment.mUseGiftcard, fragment.mUsePartnerGiftcard);
			} else {
				if (fragment.mQueryTaskAdapter == null) {
					fragment.mQueryTaskAdapter = new QueryTaskAdapter(this.fragment, fragment.getActivity(), fragment.getSession(), fragment.getTaskManager());
				}
				fragment.mQueryTaskAdapter.start(fragment.mChargeOrderId, fragment.mRechargeMibi);
			}
		}
	}
	
	class BaseQueryTaskAdapter<TaskResult extends BaseQueryTask$Result> extends BasePaymentTaskAdapter {
		final BaseProgressFragment fragment;
		protected String mChargeOrderId;
		protected long mRechargeMibi;
		protected ProgressDialog mDialog;
		
		public BaseQueryTaskAdapter(BaseProgressFragment fragment, Context context, TaskManager manager, int taskId, BaseQueryTask task) {
			super(context, manager, task);
			this.fragment = fragment;
		}
		
		public void start(String chargeOrderId, long mibi) {
			mChargeOrderId = chargeOrderId;
			mRechargeMibi = mibi;
			start();
		}

		@Override
		protected SortedParameter onPrepareParameters() {
			SortedParameter ret = new SortedParameter();
			ret.add("chargeOrderId", mChargeOrderId);
			ret.add("mibi", mRechargeMibi);
			return ret;
		}
		
		@Override
		protected void onPreConnection() {
			// A new dialog is shown on the current activity for each query, and onPostConnection
			// dismisses it.
			mDialog = new ProgressDialog(fragment.mActivity);
			mDialog.setMessage(fragment.getString(R.string.mibi_progress_querying));
			mDialog.show();
			fragment.onQueryBegin();
		}

		@Override
		protected boolean onPostConnection() {
			mDialog.dismiss();
			fragment.onQueryEnd();
			return true;
		}

		// The base's handlers pass the task's result on to the typed ones below.
		@Override
		protected void handleNetworkError(int reason, int httpcode, BasePaymentTask$Result data) {
			// These casts are unchecked, so each subclass's TaskResult must match the result class
			// its task produces.
			handleNetworkError(reason, httpcode, (TaskResult) data);
		}

		@Override
		protected void handleError(String reason, int httpcode, BaseErrorHandleTask$Result content) {
			handleError(reason, httpcode, (TaskResult) content);
		}

		@Override
		protected void handleSuccess(BasePaymentTask$Result content) {
			handleSuccess((TaskResult) content);
		}

		protected void handleNetworkError(int reason, int httpcode,
				TaskResult data) {
			// The reason is a string resource id. A network error is treated like a wait: it polls
			// again while intervals remain and fails only when they are exhausted.
			handleTradeRetry(fragment.getString(reason), httpcode, data);
		}
		
		protected void handleError(String reason, int httpcode,
				TaskResult content) {
			// Server errors end polling at once, and the HTTP code becomes the fail status error
			// code.
			fragment.gotoFailStatus(httpcode, reason, content);
		}
		
		protected void handleSuccess(TaskResult content) {
			// A status string outside these four changes no state and schedules no further query.
			if (TextUtils.equals(content.mChargeStatus, "TRADE_SUCCESS")) {
				handleTradeSuccess(content);
			} else if (TextUtils.equals(content.mChargeStatus, "WAIT_BUYER_PAY")) {
				handleTradeWait(content);
			} else if (TextUtils.equals(content.mChargeStatus, "TRADE_CLOSED")) {
				handleTradeClosed(content);
			} else if (TextUtils.equals(content.mChargeStatus, "TRADE_FAIL")) {
				handleTradeFailed(content);
			}
		}

		protected void handleTradeSuccess(TaskResult content) {
			fragment.gotoSuccessStatus(content);
		};
		
		protected void handleTradeFailed(TaskResult content) {
			fragment.gotoFailStatus(1, content.mErrorDesc, content);
		};
		
		protected void handleTradeClosed(TaskResult content) {
			long recharge = content.mRechargeFee;
			// Falls back to the requested amount when the server reports none. For example, a fee
			// of 0 with a requested 100 shows 100.
			if (recharge <= 0) {
				recharge = mRechargeMibi;
			}
			fragment.gotoTimeoutFailedStatus(recharge);
		}
		
		protected void handleTradeWait(TaskResult content) {
			long recharge = content.mRechargeFee;
			if (recharge <= 0) {
				recharge = mRechargeMibi;
			}
			if (fragment.mQuerier.hasNext()) {
				fragment.gotoProgressStatus(recharge, fragment.getString(R.string.mibi_progress_warning_waiting), fragment.mQuerier.getQueryCount());
				fragment.mQuerier.queryNext();
			} else {
				// Running out of intervals while the payment is still waiting ends in the timeout
				// state, not a failure.
				fragment.gotoTimeoutFailedStatus(recharge);
			}
		}
		
		protected void handleTradeRetry(String message, int httpcode, TaskResult content) {
			long recharge = content.mRechargeFee;
			if (recharge <= 0) {
				recharge = mRechargeMibi;
			}
			if (fragment.mQuerier.hasNext()) {
				fragment.gotoProgressStatus(recharge, message, fragment.mQuerier.getQueryCount());
				fragment.mQuerier.queryNext();
			} else {
				// When retries are exhausted after network errors, polling ends in the fail status
				// with the last message and HTTP code.
				fragment.gotoFailStatus(httpcode, message, content);
			}
		}
	}
	
	class QueryTaskAdapter extends BaseQueryTaskAdapter<BaseQueryTask$Result> {
		/**
		 * Shadows the base class's field with the same reference.
		 */
		final BaseProgressFragment fragment;
		
		public QueryTaskAdapter(BaseProgressFragment fragment, Context context, Session session, TaskManager manager) {
			super(fragment, context, manager, TASK_QUERY, new QueryTask(context, session));
			this.fragment = fragment;
		}
	}
	
	class QueryAndPayTaskAdapter extends BaseQueryTaskAdapter<QueryAndPayTask$Result> {
		final BaseProgressFragment fragment;
		
		protected String mOrder;
		protected String mTradeID;
		protected boolean mUseGiftcard;
		protected boolean mUsePartnerGiftcard;
		
		public QueryAndPayTaskAdapter(BaseProgressFragment fragment, Context context, Session session, TaskManager manager) {
			super(fragment, context, manager, TASK_QUERY_AND_PAY, new QueryAndPayTask(context, session));
			this.fragment = fragment;
		}

		public void start(String chargeOrderId, long mibi, String order, String tradeID, boolean useGiftcard, boolean usePartnerGiftcard) {
			mOrder = order;
			mTradeID = tradeID;
			mUseGiftcard = useGiftcard;
			mUsePartnerGiftcard = usePartnerGiftcard;
			// The order fields are set before the two-argument start, so they are in place when
			// the parameters are prepared.
			start(chargeOrderId, mibi);
		}
		
		@Override
		protected SortedParameter onPrepareParameters() {
			// Extends the base parameters (chargeOrderId, mibi) with the order and gift card
			// fields.
			SortedParameter ret = super.onPrepareParameters();
			ret.add("order", mOrder);
			ret.add("tradeId", mTradeID);
			ret.add("useGiftcard", mUseGiftcard);
			ret.add("usePartnerGiftcard", mUsePartnerGiftcard);
			return ret;
		}
		
		// the recharge succeeded; the pay status tells whether the order itself was paid
		@Override
		protected void handleTradeSuccess(QueryAndPayTask$Result content) {
			// A pay status of 200 means success. Each other listed value maps to its own fail code
			// and message string, and any unlisted value falls back to code 1 with the common
			// error message.
			if (content.mPayStatus == 200) {
				fragment.gotoSuccessStatus(content);
			} else if (content.mPayStatus == 1985) {
				fragment.gotoFailStatus(1, fragment.getString(R.string.mibi_error_expired_summary), content);
			} else if (content.mPayStatus == 2001) {
				fragment.gotoFailStatus(4, fragment.getString(R.string.mibi_error_mili_summary), content);
			} else if (content.mPayStatus == 1986) {
				fragment.gotoFailStatus(7, fragment.getString(R.string.mibi_error_has_bought_summary), content);
			} else if (content.mPayStatus == 1990) {
				fragment.gotoFailStatus(8, fragment.getString(R.string.mibi_error_user_id_mismatch_summary), content);
			} else if (content.mPayStatus == 1991) {
				fragment.gotoFailStatus(13, fragment.getString(R.string.mibi_error_illegal_order_summary), content);
			} else if (content.mPayStatus == 1993) {
				fragment.gotoFailStatus(9, fragment.getString(R.string.mibi_error_frozen_summary), content);
			} else {
				fragment.gotoFailStatus(1, fragment.getString(R.string.mibi_error_common_summary), content);
			}
		};
	}
	
	@Override
	protected String getParentName() {
		// Casts the host activity, so this fragment must be attached to a ProgressResultActivity.
		return ((ProgressResultActivity)this.getActivity()).getRechargeChannel();
	}
	
	protected String getRechargeScenario() {
		return ((ProgressResultActivity)this.getActivity()).getRechargeScenario();
	}
}
