/*
 * Stores the bound NativeService in AbsPresenter's shared static field and flushes the requests
 * queued while no service was bound. On disconnect it clears that field.
 */
package com.obletec.sdk.presenter;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.obletec.sdk.httpservice.aidl.ICallBack;
import com.obletec.sdk.httpservice.aidl.NativeService;
import com.obletec.sdk.presenter.nativerequest.NativeRequest;
import com.obletec.sdk.util.NLog;

/**
 * <p/>
 * ServiceConnect监听器
 */
class NativeServiceConnection implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        NLog.d("AbsPresenter", "onServiceConnected");

        AbsPresenter.mNativeService = (NativeService) iBinder;

        // 将待发送的请求发送到底层
        for (int i = 0; i < AbsPresenter.mDelayedReqList.size(); i++) {
            // Entries are paired by index across the two lists and sent in insertion order, so the
            // lists must stay the same length.
            NativeRequest req = (NativeRequest) AbsPresenter.mDelayedReqList.get(i);
            ICallBack callback = (ICallBack) AbsPresenter.mDelayedCallbackList.get(i);
            AbsPresenter.mNativeService.sendRequest(req, callback);
        }
        // Both lists are cleared only after the whole loop, so an exception midway leaves every
        // entry in place.
        AbsPresenter.mDelayedReqList.clear();
        AbsPresenter.mDelayedCallbackList.clear();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        AbsPresenter.mNativeService = null;
    }
}
