/*
 * Holds two TxtPosition anchors for a span of text and returns them through both PageSelection's
 * anchor accessors and the plain getters, all giving back the same two objects; toJson nests each
 * anchor's own JSON under start and end.
 */
package com.evlerio.reader.domain.document.txt;

import com.evlerio.reader.domain.document.PageSelection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A span of a TXT book between two offsets; the no-argument form is an empty span.
 */
public class PagePosition extends PageSelection {
    private final TxtPosition start;
    private final TxtPosition end;

    /**
     * Both anchors are unset positions with offset -1.
     */
    public PagePosition() {
        this(new TxtPosition(), new TxtPosition());
    }

    public PagePosition(TxtPosition start, TxtPosition end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public TxtPosition startAnchor() {
        return this.start;
    }

    @Override
    public TxtPosition endAnchor() {
        return this.end;
    }

    @Override
    public TxtPosition getStartAnchor() {
        return this.start;
    }

    @Override
    public TxtPosition getEndAnchor() {
        return this.end;
    }

    public TxtPosition getStart() {
        return this.start;
    }

    public TxtPosition getEnd() {
        return this.end;
    }

    public boolean isResolved() {
        return isValid();
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        // A JSONException from put is dropped, so the result may lack a key rather than throw.
        try {
            json.put("start", this.start.toJson());
            json.put("end", this.end.toJson());
        } catch (JSONException ignored) {
        }
        return json;
    }
}
