package com.evlerio.reader.domain.document;

/**
 * One hit of a text search: the span found and a snippet around it with the hit's bounds in it.
 */
public class SearchResult {
    public PageSelection range;
    public String snippet = "";
    /**
     * matchStart and matchEnd are the bounds of the hit within snippet, which is empty, not null,
     * by default.
     */
    public int matchStart;
    public int matchEnd;
}
