/*
 * Bridges ICallBack replies to one AbsPresenter: each reply goes to that presenter's onResponse,
 * after an optional token update.
 */
package com.obletec.sdk.presenter;

import android.os.Bundle;

import com.obletec.sdk.httpservice.aidl.BlockParcel;
import com.obletec.sdk.httpservice.aidl.ICallBack;
import com.obletec.sdk.util.BPlusCApp;

/**
 * <p/>
 * HTTP请求的Response处理
 *
 */
class ResponseCallback implements ICallBack {
    final AbsPresenter presenter;

    ResponseCallback(AbsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void transferResponse(String json, BlockParcel blockpcl, Bundle data) {
        String reqInterface = data.getString("reqInterfaceName");
        // Only replies whose data names the interface "authenticate4" and carries a non-empty
        // tokenId update the app-wide token, and this happens before the presenter runs.
        if (reqInterface != null && "authenticate4".equals(reqInterface)) {
            String tokenId = data.getString("tokenId");
            if (tokenId != null && !"".equals(tokenId)) {
                BPlusCApp.setTokenId(tokenId);
            }
        }

        presenter.onResponse(json, data);
    }
}
