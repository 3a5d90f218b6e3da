/*
 * Gives the WAP gateway host, read from a system property with localhost as the default.
 */
package com.obletec.sdk.httpservice.http;

public class HttpUtils {
    /** 运营商WAP网关地址，取自系统属性 obletec.wap.gateway */
    public static String getmWapGatewayIP() {
        return System.getProperty("obletec.wap.gateway", "localhost");
    }
}
