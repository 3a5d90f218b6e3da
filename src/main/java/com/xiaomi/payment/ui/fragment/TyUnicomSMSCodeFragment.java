/*
 * Collects an SMS verification code for a payment, using adapters made for this pay channel.
 * handleArguments stores the pay id, the amount in money and the phone number, and the number is
 * shown in the summary text. Each adapter is created on first request and then reused. Every time
 * the reget adapter is requested, it is initialised again with the stored values, and that starts
 * its task. The check adapter treats server code 7003 as a recoverable error that re-enables the
 * confirm button.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.CheckTySMSCodeTask;
import com.xiaomi.payment.task.TyUnicomRegetSmsCodeTask;

public class TyUnicomSMSCodeFragment extends SMSCodeFragment {
    private String mPayId;
    private long mDenominationMoney;
    protected String mPhoneNum;
    private TyRegetSmsCodeTaskAdapter mTyRegetSmsCodeTaskAdapter;
    private TyCheckSMSCodeTaskAdapter mTyCheckSMSCodeTaskAdapter;

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        mPayId = arguments.getString("payId");
        mDenominationMoney = arguments.getLong("payment_denomination_money");
        mPhoneNum = arguments.getString("payment_phone_num");
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.doInflateView(inflater, container, savedInstanceState);
        // This runs after the superclass has inflated the layout, so mSmsCodeSummaryText is
        // expected to be set by then.
        mSmsCodeSummaryText.setText(getString(R.string.mibi_get_phone_sms_prompt, mPhoneNum));
        return view;
    }

    @Override
    protected RegetSmsCodeTaskAdapter getRegetSmsCodeTaskAdapter() {
        // The adapter is created only once, so mSession and mTaskManager must be ready on the
        // first call.
        if(mTyRegetSmsCodeTaskAdapter ==null){
            mTyRegetSmsCodeTaskAdapter = new TyRegetSmsCodeTaskAdapter
                    (this,getActivity(),mSession,mTaskManager);
        }
        // init also calls start, so each call of this getter sends a new code request, not only
        // the first.
        mTyRegetSmsCodeTaskAdapter.init(mPayId,mDenominationMoney,mPhoneNum);
        return mTyRegetSmsCodeTaskAdapter;
    }

    @Override
    protected TyCheckSMSCodeTaskAdapter getCheckSMSCodeTaskAdapter() {
        if(mTyCheckSMSCodeTaskAdapter ==null){
            mTyCheckSMSCodeTaskAdapter = new TyCheckSMSCodeTaskAdapter(this,getActivity(),mSession,mTaskManager);
        }
       return mTyCheckSMSCodeTaskAdapter;
    }


    public class TyCheckSMSCodeTaskAdapter extends CheckSMSCodeTaskAdapter {

        final TyUnicomSMSCodeFragment fragment;
        public TyCheckSMSCodeTaskAdapter(TyUnicomSMSCodeFragment fragment,Context context, Session session, TaskManager manager) {
            super(context, manager, new CheckTySMSCodeTask
                    (context, session));
            this.fragment= fragment;
        }

        @Override
        protected boolean handleServerErrorCode(String summary, int code, BasePaymentTask$Result result) {
            // Casts the base result to CheckTySMSCodeTask.Result and hands off to the typed
            // overload.
            return handleServerErrorCode(summary, code, (CheckTySMSCodeTask.Result) result);
        }

        protected boolean handleServerErrorCode(String summary, int code, CheckTySMSCodeTask.Result result){
            // Code 7003 is handled here: the error is shown, the confirm button is enabled again
            // so the code can be re-entered, and true is returned. Any other code goes to the
            // superclass.
            if(code == 7003){
                handleError(summary,code,result);
                fragment.mConfirmButton.setEnabled(true);
                return true;
            }
            return super.handleServerErrorCode(summary,code,result);
        }

    }
    public class TyRegetSmsCodeTaskAdapter extends RegetSmsCodeTaskAdapter {
        final TyUnicomSMSCodeFragment fragment;
        /**
         * These fields are separate from the fragment's fields of the same name and are filled
         * only by init.
         */
        private String  mPhoneNum;
        private long mDenominationMoney;
        private String  mDenominationPayId;
        public TyRegetSmsCodeTaskAdapter(TyUnicomSMSCodeFragment fragment,Context context, Session session, TaskManager manager) {
            super(context, manager, new TyUnicomRegetSmsCodeTask(context,
                    session));
            this.fragment=fragment;
           }
        public void init(String payId, long denominationMoney, String phoneNum){
            this.mDenominationPayId=payId;
            this.mDenominationMoney=denominationMoney;
            this.mPhoneNum=phoneNum;
            start();
        }
        @Override
        protected SortedParameter onPrepareParameters() {
            // The three values are added on top of the parameters the superclass prepares, and
            // chargeFee is in money units.
            SortedParameter parameter = super.onPrepareParameters();
            parameter.add("payId",mDenominationPayId);
            parameter.add("chargeFee",mDenominationMoney);
            parameter.add("mobileNo",mPhoneNum);
            return parameter;
        }
    }

}
