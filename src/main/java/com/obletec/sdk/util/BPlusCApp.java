/*
 * Keeps client-wide values in statics: a fixed version string, the DRM server address from a
 * system property, and the token ID that serves as the password.
 */
package com.obletec.sdk.util;

/**
 * 客户端信息：版本、DRM服务地址、DRM口令和平台下发的tokenId。
 * 服务地址取自系统属性 obletec.drm.server（host:port，不带 http://）。
 */
public class BPlusCApp {
    private static final String CLIENT_VERSION = "1.0";
    private static String sTokenId;

    public static String getClientVersion() {
        return CLIENT_VERSION;
    }

    public static String getDrmServiceAddress() {
        return System.getProperty("obletec.drm.server", "");
    }

    /** DRM摘要和密钥计算用的客户端口令：平台下发的tokenId */
    public static String getPassword() {
        // Returns an empty string until setTokenId is called, or after the token ID is set to
        // null.
        return sTokenId == null ? "" : sTokenId;
    }

    public static void setTokenId(String tokenId) {
        sTokenId = tokenId;
    }
}
