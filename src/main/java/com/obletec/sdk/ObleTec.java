/*
 * Lazy singleton holding the application context and SDK properties set by init, plus static
 * fields for the certificate path and token details; init also passes the context to
 * PhysicalStorage, and the getters return null until init runs.
 */
package com.obletec.sdk;

import android.content.Context;

import com.obletec.sdk.presenter.model.SDKProperties;
import com.obletec.sdk.util.PhysicalStorage;

/**
 * SDK入口：保存应用上下文、SDK配置和SSO得到的token信息
 */
public class ObleTec {
    private static ObleTec sInstance;

    /** DRM证书目录，为空时由PhysicalStorage.checkCertPath设为默认路径 */
    public static String certPath;
    public static String mSDK_access_token;
    public static String mSDK_token_expires_in;
    public static String mSDK_token_type;
    public static String mSDK_token_ext_uid;

    private Context mAppContext;
    private SDKProperties mProperties;

    public static synchronized ObleTec getInstance() {
        if (sInstance == null) {
            sInstance = new ObleTec();
        }
        return sInstance;
    }

    public void init(Context context, SDKProperties properties) {
        // The application context is kept instead of the one passed, so an Activity handed in is
        // not held by the singleton.
        mAppContext = context.getApplicationContext();
        mProperties = properties;
        PhysicalStorage.initContext(mAppContext);
    }

    public Context getObleTecAppContext() {
        return mAppContext;
    }

    public SDKProperties getSDKProperties() {
        return mProperties;
    }
}
