/*
 * Requests a content download and adds the download phase, DOWNLOAD_START unless set, as a
 * downloadType parameter.
 */
package com.obletec.sdk.presenter.nativerequest;

import com.obletec.sdk.httpservice.util.RequestInfoUtil.REQUEST_MSG_TYPE;

public class downloadContent extends NativeRequest {
    private REQUEST_MSG_TYPE mDownloadType = REQUEST_MSG_TYPE.DOWNLOAD_START;

    public void setmDownloadType(REQUEST_MSG_TYPE downloadType) {
        mDownloadType = downloadType;
    }

    @Override
    public String getInterfaceName() {
        return "downloadContent";
    }

    @Override
    public String getUrl() {
        // The phase is written into mParams on each URL build, so it also appears in
        // getResponseInfo once getUrl has run.
        mParams.putString("downloadType", mDownloadType.name());
        return super.getUrl();
    }
}
