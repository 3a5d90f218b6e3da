/*
 * Says whether traffic goes directly or through a WAP gateway; NetState chooses the value.
 */
package com.obletec.sdk.httpservice.netstate;

/** 当前网络的代理类型 */
public enum CM_ProxyType {
    NONE, WAP
}
