package com.evlerio.reader.domain.document.epub;

import com.evlerio.kernel.epublib.DkeBook;
import com.evlerio.reader.domain.document.DocumentPosition;
import com.evlerio.reader.domain.document.PageSelection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A span of an EPUB between two anchors.
 */
public class EpubRange extends PageSelection {
    private final EpubAnchor start;
    private final EpubAnchor end;

    public EpubRange() {
        // Every field is -1. This is the empty range that intersect returns when the spans do not
        // meet.
        this(new EpubAnchor(-1, -1, -1), new EpubAnchor(-1, -1, -1));
    }

    public EpubRange(EpubAnchor start, EpubAnchor end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public EpubAnchor startAnchor() {
        return this.start;
    }

    @Override
    public EpubAnchor endAnchor() {
        return this.end;
    }

    @Override
    public EpubAnchor getStartAnchor() {
        return this.start;
    }

    @Override
    public EpubAnchor getEndAnchor() {
        return this.end;
    }

    /** Both ends carry the chapter id they were made in. */
    public boolean isAnchored() {
        // Both ends must carry a non-empty chapter id, and the range itself must be valid.
        return isValid() && !this.start.getChapterId().isEmpty() && !this.end.getChapterId().isEmpty();
    }

    /** Made under a known book revision, so it can be moved to a later one. */
    public boolean isRelocatable() {
        return this.start.getRevision() != null && this.end.getRevision() != null;
    }

    public void resolveAnchors(DkeBook book) {
        this.start.resolve(book);
        this.end.resolve(book);
    }

    /** Ends at or before the position starts. */
    public boolean precedes(DocumentPosition position) {
        return isBefore(position);
    }

    /** Starts at or after the position ends. */
    public boolean follows(DocumentPosition position) {
        return isAfter(position);
    }

    /** The shared part of two spans; empty when they do not meet. */
    public EpubRange intersect(EpubRange other) {
        // Takes the later start and the earlier end. They form a range only while the start stays
        // before the end.
        EpubAnchor s = this.start.isAfter(other.start) ? this.start : other.start;
        EpubAnchor e = this.end.isBefore(other.end) ? this.end : other.end;
        return s.isBefore(e) ? new EpubRange(s, e) : new EpubRange();
    }

    /** The smallest span holding both. */
    public EpubRange union(EpubRange other) {
        // An invalid side adds nothing, so the other range is returned as is, not as a new object.
        if (!other.isValid()) return this;
        if (!isValid()) return other;
        return new EpubRange(this.start.isBefore(other.start) ? this.start : other.start,
                this.end.isAfter(other.end) ? this.end : other.end);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // A JSONException is swallowed, so a failed put just leaves that key out of the
            // object.
            json.put("start", this.start.toJson());
            json.put("end", this.end.toJson());
        } catch (JSONException ignored) {
        }
        return json;
    }

    public static EpubRange fromJson(JSONObject json) {
        JSONObject s = json.optJSONObject("start");
        JSONObject e = json.optJSONObject("end");
        // A missing end, or one that is not an object, gives the empty range rather than null.
        if (s == null || e == null) {
            return new EpubRange();
        }
        return new EpubRange(EpubAnchor.fromJson(s), EpubAnchor.fromJson(e));
    }
}
