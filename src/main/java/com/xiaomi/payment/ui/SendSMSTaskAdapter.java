/*
 * Turns a finished SMS send task's result code into a call to one of five hooks. Every hook is
 * empty here, so a subclass overrides the ones it needs.
 */
package com.xiaomi.payment.ui;

import com.norlatix.common.base.TaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.task.SendSMSTask;
import com.xiaomi.payment.task.SendSMSTask$Result;

public class SendSMSTaskAdapter extends TaskAdapter {

    public SendSMSTaskAdapter(TaskManager taskManager, SendSMSTask task) {
        super(taskManager, task);
    }

    @Override
    public void onTaskComplete(Object result) {
        // The generic callback casts to the SMS result and hands off to the typed overload.
        onTaskComplete((SendSMSTask$Result) result);
    }

    public void onTaskComplete(SendSMSTask$Result result) {
        // -1 means success, 101 no SIM, 102 no network, and 104 and 105 a parameter error. Any
        // other code, such as 103, reaches sendFailError, since default matches wherever it
        // stands.
        switch (result.mResultCode) {
            default: {
                sendFailError();
                break;
            }
            case -1: {
                sendSuccess();
                break;
            }
            case 101: {
                noSimError();
                break;
            }
            case 104: {
                messageParameterError();
                break;
            }

            case 102: {
                noNetError();
                break;
            }

            case 105: {
                messageParameterError();
            }
        }
    }

    /**
     * Each hook does nothing by default, so an unoverridden outcome is silently ignored.
     */
    public void noNetError() {
    }

    public void messageParameterError() {
    }

    public void sendFailError() {
    }

    public void noSimError() {
    }

    public void sendSuccess() {
    }

}
