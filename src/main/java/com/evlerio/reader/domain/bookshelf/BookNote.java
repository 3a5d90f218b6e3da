package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.document.Anchor;
import com.evlerio.reader.domain.document.AnnotationEntry;
import com.evlerio.reader.domain.document.PageSelection;

/**
 * A note or highlight in a book: the span it marks, the text it quotes and the reader's note.
 */
public class BookNote extends AnnotationEntry implements NoteLocation {
    private PageSelection range;
    private String text = "";
    private String noteText = "";

    @Override
    public PageSelection getRange() {
        return this.range;
    }

    @Override
    public void setRange(PageSelection range) {
        this.range = range;
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public String getNoteText() {
        return this.noteText;
    }

    public void setNoteText(String noteText) {
        this.noteText = noteText == null ? "" : noteText;
    }

    public Anchor getStartAnchor() {
        return this.range == null ? null : this.range.getStartAnchor();
    }

    @Override
    public Anchor getStartPosition() {
        return getStartAnchor();
    }

    @Override
    public Anchor getEndPosition() {
        return this.range == null ? null : this.range.getEndAnchor();
    }
}
