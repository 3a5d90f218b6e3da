/*
 * Query adapter for plain recharges: it runs a QueryTask and, when the charge status is
 * TRADE_SUCCESS, sends the fragment to its success screen. All other outcomes use
 * BaseQueryTaskAdapter's handling.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;

import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.xiaomi.payment.task.BaseQueryTask$Result;
import com.xiaomi.payment.task.QueryTask;
import com.xiaomi.payment.task.QueryTask$Result;

class BaseProgressFragment$QueryTaskAdapter extends
		BaseProgressFragment$BaseQueryTaskAdapter {
	final BaseProgressFragment progressFragment;

	// Forward to the typed overload below.
	@Override
	protected void handleTradeSuccess(BaseQueryTask$Result result) {
		// The cast relies on the result coming from the QueryTask built in the constructor.
		handleTradeSuccess((QueryTask$Result) result);
	}

	public BaseProgressFragment$QueryTaskAdapter(
			BaseProgressFragment baseprogressfragment, Context paramContext,
			Session session, TaskManager taskManager) {
		super(baseprogressfragment, paramContext, taskManager, new QueryTask(paramContext, session));
		progressFragment = baseprogressfragment;
	}

    protected void handleTradeSuccess(QueryTask$Result result) {
        super.handleTradeSuccess(result);
    
        // The typed argument selects the QueryTask$Result overload of gotoSuccessStatus, which
        // also carries banner data and the continue-recharge flag.
        progressFragment.gotoSuccessStatus(result);
    }
}
