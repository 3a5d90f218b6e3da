/*
 * Requests download details and relays them to the UI handler. setHTTPType copies the download
 * type given at construction onto the request before it is queued. The reply arrives through
 * onResponse, which on code 0 parses the cached JSON file into transaction ID, URL, size and MIME
 * type. When the caller's downloadData has a non-zero chargeMode, it also starts a background DRM
 * update. The handler receives what 20 with the result code in arg1.
 */
package com.obletec.sdk.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.obletec.sdk.Action;
import com.obletec.sdk.database.form.DownloadData;
import com.obletec.sdk.httpservice.util.RequestInfoUtil.REQUEST_MSG_TYPE;
import com.obletec.sdk.meb.UpdateDRMThread;
import com.obletec.sdk.presenter.jsonparser.DownloadContent_JSONDataParser;
import com.obletec.sdk.presenter.model.downloadContentInfo;
import com.obletec.sdk.presenter.nativerequest.downloadContent;

import org.json.JSONException;

/**
 *
 * 生成下载URL明文接口的Presenter
 */
public class DownloadContentPresenter extends AbsPresenter {
    /**
     * 下载任务类型
     */
    private REQUEST_MSG_TYPE mDownloadType;
    protected final String TAG = "DownloadContentPresenter";

    /**
     * 构造函数,handler由调用者传入，由在外部管理handler的生命周期
     *
     * @param handler 要传入的handler，一般为调用者的handler
     */
    public DownloadContentPresenter(Context context, Handler handler, REQUEST_MSG_TYPE downloadType) {
        super(context, handler);
        mDownloadType = downloadType;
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
            dataBundle = (Bundle) data.clone();
        }
        // The reply file is read whatever the code is, but it is only parsed for code 0; an empty
        // or missing file skips parsing.
        mJsonStr = getJSONObject();
        if (!TextUtils.isEmpty(mJsonStr)) {
            switch (retCode) {
                case 0:
                    try {
                        DownloadContent_JSONDataParser parser = new DownloadContent_JSONDataParser(mJsonStr);
                        downloadContentInfo info = parser.getDownloadContentInfo();
                        // Keys are put one by one, so an exception from a later getter leaves the
                        // earlier keys in the Bundle.
                        dataBundle.putString("transactionId",info.getTransactionId());
                        dataBundle.putString("downloadUrl",info.getUrl());
                        dataBundle.putLong("size",info.getSize());
                        dataBundle.putString("mimeType",info.getMimeType());

                        DownloadData downloadData=null;
                        // The original data, not the clone, is checked; a missing entry skips the
                        // update, and an entry of another type is caught below.
                        if (data!=null){
                            downloadData= (DownloadData) data.getSerializable("downloadData");
                        }
                        if (downloadData!=null&&downloadData.chargeMode!=0){
                            updatedrm(downloadData.contentID,downloadData.chapterID,String.valueOf(downloadData.contentType));
                        }
                    }catch (JSONException je){
                        je.printStackTrace();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;

                default:
                    break;
            }
        }
        msg.setData(dataBundle);
        msg.arg1 = retCode;
        msg.what = 20;
        mUIHandler.sendMessage(msg);
    }

    @Override
    protected Action getReqName() {
        return Action.downloadContent;
    }

    @Override
    protected void setHTTPType() {
        // Runs from sendRequest after mReq is set, so the type lands on the request that is about
        // to be queued.
        if (mReq instanceof downloadContent){
            ((downloadContent)mReq).setmDownloadType(mDownloadType);
        }
    }

    // 更新drm数据库
    private void updatedrm(String contentID,String chapterID, String contentType) {
        try {
            // The thread is started but not joined, so the message below is sent without waiting
            // for the DRM update.
            UpdateDRMThread thread = new UpdateDRMThread(contentID, chapterID, contentType, 2);
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
