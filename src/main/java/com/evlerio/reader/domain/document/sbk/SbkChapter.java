package com.evlerio.reader.domain.document.sbk;

/**
 * A chapter of a serial book: its title, the digest of its content, and its paragraphs, one
 * drawable each. A chapter whose content has not been downloaded has no paragraphs and is pending.
 */
public class SbkChapter {
    private final String title;
    private final String digest;
    private final SbkDrawable[] paragraphs;

    /** Paragraphs null: the content has not come yet. */
    public SbkChapter(String title, String digest, SbkDrawable[] paragraphs) {
        // A null title or digest becomes empty, so compareWith can call equals on both without a
        // null check.
        this.title = title == null ? "" : title;
        this.digest = digest == null ? "" : digest;
        this.paragraphs = paragraphs;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDigest() {
        return this.digest;
    }

    public boolean isPending() {
        return this.paragraphs == null;
    }

    /** Paragraphs in the chapter; 0 while pending. */
    public int getLength() {
        return this.paragraphs == null ? 0 : this.paragraphs.length;
    }

    SbkDrawable getParagraph(int index) {
        // The chapter must not be pending and the index must be below getLength, or this throws.
        return this.paragraphs[index];
    }
}
