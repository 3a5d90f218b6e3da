package com.evlerio.reader.domain.document;

/**
 * An audio segment of a book: the stretch of text it reads, the key and URL of its audio file,
 * and its start and end time in that file, in seconds.
 */
public abstract class DocAnnotation {
    public abstract String getKey();

    public abstract String getUrl();

    public abstract PageSelection getSelection();

    public abstract float getStartTime();

    public abstract float getEndTime();

    /** Where the segment's text begins. */
    public TextPosition getRange() {
        // The selection's start anchor must be a TextPosition; the segment's end is not part of
        // the result.
        return (TextPosition) getSelection().getStartAnchor();
    }

    /** Where the segment's text begins, as the page's taps test it. */
    public TextPosition getAnchor() {
        return getRange();
    }
}
