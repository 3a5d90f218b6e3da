package com.evlerio.reader.domain.document;

/**
 * A named section holding child entries. dirty starts false and markDirty only ever sets it true.
 */
public class Section {
    public String name = "";
    public SectionEntry[] children = new SectionEntry[0];
    protected boolean dirty = false;

    public Section(String name) {
        this.name = name;
    }

    public void markDirty() {
        this.dirty = true;
    }

    /** Where the section begins; null for a section with no place in the text. */
    public DocPosition getStartPosition() {
        return null;
    }
}
