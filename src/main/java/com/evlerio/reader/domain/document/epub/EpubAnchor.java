/*
 * Represents one point in an EPUB as a chapter, paragraph and atom index, and orders, compares and
 * hashes points by those three numbers alone. The revision, chapter id, offset and kernel version
 * ride along so the point survives JSON storage. resolve uses the chapter id to move the chapter
 * index after the book's chapters change. Only valid anchors of this class take part in the
 * ordering.
 */
package com.evlerio.reader.domain.document.epub;

import android.text.TextUtils;

import com.evlerio.kernel.DkFlowPosition;
import com.evlerio.kernel.epublib.DkeBook;
import com.evlerio.reader.domain.document.DocPosition;
import com.evlerio.reader.domain.document.DocumentPosition;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A point of an EPUB: chapter, paragraph and atom (character) index, with the book revision,
 * chapter id, offset and kernel version it was made under, so it can be relocated in a later
 * revision of the book.
 */
public class EpubAnchor extends DocPosition {
    /**
     * Not final, because resolve rewrites it; that changes equals and hashCode, so resolve an
     * anchor before putting it in a hashed collection.
     */
    private long chapterIndex;
    private final long paraIndex;
    private final long atomIndex;
    private final String revision;
    private final String chapterId;
    private final long offset;
    private final String kernelVersion;

    public EpubAnchor(long chapterIndex, long paraIndex, long atomIndex) {
        // An anchor built from indices alone has no revision, an empty chapter id and offset -1,
        // so resolve leaves it where it is.
        this(chapterIndex, paraIndex, atomIndex, null, "", -1L, "");
    }

    public EpubAnchor(long chapterIndex, long paraIndex, long atomIndex, String revision, String chapterId, long offset, String kernelVersion) {
        this.chapterIndex = chapterIndex;
        this.paraIndex = paraIndex;
        this.atomIndex = atomIndex;
        this.revision = revision;
        // A null chapter id or kernel version becomes an empty string, but a null revision stays
        // null so toJson can leave it out.
        this.chapterId = chapterId == null ? "" : chapterId;
        this.offset = offset;
        this.kernelVersion = kernelVersion == null ? "" : kernelVersion;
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

    public String getRevision() {
        return this.revision;
    }

    public String getChapterId() {
        return this.chapterId;
    }

    public long getOffset() {
        return this.offset;
    }

    public String getKernelVersion() {
        return this.kernelVersion;
    }

    @Override
    public boolean isValid() {
        // Any negative index makes the anchor invalid; fromJson produces -1 for a missing index.
        return this.chapterIndex >= 0 && this.paraIndex >= 0 && this.atomIndex >= 0;
    }

    public boolean isResolved() {
        return isValid();
    }

    /** Moves the anchor to the chapter that now has its chapter id, if the book has it. */
    public void resolve(DkeBook book) {
        // The index is left unchanged when there is no chapter id or the book does not know it (a
        // negative index).
        if (!TextUtils.isEmpty(this.chapterId)) {
            long index = book.getChapterIndex(this.chapterId);
            if (index >= 0) {
                this.chapterIndex = index;
            }
        }
    }

    public DkFlowPosition toFlowPosition(DkeBook book) {
        return new DkFlowPosition(this.chapterIndex, this.paraIndex, this.atomIndex);
    }

    private int compare(EpubAnchor o) {
        // The order is lexicographic: chapter first, then paragraph, then atom. For example,
        // (2,5,0) against (2,3,9) has equal chapters and returns 1 because paragraph 5 > 3.
        if (this.chapterIndex != o.chapterIndex) return this.chapterIndex < o.chapterIndex ? -1 : 1;
        if (this.paraIndex != o.paraIndex) return this.paraIndex < o.paraIndex ? -1 : 1;
        return Long.compare(this.atomIndex, o.atomIndex);
    }

    @Override
    public boolean isBeginning() {
        return this.chapterIndex == 0 && this.paraIndex == 0 && this.atomIndex == 0;
    }

    @Override
    public boolean isEnd() {
        return false;
    }

    @Override
    public boolean isBefore(DocumentPosition position) {
        // Anchors of another class, and invalid anchors, are neither before nor after this one.
        return position instanceof EpubAnchor && isValid() && position.isValid() && compare((EpubAnchor) position) < 0;
    }

    @Override
    public boolean isAfter(DocumentPosition position) {
        return position instanceof EpubAnchor && isValid() && position.isValid() && compare((EpubAnchor) position) > 0;
    }

    @Override
    public boolean equals(Object o) {
        // Only the three indices count: anchors that differ only in revision, chapter id, offset
        // or kernel version are equal.
        return o instanceof EpubAnchor && compare((EpubAnchor) o) == 0;
    }

    @Override
    public int hashCode() {
        // Uses the same three indices as equals; for example, (1,2,3) hashes to 1000003 + 2018 + 3
        // = 1002024.
        return (int) (this.chapterIndex * 1000003 + this.paraIndex * 1009 + this.atomIndex);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("chapter_index", this.chapterIndex);
            json.put("para_index", this.paraIndex);
            json.put("atom_index", this.atomIndex);
            // The revision is written only when present, and fromJson restores null when the key
            // is absent, so a missing revision round-trips.
            if (this.revision != null) {
                json.put("revision", this.revision);
            }
            json.put("chapter_id", this.chapterId);
            json.put("offset", this.offset);
            json.put("kernel_version", this.kernelVersion);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public static EpubAnchor fromJson(JSONObject json) {
        return new EpubAnchor(json.optLong("chapter_index", -1L), json.optLong("para_index", -1L), json.optLong("atom_index", -1L),
                json.has("revision") ? json.optString("revision") : null, json.optString("chapter_id", ""),
                json.optLong("offset", -1L), json.optString("kernel_version", ""));
    }

    @Override
    public String toString() {
        return "EpubAnchor(" + this.chapterIndex + "," + this.paraIndex + "," + this.atomIndex + ")";
    }
}
