/*
 * Holds a start and an end SbkPage as a selection whose anchors are those two pages. The
 * no-argument form holds nulls and is the empty selection. toJson writes start and end only when
 * the inherited isValid check passes; otherwise it returns an empty object.
 */
package com.evlerio.reader.domain.document.sbk;

import com.evlerio.reader.domain.document.Anchor;
import com.evlerio.reader.domain.document.PageSelection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A selected span of a serial book; the empty selection has no anchors.
 */
public class SbkPageSelection extends PageSelection {
    private final SbkPage start;
    private final SbkPage end;

    public SbkPageSelection() {
        this(null, null);
    }

    public SbkPageSelection(SbkPage start, SbkPage end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public Anchor getStartAnchor() {
        return this.start;
    }

    @Override
    public Anchor getEndAnchor() {
        return this.end;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (isValid()) {
                json.put("start", this.start.toJson());
                json.put("end", this.end.toJson());
            }
        } catch (JSONException ignored) {
        }
        return json;
    }
}
