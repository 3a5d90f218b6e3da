/*
 * Requests chapter information and forwards it to the UI handler as message what 2, with the
 * parsed result code in arg1 and a copy of the caller's Bundle. On code 0 with a non-empty cached
 * JSON reply, the parsed chapter info is added under "chapterInfo".
 */
package com.obletec.sdk.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.obletec.sdk.Action;
import com.obletec.sdk.presenter.jsonparser.ChapterInfo_JSONDataParser;

import org.json.JSONException;

/**
 * <p/>
 * 获取章节信息接口的Presenter
 *
 */
public class GetChapterInfoPresenter extends AbsPresenter {
    /**
     * 构造函数,handler由调用者传入，由在外部管理handler的生命周期
     *
     * @param handler 要传入的handler，一般为调用者的handler
     */
    public GetChapterInfoPresenter(Context context, Handler handler) {
        super(context, handler);
    }

    @Override
    public void onResponse(String code, Bundle data) {

        Message msg = Message.obtain();
        // -1 marks an empty or non-numeric code, e.g. "abc"; such replies skip parsing.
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
            dataBundle = (Bundle) data.clone();
        }

        mJsonStr = getJSONObject();

        if (!TextUtils.isEmpty(mJsonStr)) {

            switch (retCode) {
                case 0:
                    try {
                        // The key is added only when parsing succeeds; on any exception the Bundle
                        // goes out without "chapterInfo" while arg1 still reads 0.
                        dataBundle.putSerializable("chapterInfo",
                                new ChapterInfo_JSONDataParser(mJsonStr).getChapterinfo());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                default:
                    break;
            }

        }

        msg.setData(dataBundle);
        msg.arg1 = retCode;
        msg.what = 2;
        mUIHandler.sendMessage(msg);

    }

    @Override
    public Action getReqName() {
        return Action.getChapterInfo;
    }
}
