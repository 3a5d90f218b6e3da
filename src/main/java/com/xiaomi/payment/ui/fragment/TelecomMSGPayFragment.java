/*
 * Pays for an order by sending one SMS whose target number and text come from the fragment
 * arguments. handleArguments chooses the argument keys by channel, and handleOnActivityCreated
 * attaches the confirm listener. A click starts a SendSMSTask through TelecomSendSMSTaskAdapter,
 * but only once a charge order id exists. The adapter shows a notification and locks the back
 * action while the message is sent, then restores both. It maps each send failure to an error
 * message and moves on to the progress query on success.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.RechargeManager$CHANNELS;
import com.xiaomi.payment.task.SendSMSTask;
import com.xiaomi.payment.task.SendSMSTask$Result;
import com.xiaomi.payment.ui.SendSMSTaskAdapter;

public class TelecomMSGPayFragment extends MessageOrderPayFragment {

    /**
     * Both fields stay null when the channel argument matches neither known channel, and the task
     * is then built with null values.
     */
    String mMSGNumber;
    String mMSGContent;

    private View.OnClickListener mConfirmClickListener=new View.OnClickListener(){

        @Override
        public void onClick(View view) {
            // With no charge order id the click does nothing, so no SMS is sent before an order
            // exists.
            if(!TextUtils.isEmpty(mChargeOrderId)){
                new TelecomSendSMSTaskAdapter(TelecomMSGPayFragment.this,
                        getTaskManager(), new SendSMSTask(getActivity(), mMSGNumber,mMSGContent,
                        "com.xiaomi.payment.telecom", SendSMSTask$Result.class)).start();
            }
        }
    };

    class TelecomSendSMSTaskAdapter extends SendSMSTaskAdapter{

        /**
         * Kept so the callbacks can reach the fragment's fields and helpers.
         */
        final TelecomMSGPayFragment fragment;

        public TelecomSendSMSTaskAdapter(TelecomMSGPayFragment fragment, TaskManager manager,SendSMSTask task) {
            super(manager,task);
            this.fragment=fragment;
        }

        @Override
        public void onTaskStart(){
            // Both branches use mGoodsPriceInMibi as the amount; only the kind of notification
            // differs.
            if(fragment.isRechargeAndPay()){
                fragment.showPayNotification(fragment.mGoodsPriceInMibi);
            } else {
                fragment.showRechargeNotification(fragment.mGoodsPriceInMibi);
            }
            fragment.mButtonConfirm.startProgress();
            // Back stays blocked from here until onTaskComplete re-enables it.
            fragment.setCanBack(false);
        }

        @Override
        public void onTaskComplete(SendSMSTask$Result result) {
            fragment.mButtonConfirm.stopProgress();
            fragment.setCanBack(true);
            // The progress and back state are restored before the superclass handles the result.
            super.onTaskComplete(result);
        }

        @Override
        public void noSimError() {
            fragment.showError(R.string.mibi_msg_send_no_sim_error,
                    11);
        }

        @Override
        public void noNetError() {
            fragment.showError(R.string.mibi_msg_send_no_net_error,
                    11);
        }

        @Override
        public void sendFailError() {
            fragment.showError(R.string.mibi_msg_send_send_fail_error,
                    11);
        }

        @Override
        public void messageParameterError() {
            // Unlike the other three errors, which pass flag 11, the parameter error passes flag
            // 2.
            fragment.showError(R.string.mibi_msg_send_parameter_error,
                    2);

        }

        @Override
        public void sendSuccess() {
            fragment.gotoQueryProgress();
        }
    }

    @Override
    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);
        this.mButtonConfirm.setOnClickListener(mConfirmClickListener);
    }

    @Override
    protected void handleArguments(Bundle args) {
        super.handleArguments(args);
        String payMode = args.getString("payment_msgpay_channel");
        // The two channels carry the same message text and number under different argument keys.
        if(TextUtils.equals(payMode, RechargeManager$CHANNELS.TELCOMMSGPAY.getChannel())){
            mMSGContent = args.getString("sms_message");
            mMSGNumber  = args.getString("sms_number");
        } else if(TextUtils.equals(payMode,RechargeManager$CHANNELS.APITELCOMMSGPAY.getChannel())){
            mMSGContent = args.getString("message_content");
            mMSGNumber  = args.getString("sender_number");
        }
    }
}
