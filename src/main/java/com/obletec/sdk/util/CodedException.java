/*
 * Checked exception that carries an integer code beside its message; getCode reads the code back.
 */
package com.obletec.sdk.util;

/** 带错误码的异常 */
public class CodedException extends Exception {
    private static final long serialVersionUID = 1L;
    private final int mCode;

    public CodedException(int code, String reason) {
        super(reason);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
