/*
 * Creates a new CM_HttpConnectFacade on each call, whatever network mode and context are passed.
 */
package com.obletec.sdk.httpservice.http.connect;

import android.content.Context;

import com.obletec.sdk.httpservice.http.iinterface.ICM_HttpConnectOperation;

public class CM_HttpConnectFactory
{
    public static ICM_HttpConnectOperation createNetworkConnectOperation( int netWorkMode, Context context )
    {
        return new CM_HttpConnectFacade();
    }

}
