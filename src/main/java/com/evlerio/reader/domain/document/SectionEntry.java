package com.evlerio.reader.domain.document;

/**
 * A child entry of a section: its title and where it begins.
 */
public class SectionEntry {
    public String title = "";
    /**
     * The position is null until it is set; the title defaults to empty.
     */
    public DocPosition position;
}
