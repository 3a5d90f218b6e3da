package com.evlerio.reader.common.webservices;

/**
 * The outcome of one server call: the status code and message the server gave and the value
 * parsed from its answer.
 */
public class AdResult<T> {
    /** 0 until a call sets it: a result nothing filled in carries no error. */
    public int code = 0;
    /**
     * -1 until set, so unlike code these never read as 0 on a result nothing filled in.
     */
    public int statusCode = -1;
    public int status = -1;
    public String message = "";
    public String statusMessage = "";
    public T value = null;
    public Object data = null;
    public boolean hasMore = false;
    public String extra = null;
    /** The ads an ad request fetched. */
    public java.util.List ads = null;
    public int errorCode = -1;
    public String errorMessage = "";
}
