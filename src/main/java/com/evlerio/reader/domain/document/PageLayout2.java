package com.evlerio.reader.domain.document;

/**
 * How pages are drawn: text and night colours (ARGB), night and dark-background optimisation,
 * Traditional Chinese display, and the header (book and chapter title, its text size, and whether
 * it aligns with the page edge), and whether pages are drawn with transparency. Subclasses copy themselves with their own fields.
 */
public class PageLayout2 {
    /**
     * Colours are ARGB: 0xff000000 is opaque black and 0xff808080 is opaque mid grey.
     */
    public int textColor = 0xff000000;
    public int nightColor = 0xff808080;
    public boolean optimizeForNight = false;
    public boolean optimizeForDarkBackground = false;
    public boolean traditionalChinese = false;
    public int headerTextSize = 24;
    public boolean showBookTitle = true;
    public boolean showChapterTitle = true;
    public boolean edgeAligned = false;
    public boolean needsAlpha = false;

    public PageLayout2() {
    }

    /**
     * Every field must be copied here. A field added to the class but not here is lost by copy().
     */
    public PageLayout2(PageLayout2 other) {
        this.textColor = other.textColor;
        this.nightColor = other.nightColor;
        this.optimizeForNight = other.optimizeForNight;
        this.optimizeForDarkBackground = other.optimizeForDarkBackground;
        this.traditionalChinese = other.traditionalChinese;
        this.headerTextSize = other.headerTextSize;
        this.showBookTitle = other.showBookTitle;
        this.showChapterTitle = other.showChapterTitle;
        this.edgeAligned = other.edgeAligned;
        this.needsAlpha = other.needsAlpha;
    }

    /**
     * Subclasses override copy() with their own copy constructor, so that copying keeps their
     * extra fields.
     */
    public PageLayout2 copy() {
        return new PageLayout2(this);
    }
}
