package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.document.Anchor;
import com.evlerio.reader.domain.document.AnnotationEntry;
import com.evlerio.reader.domain.document.PageSelection;
import com.evlerio.reader.domain.document.epub.EpubRange;
import com.evlerio.reader.domain.document.layout.FlowPosition;
import com.evlerio.reader.domain.document.layout.PositionPair;
import com.evlerio.reader.domain.document.txt.PagePosition;
import com.evlerio.reader.domain.document.txt.TxtPosition;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A note or highlight in a book: the span it marks, the text it quotes and the reader's note.
 */
public class BookNote extends AnnotationEntry implements NoteLocation {
    /**
     * The span the note marks; while it is null both anchors read as null.
     */
    private PageSelection range;
    private String text = "";
    private String noteText = "";
    /** The highlight colour, an index into HighlightColorManager's colours. */
    private int style;
    /** The note's row in the book's annotations table; -1 until it is stored. */
    long annotationId = -1;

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
        // A null text is kept as "", so getText never returns null; setNoteText does the same.
        this.text = text == null ? "" : text;
    }

    public String getNoteText() {
        return this.noteText;
    }

    public void setNoteText(String noteText) {
        this.noteText = noteText == null ? "" : noteText;
    }

    public int getStyle() {
        return this.style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    /** A new note with this one's words, note and colour over another span. */
    public BookNote copyAt(PageSelection range) {
        // The copy keeps annotationId at -1, so it has no stored row of its own; it is always a
        // plain BookNote, even when copied from a Bookmark.
        BookNote copy = new BookNote();
        copy.setRange(range);
        copy.setText(this.text);
        copy.setNoteText(this.noteText);
        copy.setStyle(this.style);
        return copy;
    }

    public Anchor getStartAnchor() {
        return this.range == null ? null : this.range.getStartAnchor();
    }

    public Anchor getEndAnchor() {
        return getEndPosition();
    }

    @Override
    public Anchor getStartPosition() {
        return getStartAnchor();
    }

    @Override
    public Anchor getEndPosition() {
        return this.range == null ? null : this.range.getEndAnchor();
    }

    /** The note as stored in the annotations table. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // The kind lets fromJson bring a Bookmark back as a Bookmark; any subclass of Bookmark
            // is stored as "bookmark" too.
            json.put("kind", this instanceof Bookmark ? "bookmark" : "note");
            // org.json leaves out a key put with a null value, so a note without a range is stored
            // with no "range" key, and fromJson returns null for such data.
            json.put("range", this.range == null ? null : this.range.toJson());
            json.put("text", this.text);
            json.put("note", this.noteText);
            json.put("style", this.style);
        } catch (JSONException ignored) {
        }
        return json;
    }

    /** A stored note of a book of this format, or null when the data cannot be read. */
    public static BookNote fromJson(BookFormat format, String data) {
        try {
            JSONObject json = new JSONObject(data);
            // Any kind other than "bookmark", or none at all, reads back as a plain note.
            BookNote note = "bookmark".equals(json.optString("kind")) ? new Bookmark() : new BookNote();
            // The range is required: a missing or non-object "range" throws JSONException, and the
            // method returns null.
            JSONObject range = json.getJSONObject("range");
            // The range's shape follows the book's format: EPUB its own range, PDF a pair of flow
            // positions, every other format a pair of text positions, each pair read from "start"
            // and "end" objects.
            if (format == BookFormat.EPUB) {
                note.setRange(EpubRange.fromJson(range));
            } else if (format == BookFormat.PDF) {
                note.setRange(new PositionPair(FlowPosition.fromJson(range.getJSONObject("start")), FlowPosition.fromJson(range.getJSONObject("end"))));
            } else {
                note.setRange(new PagePosition(TxtPosition.fromJson(range.getJSONObject("start")), TxtPosition.fromJson(range.getJSONObject("end"))));
            }
            // A missing text or note reads as "", and a missing style as 0.
            note.setText(json.optString("text"));
            note.setNoteText(json.optString("note"));
            note.setStyle(json.optInt("style"));
            return note;
        } catch (JSONException e) {
            return null;
        }
    }
}
