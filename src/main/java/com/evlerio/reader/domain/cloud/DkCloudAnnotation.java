/*
 * An immutable note or highlight: an id, start and end position strings, the text and a time, all
 * set once in the constructor and read through plain getters.
 */
package com.evlerio.reader.domain.cloud;

/**
 * One note or highlight of a book as kept in the account's cloud.
 */
public class DkCloudAnnotation {
    private final String id;
    private final String startPos;
    private final String endPos;
    private final String text;
    private final long time;

    public DkCloudAnnotation(String id, String startPos, String endPos, String text, long time) {
        this.id = id;
        this.startPos = startPos;
        this.endPos = endPos;
        this.text = text;
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public String getStartPos() {
        return startPos;
    }

    public String getEndPos() {
        return endPos;
    }

    public String getText() {
        return text;
    }

    public long getTime() {
        return time;
    }
}
