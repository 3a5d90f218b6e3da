package com.evlerio.reader.ui.reading;

/**
 * How a slide show of fixed pages moves from one page to the next.
 */
public enum SlideShowEffect {
    NONE, FADE, SLIDE
}
