/*
 * Plain request to the getChapterInfo interface that uses all base behaviour.
 */
package com.obletec.sdk.presenter.nativerequest;

public class getChapterInfo extends NativeRequest {
    @Override
    public String getInterfaceName() {
        return "getChapterInfo";
    }
}
