package com.evlerio.reader.common.async.work;

/**
 * An error a work ran into; listeners decide whether the work may go on.
 */
public class WorkError {
    /**
     * Final, so one error handed to several listeners can't be changed by any of them.
     */
    public final int code;
    public final String message;

    public WorkError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
