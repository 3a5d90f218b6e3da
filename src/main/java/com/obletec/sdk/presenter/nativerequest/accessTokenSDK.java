/*
 * Builds the token request as a form body: the client id, secret, channel code and redirect URI
 * from the SDK properties, followed by each String parameter the caller set. Because a body is
 * present, the base URL gets no query string.
 */
package com.obletec.sdk.presenter.nativerequest;

import android.net.Uri;

import com.obletec.sdk.ObleTec;
import com.obletec.sdk.presenter.model.SDKProperties;

/** SSO取token：以SDK配置的客户端身份和调用者的参数POST到token接口 */
public class accessTokenSDK extends NativeRequest {
    @Override
    public String getInterfaceName() {
        return "access_token";
    }

    @Override
    public String getCustomSuffix() {
        // With no suffix, the cache file is always accessTokenSDK.json in the cache directory.
        return null;
    }

    @Override
    public String getPostBody() {
        Uri.Builder b = new Uri.Builder();
        SDKProperties p = ObleTec.getInstance().getSDKProperties();
        // If the SDK properties are missing, only the caller's String parameters are sent.
        if (p != null) {
            b.appendQueryParameter("client_id", p.getSdk_client_id());
            b.appendQueryParameter("client_secret", p.getSdk_client_secret());
            b.appendQueryParameter("channel_code", p.getSdk_channel_code());
            b.appendQueryParameter("redirect_uri", p.getSdk_redirect_uri());
        }
        for (String key : mParams.keySet()) {
            Object v = mParams.get(key);
            if (v instanceof String) {
                b.appendQueryParameter(key, (String) v);
            }
        }
        return b.build().getEncodedQuery();
    }
}
