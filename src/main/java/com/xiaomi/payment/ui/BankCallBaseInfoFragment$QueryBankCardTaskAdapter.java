/*
 * Looks up a bank card's details on the server for the card entry screen. start records the card
 * number and the market values from the host activity, then runs QueryBankCardTask. A modal
 * progress dialog stays up while the connection is open. On success the returned bank name and
 * card type are copied into the BankCard and passed to BankCallInfoActivity; errors go to the
 * fragment's showError.
 */
package com.xiaomi.payment.ui;


import com.xiaomi.payment.R;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.model.BankCard;
import com.xiaomi.payment.task.QueryBankCardTask;
import com.xiaomi.payment.task.QueryBankCardTask$Result;

public class BankCallBaseInfoFragment$QueryBankCardTaskAdapter extends BasePaymentTaskAdapter {
    final BankCallBaseInfoFragment fragment;
    private BankCard mBankCard;
    private String mMarketType;
    private String mMarketVerify;
    private ProgressDialog mDialog;

    public BankCallBaseInfoFragment$QueryBankCardTaskAdapter(BankCallBaseInfoFragment fragment, Context context,
            Session session, TaskManager manager) {
        super(context, manager, new QueryBankCardTask(context, session));
        this.fragment = fragment;

    }

    /**
     * The market values are read again from the activity on each call, so every query uses the
     * current ones.
     */
    public void start(String cardNum) {
        mBankCard = new BankCard(cardNum);
        // Requires the host activity to be a BaseRechargeActivity.
        mMarketType = ((BaseRechargeActivity) fragment.getActivity()).getMarketType();
        mMarketVerify = ((BaseRechargeActivity) fragment.getActivity()).getMarketVerify();
        start();
    }

    @Override
    protected SortedParameter onPrepareParameters() {
        SortedParameter parameter = new SortedParameter();
        parameter.add("cardNum", mBankCard.mCardNum);
        parameter.add("marketType", mMarketType);
        // verify is optional, so it is sent only when non-empty, while marketType is always added,
        // even when null.
        if (!TextUtils.isEmpty(mMarketVerify)) {
            parameter.add("verify", mMarketVerify);
        }
        return parameter;
    }

    @Override
    protected void onPreConnection() {
        // The dialog cannot be cancelled, which keeps the user from sending a second query while
        // one is open.
        mDialog = new ProgressDialog(fragment.getActivity());
        mDialog.setMessage(fragment.getString(R.string.mibi_progress_bankcall_card_querying));
        mDialog.setCancelable(false);
        mDialog.show();
    }

    @Override
    protected boolean onPostConnection() {
        // Returning true lets the base adapter go on to its result handling after the dialog is
        // closed.
        mDialog.dismiss();
        return true;
    }

    @Override
    protected void handleSuccess(BasePaymentTask$Result result) {
        handleSuccess((QueryBankCardTask$Result)result);
    }

    @Override
    protected void handleError(String message, int code, BaseErrorHandleTask$Result result) {
        handleError(message, code, (QueryBankCardTask$Result)result);
    }

    protected void handleError(String message, int code, QueryBankCardTask$Result result) {
        fragment.showError(message, code);
    }

    @Override
    protected boolean handleServerErrorCode(String message, int errorCode, BasePaymentTask$Result result) {
        return handleServerErrorCode(message, errorCode, (QueryBankCardTask$Result)result);
    }

    protected boolean handleServerErrorCode(String message, int errorCode, QueryBankCardTask$Result result) {
        // The base handling always runs first; the return value below only says whether this
        // adapter has handled the code itself.
        super.handleServerErrorCode(message, errorCode, result);
        boolean handled = false;
        // server code 1997 is shown as client error code 4
        if (errorCode == 1997) {
            handleError(message, 4, result);
            handled = true;
        }
        return handled;
    }

    protected void handleSuccess(QueryBankCardTask$Result result) {
        // Fills the BankCard created in start; the host activity must be a BankCallInfoActivity.
        mBankCard.mBankName = result.mBankName;
        mBankCard.mCardType = result.mCardType;
        ((BankCallInfoActivity) fragment.getActivity()).showExtraInfo(mBankCard);
    }
}
