/*
 * Implements ICM_HttpConnectOperation by forwarding every call to the one CM_ClientManager it
 * owns. Headers, body and timeouts set through it apply to that manager's next executeRequest. The
 * response getters read the result of the latest request.
 */
package com.obletec.sdk.httpservice.http.connect;

import com.obletec.sdk.httpservice.http.iinterface.ICM_HttpConnectOperation;
import com.obletec.sdk.httpservice.http.iinterface.ICM_HttpConnectOperation$CM_HttpRequestType;
import com.obletec.sdk.httpservice.http.iinterface.ICM_HttpConnectOperation$CM_PostEntityType;

import java.io.InputStream;
import java.util.Map;

/**
 * 此类用于实现ICM_HttpConnectOperation接口
 * 提供访问网络的操作，例如执行请求，获取响应码、响应头和响应流等.
 *
 */
public class CM_HttpConnectFacade implements ICM_HttpConnectOperation
{
    private CM_ClientManager mHttpClientManager;

    public CM_HttpConnectFacade()
    {
        mHttpClientManager = new CM_ClientManager();

    }

    /**
     * Headers and the entity last for one executeRequest only, because the manager clears them
     * after each send.
     */
    @Override
    public void addHeaders( Map props )
    {
        mHttpClientManager.addAttachementHeaders(props);
    }

    @Override
    public int getResponseCodeToInt()
    {
        return mHttpClientManager.getResponseCodeToInt();
    }

    @Override
    public void addHttpEntity( ICM_HttpConnectOperation$CM_PostEntityType entityType, Object data )
    {
        mHttpClientManager.setHttpEntity(entityType, data);
    }

    /**
     * The manager takes the method first and the URL second, the reverse of this method's order.
     */
    @Override
    public boolean executeRequest( String url, ICM_HttpConnectOperation$CM_HttpRequestType method, boolean isAddInnerHeaders )
    {
        return mHttpClientManager.sendRequest(method, url, isAddInnerHeaders);
    }

    @Override
    public InputStream getResponseEntityStream()
    {
        return mHttpClientManager.getResponseInputStream();
    }

    @Override
    public String getResponseHeader( String headerName )
    {
        return mHttpClientManager.getResponseHeader(headerName);
    }

    @Override
    public void setConnectTimeout( int connectTimeout )
    {
        mHttpClientManager.setConnectTimeout(connectTimeout);
    }

    @Override
    public void setSocketTimeout( int socketTimeout )
    {
        mHttpClientManager.setSocketTimeout(socketTimeout);
    }

}
