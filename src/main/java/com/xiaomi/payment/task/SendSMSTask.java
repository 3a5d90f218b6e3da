/*
 * Sends one text message through the platform SmsManager and blocks the background thread until
 * the send status broadcast arrives. Input checks run first and stop at the first failure: an
 * empty number or content gives 104, an empty action gives 105, and a missing SIM card gives 101.
 * When all checks pass, a receiver is registered for the action, the message goes out with a
 * one-shot broadcast as its sent intent, and a latch waits for the receiver. The receiver's result
 * is then mapped to the payment codes and stored.
 */
package com.xiaomi.payment.task;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.norlatix.common.base.Task;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.platform.Receiver.SmsBroadcastReceiver;

import java.util.concurrent.CountDownLatch;

public class SendSMSTask extends Task {
    protected String mSMSNumber;
    protected String mSMSContent;
    protected String mSMSAction;
    protected Context mContext;

    public SendSMSTask(Context context, String phoneNumber, String content, String action,
            Class<?> resultClass) {
        super(resultClass);
        this.mContext = context;
        mSMSNumber = phoneNumber;
        mSMSContent = content;
        mSMSAction = action;
    }

    private void sendMessage(PendingIntent pendingIntent) {
        SmsManager smsManager = SmsManager.getDefault();
        smsManager.sendTextMessage(mSMSNumber, null, mSMSContent, pendingIntent, null);
    }

    @Override
    protected void doInBackground(SortedParameter params, Object result) {
        // The cast requires the result object handed in to be a SendSMSTask$Result, so the class
        // passed to the constructor must match.
        doInBackground(params, (SendSMSTask$Result) result);
    }

    protected void doInBackground(SortedParameter params, SendSMSTask$Result result) {
        boolean isError = false;

        // A null number, content or action throws instead of setting a code, because isEmpty is
        // called directly.
        if (mSMSNumber.isEmpty() || mSMSContent.isEmpty()) {
            result.mResultCode = 104;
            isError = true;
        }

        if (!isError && mSMSAction.isEmpty()) {
            result.mResultCode = 105;
            isError = true;
        }

        if (!isError) {
            TelephonyManager tm = (TelephonyManager) mContext.getApplicationContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (!tm.hasIccCard()) {
                result.mResultCode = 101;
                isError = true;
            }
        }

        if (!isError) {
            int resultCode;
            Intent sentIntent = new Intent(mSMSAction);
            // Limiting the intent to this app's package keeps the sent-status broadcast inside the
            // app that registered the receiver.
            sentIntent.setPackage(mContext.getPackageName());
            PendingIntent sentPendingIntent = PendingIntent.getBroadcast(
                    mContext, 0, sentIntent, PendingIntent.FLAG_ONE_SHOT);

            // The receiver is registered before the message is sent, so the status broadcast
            // cannot arrive before anything is listening; the latch of one is released by the
            // receiver it is handed to.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            IntentFilter sentFilter = new IntentFilter(mSMSAction);
            SmsBroadcastReceiver sentReceiver = new SmsBroadcastReceiver();
            sentReceiver.setCountDownLatch(countDownLatch);
            sentReceiver.reset();
            mContext.registerReceiver(sentReceiver, sentFilter);

            sendMessage(sentPendingIntent);

            try {
                // The wait has no timeout; on interruption only a stack trace is printed and the
                // code goes on to read whatever result the receiver holds.
                countDownLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // map the send result to the payment error codes; other values pass through
            resultCode = sentReceiver.getResult();
            // For example, RESULT_ERROR_RADIO_OFF becomes 102, while RESULT_ERROR_GENERIC_FAILURE
            // and RESULT_ERROR_NULL_PDU both become 103.
            switch (resultCode) {
                case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                    resultCode = 103;
                    break;
                case SmsManager.RESULT_ERROR_RADIO_OFF:
                    resultCode = 102;
                    break;
                case SmsManager.RESULT_ERROR_NULL_PDU:
                    resultCode = 103;
                    break;
                default:
                    break;
            }

            result.mResultCode = resultCode;
            // The receiver is unregistered only on this path, after the result is stored, so each
            // receiver serves exactly one send.
            mContext.unregisterReceiver(sentReceiver);
        }
    }

}
