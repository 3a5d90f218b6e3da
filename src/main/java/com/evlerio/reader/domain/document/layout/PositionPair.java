/*
 * Pairs a start and an end FlowPosition as a page selection whose anchors are those two points.
 * The no-argument form holds two (-1, -1, -1) points and is the empty span that intersect returns.
 * intersect keeps the later start and the earlier end of two valid spans. toJson nests each
 * point's own JSON under start and end.
 */
package com.evlerio.reader.domain.document.layout;

import com.evlerio.reader.domain.document.PageSelection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A span of a fixed-layout book between two flow positions.
 */
public class PositionPair extends PageSelection {
    private final FlowPosition start;
    private final FlowPosition end;

    public PositionPair() {
        this(new FlowPosition(-1, -1, -1), new FlowPosition(-1, -1, -1));
    }

    public PositionPair(FlowPosition start, FlowPosition end) {
        this.start = start;
        this.end = end;
    }

    public FlowPosition start() {
        return this.start;
    }

    public FlowPosition end() {
        return this.end;
    }

    @Override
    public FlowPosition startAnchor() {
        return this.start;
    }

    @Override
    public FlowPosition endAnchor() {
        return this.end;
    }

    /** The shared part of the two spans; empty when they do not meet. */
    public PageSelection intersect(PageSelection other) {
        // A span of another kind, or an invalid span on either side, meets nothing.
        if (!(other instanceof PositionPair) || !isValid() || !other.isValid()) {
            return new PositionPair();
        }
        PositionPair o = (PositionPair) other;
        FlowPosition s = this.start.isAfter(o.start) ? this.start : o.start;
        FlowPosition e = this.end.isBefore(o.end) ? this.end : o.end;
        // Starts at pages 0 and 2 with ends at pages 4 and 7 give pages 2 to 4; spans that only
        // touch, where s equals e, give the empty pair.
        return s.isBefore(e) ? new PositionPair(s, e) : new PositionPair();
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("start", this.start.toJson());
            json.put("end", this.end.toJson());
        } catch (JSONException ignored) {
        }
        return json;
    }
}
