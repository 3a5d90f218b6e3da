/*
 * Requests content details and forwards them to the UI handler as message what 76, with the result
 * code in arg1. When the code is 0 and the cached JSON reply file is non-empty,
 * ContentInfo_JSONDataParser turns it into a ContentInfo stored in a copy of the caller's Bundle.
 */
package com.obletec.sdk.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.obletec.sdk.Action;
import com.obletec.sdk.presenter.jsonparser.ContentInfo_JSONDataParser;
import com.obletec.sdk.presenter.model.ContentInfo;

import org.json.JSONException;

/**
 *
 * 获取内容详情接口的Presenter
 */
public class GetContentInfoPresenter extends AbsPresenter {
    /**
     * 构造函数,handler由调用者传入，由在外部管理handler的生命周期
     *
     * @param handler 要传入的handler，一般为调用者的handler
     */
    public GetContentInfoPresenter(Context context, Handler handler) {
        super(context, handler);
    }

    @Override
    public void onResponse(String code, Bundle data) {
        Message msg = Message.obtain();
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
            // Cloning keeps the caller's Bundle unchanged by the put below.
            dataBundle = (Bundle) data.clone();
        }

        mJsonStr = getJSONObject();
        // getJSONObject returns null for a missing file, which TextUtils.isEmpty treats like an
        // empty string.
        if (!TextUtils.isEmpty(mJsonStr)) {

            switch (retCode) {
                case 0:
                    ContentInfo retContentInfo = null;
                    try {
                        retContentInfo = new ContentInfo_JSONDataParser(mJsonStr).getContentInfo();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Unlike the chapter presenters, the key is written even when parsing threw,
                    // so receivers can find "contentInfo" present but null.
                    dataBundle.putSerializable("contentInfo", retContentInfo);
                    break;

                default:
                    break;
            }
        }

        msg.setData(dataBundle);
        msg.arg1 = retCode;
        msg.what = 76;
        mUIHandler.sendMessage(msg);
    }

    @Override
    protected Action getReqName() {
        return Action.getContentInfo;
    }

}
