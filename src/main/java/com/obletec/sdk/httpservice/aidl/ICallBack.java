/*
 * One-method callback; HttpMessageQueue calls it on its worker thread with a null block.
 */
package com.obletec.sdk.httpservice.aidl;

import android.os.Bundle;

/** 请求完成后的回调：结果码、数据块和请求信息 */
public interface ICallBack {
    void transferResponse(String json, BlockParcel blockpcl, Bundle data);
}
