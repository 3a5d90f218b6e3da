/*
 * Plain request to the getChapterList interface that uses all base behaviour.
 */
package com.obletec.sdk.presenter.nativerequest;

public class getChapterList extends NativeRequest {
    @Override
    public String getInterfaceName() {
        return "getChapterList";
    }
}
