/*
 * Presenter for the downloadContentAck action that reads no reply file. onResponse only converts
 * the result code and forwards the caller's Bundle to the UI handler as message what 21.
 */
package com.obletec.sdk.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.obletec.sdk.Action;

public class DownloadContentAckPresenter extends AbsPresenter {
    /**
     * 构造函数
     *
     * @param context
     * @param handler
     */
    public DownloadContentAckPresenter(Context context, Handler handler) {
        super(context, handler);
    }

    @Override
    public void onResponse(String code, Bundle data) {
        Message msg = Message.obtain();
        // Stays -1 when code is empty or not an integer; e.g. "0" gives 0 and "ok" gives -1.
        int retCode = -1;

        if (!TextUtils.isEmpty(code)) {
            try {
                retCode = Integer.parseInt(code);
            } catch (NumberFormatException e) {
            }
        }

        Bundle dataBundle = null;
        if (data == null) {
            dataBundle = new Bundle();
        } else {
            // A clone is sent, so the handler never shares the caller's Bundle.
            dataBundle = (Bundle) data.clone();
        }
        msg.setData(dataBundle);
        msg.arg1 = retCode;
        msg.what = 21;
        mUIHandler.sendMessage(msg);
    }

    @Override
    protected Action getReqName() {
        return Action.downloadContentAck;
    }
}
