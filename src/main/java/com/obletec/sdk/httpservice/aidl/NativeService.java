/*
 * In-process Binder that forwards each request and its callback to the shared HttpMessageQueue and
 * returns at once; the reply arrives later on the queue's thread.
 */
package com.obletec.sdk.httpservice.aidl;

import android.os.Binder;

import com.obletec.sdk.httpservice.http.HttpMessageQueue;
import com.obletec.sdk.presenter.nativerequest.NativeRequest;

/** 进程内的请求服务：把请求交给消息队列发送 */
public class NativeService extends Binder {
    public void sendRequest(NativeRequest req, ICallBack callback) {
        HttpMessageQueue.Instance().addMsgToQueue(req, callback);
    }
}
