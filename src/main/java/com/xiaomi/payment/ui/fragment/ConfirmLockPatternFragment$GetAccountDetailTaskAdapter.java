/*
 * Loads the account's details and shows a masked identifier for it on the lock pattern screen,
 * then starts the logo animation. The email is preferred, then the phone number. The session's
 * user id is used when both are empty, and each value is masked with the matching FormatterUtils
 * type.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.text.TextUtils;

import com.norlatix.common.base.TaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.FormatterUtils;
import com.xiaomi.payment.data.Session;
import com.xiaomi.payment.task.GetAccountDetailTask;
import com.xiaomi.payment.task.GetAccountDetailTask$AccountDetail;

class ConfirmLockPatternFragment$GetAccountDetailTaskAdapter extends TaskAdapter {
    final /* synthetic */ ConfirmLockPatternFragment this$0;

    public ConfirmLockPatternFragment$GetAccountDetailTaskAdapter(ConfirmLockPatternFragment confirmLockPatternFragment, Context context, Session session, TaskManager taskManager) {
        super(taskManager, new GetAccountDetailTask(context, session));
        this.this$0 = confirmLockPatternFragment;
    }

    @Override
    public void onTaskComplete(Object accountDetail) {
        // Casts the untyped completion result so that the typed overload below handles it.
        onTaskComplete((GetAccountDetailTask$AccountDetail) accountDetail);
    }

    public void onTaskComplete(GetAccountDetailTask$AccountDetail accountDetail) {
        if (!TextUtils.isEmpty(accountDetail.email)) {
            this.this$0.mAccountTextView.setText(FormatterUtils.cover(accountDetail.email, FormatterUtils.FormatterType.TYPE_EMAIL));
        } else if (!TextUtils.isEmpty(accountDetail.phone)) {
            this.this$0.mAccountTextView.setText(FormatterUtils.cover(accountDetail.phone, FormatterUtils.FormatterType.TYPE_PHONE));
        } else {
            this.this$0.mAccountTextView.setText(FormatterUtils.cover(this.this$0.mSession.getUserId(), FormatterUtils.FormatterType.TYPE_NORMAL));
        }
        // Runs after whichever identifier was shown, so the animation starts on every completed
        // load.
        this.this$0.startLogoCircleAnimate();
    }
}
