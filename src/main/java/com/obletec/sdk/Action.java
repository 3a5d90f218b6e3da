/*
 * Lists the platform calls a request can be made for, one constant each.
 */
package com.obletec.sdk;

/**
 * 平台接口名称，每个Presenter用它选出对应的请求
 */
public enum Action {
    getContentInfo, getChapterInfo, getChapterList, downloadContent, access_token, downloadContentAck
}
