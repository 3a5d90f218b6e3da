/*
 * Holds one constant, a boxed Boolean set to false.
 */
package com.obletec.sdk.httpservice.constant;

public class ServiceConst {
    /** 调试日志开关 */
    public static final Boolean mBOOl_DEBUG = Boolean.FALSE;
}
