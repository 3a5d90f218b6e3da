/*
 * Mutable holder of one DRM server request; sign and needbackHeads are set after construction,
 * which leaves them 0 and null.
 */
package com.obletec.sdk.drm.model;

import com.obletec.sdk.meb.observer.HttpObserver;

/** 发给DRM服务器的请求：地址（不带协议头）、成对的头域和结果观察者 */
public class Request {
    public String url;
    public String[] headInfo;
    public HttpObserver httpHandler;
    public int sign;
    public String[] needbackHeads;

    public Request(String url, String[] headInfo, HttpObserver httpHandler) {
        this.url = url;
        this.headInfo = headInfo;
        this.httpHandler = httpHandler;
    }
}
