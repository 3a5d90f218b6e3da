package com.evlerio.reader.domain.document.epub;

/**
 * The chapter layout a spread of pages is typeset from: a layout that starts where the caller's
 * does, plus an offset.
 */
class EpubLayoutContext extends EpubTextLayout {

    EpubLayoutContext(EpubTypesettingContext context, EpubTextLayout parent, long offset) {
        super(context, parent, offset);
    }

    /**
     * Lets a spread treat this context as the chapter layout it typesets.
     */
    public EpubTextLayout getTextLayout() {
        return this;
    }
}
