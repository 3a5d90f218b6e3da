/*
 * Plain request to the downloadContentAck interface that uses all base behaviour.
 */
package com.obletec.sdk.presenter.nativerequest;

public class downloadContentAck extends NativeRequest {
    @Override
    public String getInterfaceName() {
        return "downloadContentAck";
    }
}
