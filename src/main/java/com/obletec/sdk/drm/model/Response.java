/*
 * Mutable holder the DRM layer fills with one reply's body, codes and returned headers.
 */
package com.obletec.sdk.drm.model;

/** DRM服务器的应答 */
public class Response {
    public byte[] data;
    public int httpResponseCode;
    public int sign;
    /** 0/1 成功，2 网络错误，11 超时 */
    public int status;
    public String resultcode;
    public String[] backHeads;
}
