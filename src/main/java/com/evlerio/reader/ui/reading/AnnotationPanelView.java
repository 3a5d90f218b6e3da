/*
 * Holds the set of tools an annotation panel can offer.
 */
package com.evlerio.reader.ui.reading;

public class AnnotationPanelView {
    public enum AnnotationPanelTool
    {
        COPY, DELETE, SUMMARY, NOTE, DICT, SHARE, SEARCH, CHECKERROR
    }
}
