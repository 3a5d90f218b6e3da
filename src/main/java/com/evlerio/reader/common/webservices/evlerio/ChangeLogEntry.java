package com.evlerio.reader.common.webservices.evlerio;

/** One entry of a store book's change log: when it changed ("2015-03-01 10:20") and what changed. */
public class ChangeLogEntry {
    /**
     * Both fields start empty rather than null.
     */
    public String time = "";
    public String detail = "";
}
