/*
 * Receives a short message, a long message and the error to record.
 */
package com.evlerio.reader.common.async.work;

public interface ErrorHandler {
    void log(String shortMessage, String longMessage, Throwable error);
}
