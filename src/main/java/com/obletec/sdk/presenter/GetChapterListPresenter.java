/*
 * Requests the chapter list and forwards it to the UI handler as message what 67, with the result
 * code in arg1. On code 0 the cached JSON reply is parsed into a list of volumes plus the total
 * record count, and both are added to a copy of the caller's Bundle.
 */
package com.obletec.sdk.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.obletec.sdk.Action;
import com.obletec.sdk.presenter.jsonparser.ChapterList_JSONDataParser;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * <p/>
 * 获取章节列表信息接口的Presenter
 *
 */
public class GetChapterListPresenter extends AbsPresenter {
    /**
     * 构造函数,handler由调用者传入，由在外部管理handler的生命周期
     *
     * @param handler 要传入的handler，一般为调用者的handler
     */
    public GetChapterListPresenter(Context context, Handler handler) {
        super(context, handler);
    }

    @Override
    public void onResponse(String code, Bundle data) {

        Message msg = Message.obtain();
        int retCode = -1;

        if (!TextUtils.isEmpty(code)) {
            try {
                // An unparsable code keeps -1, e.g. "" or "x"; only 0 triggers parsing.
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
        // An empty or missing reply file skips parsing, and the message is still sent with the
        // code and the copied data.
        if (!TextUtils.isEmpty(mJsonStr)) {
            switch (retCode) {
                case 0:
                    ArrayList chpaterList = null;
                    try {
                        ChapterList_JSONDataParser parser = new ChapterList_JSONDataParser(mJsonStr);
                        chpaterList = parser.getChapterVolumns();
                        int totalRecord = parser.getIntByJsonKey("totalRecordCount");
                        // Both keys are added only after both parse calls return, so a parse error
                        // leaves neither in the Bundle while arg1 still reads 0.
                        dataBundle.putInt("totalRecordCount", totalRecord);
                        dataBundle.putSerializable("volumeList", chpaterList);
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
        msg.what = 67;
        mUIHandler.sendMessage(msg);
    }

    @Override
    protected Action getReqName() {
        return Action.getChapterList;
    }
}
