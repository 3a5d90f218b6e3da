/*
 * Query adapter for recharge-and-pay flows. It runs a QueryAndPayTask and adds the gift card flags
 * to the base query parameters. On a successful trade it maps the payment status to the fragment's
 * success or fail screen, and every other outcome goes through BaseQueryTaskAdapter's shared
 * handling.
 */
package com.xiaomi.payment.ui.fragment;


import com.xiaomi.payment.platform.R;
import android.content.Context;

import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.task.BaseQueryTask$Result;
import com.xiaomi.payment.task.QueryAndPayTask;
import com.xiaomi.payment.task.QueryAndPayTask$Result;

public class BaseProgressFragment$QueryAndPayTaskAdapter extends
		BaseProgressFragment$BaseQueryTaskAdapter {
	final BaseProgressFragment progressFragment;
	/**
	 * Set on every start call and sent with that round's query.
	 */
	protected boolean mUseGiftcard;
	protected boolean mUsePartnerGiftcard;

	// Forward to the typed overload below.
	@Override
	protected void handleTradeSuccess(BaseQueryTask$Result result) {
		handleTradeSuccess((QueryAndPayTask$Result) result);
	}

	public BaseProgressFragment$QueryAndPayTaskAdapter(
			BaseProgressFragment baseprogressfragment, Context paramContext,
			Session session, TaskManager taskManager) {
		super(baseprogressfragment, paramContext, taskManager, new QueryAndPayTask(paramContext, session));
		progressFragment = baseprogressfragment;
	}

	public void start(long rechargeMibi, boolean useGiftcard, boolean usePartnerGiftCard) {
		mUseGiftcard = useGiftcard;
		mUsePartnerGiftcard = usePartnerGiftCard;

		// The flags must be stored before delegating to start(long), which launches the task.
		start(rechargeMibi);
	}

	@Override
	protected SortedParameter onPrepareParameters() {
		// Adds to the base parameters, processId and mibi, rather than replacing them.
		SortedParameter parameters = super.onPrepareParameters();
		parameters.add("useGiftcard", mUseGiftcard);
		parameters.add("usePartnerGiftcard", mUsePartnerGiftcard);

		return parameters;
	}

	protected void handleTradeSuccess(QueryAndPayTask$Result result) {
		// Runs the empty base hook first, then branches on mPayStatus.
		super.handleTradeSuccess(result);

		// 200 opens the success screen. Each other listed status maps to its own fail code and
		// message; for example, 2001 becomes fail code 4 with the mili summary. Any unlisted
		// status gives code 1 with the common message.
		if (result.mPayStatus == 200) {
			progressFragment.gotoSuccessStatus(result);
		} else if (result.mPayStatus == 1985) {
			// Passing the typed result selects the fragment's gotoFailStatus overload that also
			// records the fee and the result text.
			progressFragment.gotoFailStatus(1, progressFragment.getString(R.string.mibi_error_expired_summary), result);
		} else if (result.mPayStatus == 2001) {
			progressFragment.gotoFailStatus(4, progressFragment.getString(R.string.mibi_error_mili_summary), result);
		} else if (result.mPayStatus == 1986) {
			progressFragment.gotoFailStatus(7, progressFragment.getString(R.string.mibi_error_has_bought_summary), result);
		} else if (result.mPayStatus == 1990) {
			progressFragment.gotoFailStatus(8, progressFragment.getString(R.string.mibi_error_user_id_mismatch_summary), result);
		} else if (result.mPayStatus == 1991) {
			progressFragment.gotoFailStatus(13, progressFragment.getString(R.string.mibi_error_illegal_order_summary), result);
		} else if (result.mPayStatus == 1993) {
			progressFragment.gotoFailStatus(9, progressFragment.getString(R.string.mibi_error_frozen_summary), result);
		} else {
			progressFragment.gotoFailStatus(1, progressFragment.getString(R.string.mibi_error_common_summary), result);
		}
	}
}
