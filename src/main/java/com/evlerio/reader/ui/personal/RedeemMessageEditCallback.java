/*
 * Checks a submitted redeem message before saving it. Empty input is refused with a toast, an
 * unchanged message succeeds without a request, and only a changed message is sent through
 * RedeemInfoView.submitMessage.
 */
package com.evlerio.reader.ui.personal;

import android.text.TextUtils;

import com.evlerio.reader.ui.general.EditResult;
import com.evlerio.reader.ui.general.MessageEditCallback;
import com.evlerio.reader.ui.general.ToastMaker;
import com.evlerio.resources3.ResourceIds;

class RedeemMessageEditCallback implements MessageEditCallback {
    final RedeemMessageClickListener listener;

    RedeemMessageEditCallback(RedeemMessageClickListener redeemMessageClickListener) {
        this.listener = redeemMessageClickListener;
    }

    @Override
    public void onSubmit(String message, EditResult callback) {
        if (TextUtils.isEmpty(message)) {
            ToastMaker.make(this.listener.redeemView.getContext(), this.listener.redeemView.getResources().getString(ResourceIds.personal__personal_redeem_info_view__prompt), 3).show();
            // An empty reason is passed because the toast above already explains the refusal.
            callback.onFailed("");
            return;
        }
        // TextUtils.equals treats two nulls as equal. For example, resubmitting the same text
        // skips submitMessage and succeeds at once.
        if (!TextUtils.equals(message, this.listener.redeemView.redeemFund.getMessage())) {
            this.listener.redeemView.submitMessage(message, callback);
        } else {
            callback.onSucceeded();
        }
    }
}
