package com.evlerio.reader.common.webservices;

/**
 * A server answer reduced to the value the caller asked for.
 */
public class WebQueryResult<T> {
    public T mValue = null;
    /**
     * -1 until filled from an answer's result code.
     */
    public int mStatusCode = -1;
    public String mStatusMessage = "";
}
