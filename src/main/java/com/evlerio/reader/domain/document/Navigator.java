package com.evlerio.reader.domain.document;

/**
 * A document's table of contents: its sections in reading order, and the section a position
 * falls in.
 */
public abstract class Navigator {
    public abstract String getTitle();

    public abstract void setTitle(String title);

    public abstract Section[] getSections();

    public abstract int getSectionCount();

    public abstract Section findSection(DocumentPosition position);

    /** Whether the section starts at the position. */
    protected abstract boolean matches(Section section, DocPosition position);

    /**
     * The section the position falls in: the one starting at it, else the last one starting
     * before it; null when it lies before them all.
     */
    protected Section search(Section[] sections, DocPosition position) {
        Section found = null;
        // Sections must be in reading order. The scan stops at the first section that starts after
        // the position, so later sections are never looked at.
        for (Section section : sections) {
            if (matches(section, position)) {
                return section;
            }
            DocPosition start = section.getStartPosition();
            // A section with no start also ends the scan, and the last section found before it is
            // returned.
            if (start == null || !start.isBeforeOrAt(position)) {
                break;
            }
            found = section;
        }
        return found;
    }
}
