/*
 * Names a point of a serial book by three zero-based longs: position, line and column. The layout
 * reads them as chapter, paragraph and character through the alias getters. Points order by
 * position, then line, then column. Any negative part makes a point invalid, and isBefore and
 * isAfter are false when either side is invalid or is not an SbkPage. toJson and fromJson
 * round-trip the three fields under their own names, with -1 for any missing key.
 */
package com.evlerio.reader.domain.document.sbk;

import com.evlerio.reader.domain.document.DocPosition;
import com.evlerio.reader.domain.document.DocumentPosition;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A point of a serial (SBK) book: the chapter position, and the line and column within it.
 */
public class SbkPage extends DocPosition {
    private final long position;
    private final long line;
    private final long column;

    public SbkPage(long position, long line, long column) {
        this.position = position;
        this.line = line;
        this.column = column;
    }

    public long getPosition() {
        return this.position;
    }

    public long getLine() {
        return this.line;
    }

    public long getColumn() {
        return this.column;
    }

    /** The chapter: the position under the name the layout uses. */
    public long getChapterIndex() {
        return this.position;
    }

    /** The paragraph in the chapter: the line under the name the layout uses. */
    public long getParagraphIndex() {
        return this.line;
    }

    /** The character in the paragraph: the column under the name the layout uses. */
    public long getCharIndex() {
        return this.column;
    }

    @Override
    public boolean isValid() {
        // fromJson of an object without these keys gives (-1, -1, -1), which fails here.
        return this.position >= 0 && this.line >= 0 && this.column >= 0;
    }

    @Override
    public boolean isBeginning() {
        return this.position == 0 && this.line == 0 && this.column == 0;
    }

    @Override
    public boolean isEnd() {
        return false;
    }

    private int compare(SbkPage o) {
        // Position decides before line and column are looked at, so (2, 0, 0) comes after (1, 40,
        // 900).
        if (this.position != o.position) return this.position < o.position ? -1 : 1;
        if (this.line != o.line) return this.line < o.line ? -1 : 1;
        return Long.compare(this.column, o.column);
    }

    @Override
    public boolean isBefore(DocumentPosition other) {
        return other instanceof SbkPage && isValid() && other.isValid() && compare((SbkPage) other) < 0;
    }

    @Override
    public boolean isAfter(DocumentPosition other) {
        return other instanceof SbkPage && isValid() && other.isValid() && compare((SbkPage) other) > 0;
    }

    @Override
    public boolean equals(Object o) {
        // Equal exactly when all three parts match, in step with compare.
        return o instanceof SbkPage && compare((SbkPage) o) == 0;
    }

    @Override
    public int hashCode() {
        // Keeps the low 32 bits of the weighted sum: (1, 2, 3) hashes to 1002024, and equal points
        // hash alike.
        return (int) (this.position * 1000003 + this.line * 1009 + this.column);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("position", this.position);
            json.put("line", this.line);
            json.put("column", this.column);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public static SbkPage fromJson(JSONObject json) {
        return new SbkPage(json.optLong("position", -1L), json.optLong("line", -1L), json.optLong("column", -1L));
    }
}
