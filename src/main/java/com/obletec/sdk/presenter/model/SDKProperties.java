/*
 * Immutable holder for the four SDK client settings (client ID, client secret, channel code and
 * redirect URI), set once in the constructor and read through getters.
 */
package com.obletec.sdk.presenter.model;

/**
 * SDK配置信息的实体类
 *
 */
public class SDKProperties
{
    private String sdk_client_id;
    
    private String sdk_client_secret;
    
    private String sdk_channel_code;
    
    private String sdk_redirect_uri;

    /**
     * The constructor has no setter counterpart, so the values are fixed once the object is built;
     * arguments are stored as given, with no checks.
     */
    public SDKProperties(String sdk_client_id, String sdk_client_secret, String sdk_channel_code,
            String sdk_redirect_uri)
    {
       this.sdk_client_id = sdk_client_id;
       this.sdk_client_secret = sdk_client_secret;
       this.sdk_channel_code = sdk_channel_code;
       this.sdk_redirect_uri = sdk_redirect_uri;
    }

    public String getSdk_client_id()
    {
        return sdk_client_id;
    }

    public String getSdk_client_secret()
    {
        return sdk_client_secret;
    }

    public String getSdk_channel_code()
    {
        return sdk_channel_code;
    }

    public String getSdk_redirect_uri()
    {
        return sdk_redirect_uri;
    }

}
