/*
 * Base for presenters that turn an Action into a native request, queue it and hand the reply back
 * to a subclass. sendRequest builds the request for getReqName(), stores it in mReq with the
 * caller's Bundle and queues it with mCallback. That callback is a ResponseCallback, which later
 * calls onResponse. Subclasses then read the reply from a JSON file whose name is derived from
 * mReq. The static delayed lists are shared with NativeServiceConnection.
 */
package com.obletec.sdk.presenter;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;

import com.obletec.sdk.Action;
import com.obletec.sdk.httpservice.aidl.ICallBack;
import com.obletec.sdk.httpservice.aidl.NativeService;
import com.obletec.sdk.httpservice.http.HttpMessageQueue;
import com.obletec.sdk.presenter.nativerequest.NativeRequest;
import com.obletec.sdk.presenter.nativerequest.accessTokenSDK;
import com.obletec.sdk.presenter.nativerequest.downloadContent;
import com.obletec.sdk.presenter.nativerequest.downloadContentAck;
import com.obletec.sdk.presenter.nativerequest.getChapterInfo;
import com.obletec.sdk.presenter.nativerequest.getChapterList;
import com.obletec.sdk.presenter.nativerequest.getContentInfo;
import com.obletec.sdk.util.NLog;
import com.obletec.sdk.util.PhysicalStorage;
import com.obletec.sdk.util.StringUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * 所有Presenter的基类
 *
 */
public abstract class AbsPresenter {
    public AbsPresenter(Context context, Handler handler) {
        this.mContext = context;
        this.mUIHandler = handler;
        this.mCallback = new ResponseCallback(this);
    }

    protected Context mContext;
    protected Handler mUIHandler;
    protected ICallBack mCallback;
    protected NativeRequest mReq;
    /**
     * Entry i here pairs with entry i of mDelayedCallbackList; NativeServiceConnection sends the
     * pairs and then clears both lists.
     */
    static List mDelayedReqList = new ArrayList();
    static List mDelayedCallbackList = new ArrayList();
    protected static NativeService mNativeService;
    protected String mJsonStr;

    private int reqSequence;

    private static ServiceConnection conn = new NativeServiceConnection();

    /**
     * 分配序号
     */
    protected void setReqSequence() {
        // Math.random() lies in [0, 1), so the cast truncates to 0..999999; e.g. 0.4321987 gives
        // 432198.
        double dTmp = Math.random() * 1000000;
        reqSequence = (int) dTmp;
    }


    public void onRequest(Bundle data) {
    }

    public abstract void onResponse(String json, Bundle data);

    /**
     * 发送请求
     *
     * @return 本次请求的序号
     */
    public final int sendRequest(Bundle bundle) {
        // Send Request
        setReqSequence();
        // getReqName() must return one of the six Actions handled below, since a null request is
        // dereferenced a few lines further on.
        NativeRequest req = getRequestInstanceByIName(getReqName());
        // onRequest runs before mReq is replaced, so an override still sees the previous request,
        // or null on the first call.
        onRequest(bundle);
        mReq = req;
        mReq.setmReq_Id(reqSequence);
        mReq.setRequestParams(bundle);

        // Runs after the parameters are set and before queueing, so an override can adjust the new
        // request.
        setHTTPType();

        HttpMessageQueue.Instance().addMsgToQueue(req, mCallback);
        return reqSequence;
    }

    /**
     * 获取功能名称
     */
    protected abstract Action getReqName();

    /**
     * 根据功能名称创建对应的请求，未支持的功能返回null
     *
     * @param action
     * @return
     */
    private NativeRequest getRequestInstanceByIName(Action action) {
        NativeRequest req = null;
        switch (action) {
            case getContentInfo:
                req = new getContentInfo();
                break;
            case getChapterInfo:
                req = new getChapterInfo();
                break;
            case getChapterList:
                req = new getChapterList();
                break;
            case downloadContent:
                req = new downloadContent();
                break;
            case access_token:
                req = new accessTokenSDK();
                break;
            case downloadContentAck:
                req = new downloadContentAck();
                break;
            default:
                break;
        }
        return req;
    }

    /**
     * 根据类名获取xml存放路径
     *
     * @return
     */
    protected String getXMLPath() {
        if (mReq == null) {
            return null;
        } else {
            // The path is the cache directory + the request class simple name + an optional "_" +
            // suffix + ".json"; e.g. a getChapterInfo request with suffix "12" gives
            // <cache>getChapterInfo_12.json.
            StringBuilder sb = new StringBuilder(PhysicalStorage.getCachedFilePath());
            sb.append(mReq.getClass().getSimpleName());
            if (!StringUtil.isNullOrEmpty(mReq.getCustomSuffix())) {
                sb.append("_").append(mReq.getCustomSuffix());
            }
            sb.append(".json");
            return sb.toString();
        }
    }

    /**
     * 从本地xml文件获取数据
     *
     * @return xml结构数据
     */
    protected String getJSONObject() {
        String result = null;
        FileInputStream is = null;
        StringBuffer data = null;
        // With mReq null the path is null, so opening throws, the error is logged and null is
        // returned.
        String file = getXMLPath();

        try {
            is = new FileInputStream(new File(file));
            BufferedReader bufReader = new BufferedReader(new InputStreamReader(is));
            String line = "";
            data = new StringBuffer();

            // readLine drops line terminators, so lines are joined with nothing between them.
            while ((line = bufReader.readLine()) != null) {
                data.append(line);

            }
        } catch (Exception e) {
            NLog.e("AbsPresenter", "get doc from filename error : " + e.toString());
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // data exists only once the file has opened: an empty file gives "", and a read error
        // midway returns the part read so far.
        if (data != null) {
            result = data.toString();
        }

        return result;
    }

    protected void setHTTPType() {

    }
}
