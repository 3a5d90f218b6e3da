package com.evlerio.reader.domain.document;

/**
 * An entry of a table of contents with its sub-entries: where it starts, whether it points into
 * the book at all, and how many entries it holds below it.
 */
public abstract class ChapterNode extends Section {
    protected ChapterNode(String title) {
        super(title);
    }

    public String getTitle() {
        return this.name;
    }

    public abstract DocPosition getStart();

    public abstract boolean hasAnchor();

    public abstract ChapterNode[] getSubChapters();

    @Override
    public DocPosition getStartPosition() {
        return getStart();
    }

    /**
     * Counts every entry below this one but not itself: two leaf children give 2, one child with
     * three leaves gives 4.
     */
    public int getDescendantCount() {
        int count = 0;
        for (ChapterNode child : getSubChapters()) {
            count += child.getDescendantCount() + 1;
        }
        return count;
    }
}
