package com.evlerio.reader.domain.document;

/**
 * A note or highlight: the span of the book it marks and the text it quotes.
 */
public abstract class AnnotationEntry {
    /**
     * Range and text are set separately; nothing here keeps them in step.
     */
    public abstract PageSelection getRange();

    public abstract void setRange(PageSelection range);

    public abstract String getText();

    public abstract void setText(String text);
}
