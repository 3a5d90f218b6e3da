/*
 * Holds a point of a fixed-layout book as three zero-based parts (page, run, character) and orders
 * points by comparing the parts in turn, page first. Any negative part makes a point invalid, and
 * fromJson gives -1 for each missing key. isBefore and isAfter answer false for invalid points or
 * points of another kind. The two kernel conversions shift only the page, to the kernel's count
 * from 1.
 */
package com.evlerio.reader.domain.document.layout;

import com.evlerio.kernel.DkFlowPosition;
import com.evlerio.kernel.pdflib.DkpBook;
import com.evlerio.reader.domain.document.DocPosition;
import com.evlerio.reader.domain.document.DocumentPosition;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A point of a fixed-layout (PDF) book: zero-based page ("chapter"), text run and character.
 */
public class FlowPosition extends DocPosition {
    private final long chapterIndex;
    private final long paraIndex;
    private final long atomIndex;

    public FlowPosition(long chapterIndex, long paraIndex, long atomIndex) {
        this.chapterIndex = chapterIndex;
        this.paraIndex = paraIndex;
        this.atomIndex = atomIndex;
    }

    public long getChapterIndex() {
        return this.chapterIndex;
    }

    public long getParaIndex() {
        return this.paraIndex;
    }

    public long getAtomIndex() {
        return this.atomIndex;
    }

    /** The kernel's position for a fixed page (pages count from 1 there). */
    public DkFlowPosition toFixedPosition(DkpBook book) {
        // Page 0 here becomes page 1 in the kernel; run and character pass through as they are.
        return new DkFlowPosition(this.chapterIndex + 1, this.paraIndex, this.atomIndex);
    }

    /** The kernel's position for a reflowed page. */
    public DkFlowPosition toFlowPosition(DkpBook book) {
        return new DkFlowPosition(this.chapterIndex + 1, this.paraIndex, this.atomIndex);
    }

    @Override
    public boolean isValid() {
        // The (-1, -1, -1) that fromJson builds from an empty object fails this check.
        return this.chapterIndex >= 0 && this.paraIndex >= 0 && this.atomIndex >= 0;
    }

    @Override
    public boolean isBeginning() {
        return this.chapterIndex == 0 && this.paraIndex == 0 && this.atomIndex == 0;
    }

    @Override
    public boolean isEnd() {
        return false;
    }

    private int compare(FlowPosition o) {
        // Page decides first, then run, then character, so (1, 0, 0) sorts after (0, 9, 99).
        if (this.chapterIndex != o.chapterIndex) return this.chapterIndex < o.chapterIndex ? -1 : 1;
        if (this.paraIndex != o.paraIndex) return this.paraIndex < o.paraIndex ? -1 : 1;
        return Long.compare(this.atomIndex, o.atomIndex);
    }

    @Override
    public boolean isBefore(DocumentPosition position) {
        // An invalid point, or a point of another kind, is neither before nor after anything;
        // isAfter follows the same rule.
        return position instanceof FlowPosition && isValid() && position.isValid() && compare((FlowPosition) position) < 0;
    }

    @Override
    public boolean isAfter(DocumentPosition position) {
        return position instanceof FlowPosition && isValid() && position.isValid() && compare((FlowPosition) position) > 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FlowPosition && compare((FlowPosition) o) == 0;
    }

    @Override
    public int hashCode() {
        // Weights the parts and keeps the low 32 bits of the long sum: (1, 2, 3) gives 1000003 +
        // 2018 + 3 = 1002024.
        return (int) (this.chapterIndex * 1000003 + this.paraIndex * 1009 + this.atomIndex);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("chapter_index", this.chapterIndex);
            json.put("para_index", this.paraIndex);
            json.put("atom_index", this.atomIndex);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public static FlowPosition fromJson(JSONObject json) {
        return new FlowPosition(json.optLong("chapter_index", -1L), json.optLong("para_index", -1L), json.optLong("atom_index", -1L));
    }

    @Override
    public String toString() {
        return "FlowPosition(" + this.chapterIndex + "," + this.paraIndex + "," + this.atomIndex + ")";
    }
}
