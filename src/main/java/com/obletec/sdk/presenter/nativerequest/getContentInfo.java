/*
 * Plain request to the getContentInfo interface that uses all base behaviour.
 */
package com.obletec.sdk.presenter.nativerequest;

public class getContentInfo extends NativeRequest {
    @Override
    public String getInterfaceName() {
        return "getContentInfo";
    }
}
