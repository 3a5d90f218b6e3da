/*
 * Loads the account summary (balance, gift cards, frozen state) for MiliCenterFragment and chains
 * the grid load after it. onPreConnection shows a full loading view when the grid also needs
 * reloading, or only a header spinner otherwise. handleSuccess fills the balance and gift card
 * views, sets the menu bubble, and then either starts mHomePageGridTaskAdapter or shows the page
 * directly. The grid request therefore starts only after a successful summary for an account that
 * is not frozen. The base-typed overrides only cast to MiliCenterTask$Result and forward.
 */
package com.xiaomi.payment.ui.fragment;


import com.xiaomi.payment.platform.R;
import android.content.Context;
import android.view.View;

import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.xiaomi.payment.task.MiliCenterTask;
import com.xiaomi.payment.task.MiliCenterTask$Result;

class MiliCenterFragment$MiliCenterTaskAdapter extends BasePaymentTaskAdapter {
    final /* synthetic */ MiliCenterFragment this$0;

    public MiliCenterFragment$MiliCenterTaskAdapter(MiliCenterFragment fragment, Context context, Session session, TaskManager manager) {
        super(context, manager, new MiliCenterTask(context, session));
        this.this$0 = fragment;
    }

    @Override
    protected void handleAccountFrozenErrorCode(String message, BasePaymentTask$Result result) {
        handleAccountFrozenErrorCode(message, (MiliCenterTask$Result) result);
    }

    @Override
    protected void handleError(String message, int errorCode, BaseErrorHandleTask$Result result) {
        handleError(message, errorCode, (MiliCenterTask$Result) result);
    }

    @Override
    protected void handleSuccess(BasePaymentTask$Result result) {
        handleSuccess((MiliCenterTask$Result) result);
    }

    /**
     * Has no body, so a frozen-account error code from this task changes nothing on screen; the
     * frozen layout comes only from result.mFrozen on success.
     */
    protected void handleAccountFrozenErrorCode(String message, MiliCenterTask$Result result) {
    }

    protected void handleError(String message, int errorCode, MiliCenterTask$Result result) {
        this.this$0.mErrorText.setText(message);
        this.this$0.showErrorView();
    }

    protected void handleSuccess(MiliCenterTask$Result result) {
        // Starts as true so it also serves as the default for the stored preference below; it is
        // cleared unless that preference is on and at least one gift card is available.
        boolean showBubble = true;
        if(result.mFrozen) {
            this.this$0.showFrozenMilicenter();
        }
        else {
            long balance = result.mBalance;
            this.this$0.mBalanceValueView.setBalance(balance);
            this.this$0.mGiftcardValue = result.mGiftcardValue;
            int giftcardNum = result.mGiftcardAvailableNum;
            // For example, 3 available cards fills the text with 3 and shows the gift card row; 0
            // or a negative count hides the row.
            if(giftcardNum > 0) {
                this.this$0.mGiftcardNumText.setText(this.this$0.getString(R.string.mibi_giftcard_with_num, new Object[]{Integer.valueOf(giftcardNum)}));
                this.this$0.mGiftcardView.setVisibility(View.VISIBLE);
            }
            else {
                this.this$0.mGiftcardView.setVisibility(View.GONE);
            }

            boolean bubbleEnabled = this.this$0.mSession.getUserPreferences().getBoolean("show_giftcard_bubble", showBubble);
            MiliCenterFragment fragment = this.this$0;
            // The bubble appears only when both conditions hold: the preference true with 2 cards
            // gives true, while the preference true with 0 cards gives false.
            if(!bubbleEnabled || giftcardNum <= 0) {
                showBubble = false;
            }

            fragment.updateMenuData(showBubble);
            // When the grid is stale, showing the page is left to the grid adapter's success
            // handler, so the page appears together with fresh grid data.
            if(this.this$0.mHomeGridNeedRefresh) {
                this.this$0.mHomePageGridTaskAdapter.start(new Object[0]);
            }
            else {
                this.this$0.showMilicenter();
            }
        }
    }

    public void onPreConnection() {
        // Uses the same flag as handleSuccess, so the loading view chosen here matches whether a
        // second request will follow.
        if(this.this$0.mHomeGridNeedRefresh) {
            this.this$0.showLoadingView();
        }
        else {
            this.this$0.showHeadLoadingView();
        }
    }
}
