/*
 * Exception carrying a numeric code and a reason through CodedException, with named constants for
 * client, authorization, lookup, argument, server and download-limit failures.
 */
package com.obletec.sdk.util;

public class SyncException extends CodedException {
    public static final int CLIENT_ERROR = 400;

    public static final int AUTH_ERROR = 401;

    public static final int FORBIDDEN_ERROR = 403;

    public static final int ACCESS_ERROR = 404;

    public static final int NOT_FOUND_URI_ERROR = 405;

    public static final int CONN_NOT_FOUND = 406;

    public static final int DATA_NULL = 407;

    public static final int ILLEGAL_ARGUMENT = 409;

    public static final int SERVER_ERROR = 500;

    // 后台错误返回码
    public static final int BACKEND_ERROR = 506;
    
    public static final int SERVER_BUSY = 503;
    
    public static final int DOWNLOAD_REACH_MAX = 6201;

    /**
     * All serialVersionUID fields must be declared static final
     */
    private static final long serialVersionUID = 1L;

    /**
     * The code is not checked against the constants above, so any int is passed through unchanged.
     */
    public SyncException(int code, String reason) {
        super(code, reason);
    }
}
