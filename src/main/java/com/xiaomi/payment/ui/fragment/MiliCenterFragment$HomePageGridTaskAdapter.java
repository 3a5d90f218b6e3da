/*
 * Connects the home page grid request to MiliCenterFragment. The adapter builds a HomePageGridTask
 * from the given context and session, and the base class calls back one of three handlers with the
 * result. Each base-typed override casts the result to HomePageGridTask$Result and forwards it to
 * the matching typed overload, which then changes the fragment's views. On success the handler
 * clears mHomeGridNeedRefresh, the flag that MiliCenterTaskAdapter checks before starting this
 * adapter.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;

import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.xiaomi.payment.task.HomePageGridTask;
import com.xiaomi.payment.task.HomePageGridTask$Result;

class MiliCenterFragment$HomePageGridTaskAdapter extends BasePaymentTaskAdapter {
    final /* synthetic */ MiliCenterFragment this$0;

    public MiliCenterFragment$HomePageGridTaskAdapter(MiliCenterFragment fragment, Context context, Session session, TaskManager manager) {
        super(context, manager, new HomePageGridTask(context, session));
        this.this$0 = fragment;
    }

    @Override
    protected void handleAccountFrozenErrorCode(String message, BasePaymentTask$Result result) {
        handleAccountFrozenErrorCode(message, (HomePageGridTask$Result) result);
    }

    @Override
    protected void handleError(String message, int errorCode, BaseErrorHandleTask$Result result) {
        handleError(message, errorCode, (HomePageGridTask$Result) result);
    }

    @Override
    protected void handleSuccess(BasePaymentTask$Result result) {
        handleSuccess((HomePageGridTask$Result) result);
    }

    protected void handleAccountFrozenErrorCode(String message, HomePageGridTask$Result result) {
        // A frozen account switches the page to the frozen layout instead of showing the grid.
        this.this$0.showFrozenMilicenter();
    }

    protected void handleError(String message, int errorCode, HomePageGridTask$Result result) {
        // The server message is placed in the error view before that view replaces the page
        // content.
        this.this$0.mErrorText.setText(message);
        this.this$0.showErrorView();
    }

    protected void handleSuccess(HomePageGridTask$Result result) {
        // Cleared before the grid is drawn, so the next summary load shows the page directly
        // instead of fetching the grid again.
        this.this$0.mHomeGridNeedRefresh = false;
        this.this$0.showMilicenter();
        this.this$0.updateHomeGridData(result);
    }
}
