/*
 * Pins down the rules of the reader's position types as worked examples. Text positions and
 * PagePosition spans form half-open ranges. EPUB anchors order by chapter, paragraph and atom,
 * EPUB ranges intersect and unite, and both kinds survive a round trip through JSON.
 * EpubBookHelper.isInRange treats a page's flow range as half-open too. span and at are shorthands
 * for building the values.
 */
package com.evlerio.reader.domain.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evlerio.kernel.DkFlowPosition;
import com.evlerio.reader.domain.document.epub.EpubAnchor;
import com.evlerio.reader.domain.document.epub.EpubBookHelper;
import com.evlerio.reader.domain.document.epub.EpubRange;
import com.evlerio.reader.domain.document.txt.PagePosition;
import com.evlerio.reader.domain.document.txt.TxtPosition;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PositionRulesTest {
    private static PagePosition span(long a, long b) {
        return new PagePosition(new TxtPosition(a), new TxtPosition(b));
    }

    /**
     * The arguments follow the order in which anchors compare: chapter, then paragraph, then atom.
     */
    private static EpubAnchor at(long c, long p, long a) {
        return new EpubAnchor(c, p, a);
    }

    @Test
    public void spansHoldPointsFromTheirStartUpToButNotIncludingTheirEnd() {
        // For span(10, 20), offsets 10 to 19 are inside, while 20 (the end) and -1 are outside.
        PagePosition page = span(10, 20);
        assertTrue(page.contains(new TxtPosition(10)));
        assertTrue(page.contains(new TxtPosition(19)));
        assertFalse(page.contains(new TxtPosition(20)));
        assertFalse(page.contains(new TxtPosition(-1)));
        // A span contains another only if the whole of it fits. 12–20 ends on the shared end, but
        // 12–21 reaches one offset past it.
        assertTrue(page.contains(span(12, 20)));
        assertFalse(page.contains(span(12, 21)));
        // includes means overlap. 19–30 shares offset 19, but 20–30 starts at this span's end and
        // so shares nothing.
        assertTrue(page.includes(span(19, 30)));
        assertFalse(page.includes(span(20, 30)));
        assertTrue(page.isSame(span(10, 20)));
        // A span whose start equals its end is empty, and so is a span made with no arguments.
        assertTrue(span(5, 5).isEmpty());
        assertTrue(new PagePosition().isEmpty());
    }

    @Test
    public void spansOrderAgainstPointsAndOtherSpans() {
        PagePosition page = span(10, 20);
        // A span is before a point when its end is at or before that point: end 20 against 20
        // holds, but 19 lies inside the span.
        assertTrue(page.isBefore(new TxtPosition(20)));
        assertFalse(page.isBefore(new TxtPosition(19)));
        assertTrue(page.isBefore(span(20, 25)));
        assertTrue(page.isAfter(new TxtPosition(9)));
        // 0–10 ends where this span starts, so this span counts as after it. 0–11 still covers
        // offset 10, so it does not.
        assertTrue(page.isAfter(span(0, 10)));
        assertFalse(page.isAfter(span(0, 11)));
        assertTrue(new TxtPosition(3).isBeforeOrAt(new TxtPosition(3)));
        // A text position compared with an EPUB anchor is not before it, even though the anchor's
        // numbers are larger.
        assertFalse(new TxtPosition(3).isBefore(at(0, 0, 5)));
    }

    @Test
    public void epubAnchorsOrderByChapterParagraphAndAtomAndSurviveJson() throws Exception {
        // Chapter decides first, so paragraph 9 of chapter 0 precedes the start of chapter 1. Only
        // within a chapter does the paragraph, and then the atom, decide.
        assertTrue(at(0, 9, 9).isBefore(at(1, 0, 0)));
        assertTrue(at(1, 2, 3).isBefore(at(1, 3, 0)));
        assertTrue(at(1, 2, 3).isAfter(at(1, 2, 2)));
        // A negative chapter makes an anchor invalid.
        assertFalse(at(-1, 0, 0).isValid());
        // The seven-argument form adds a revision, a chapter id, a number and a version. The JSON
        // round trip has to keep every field for equals to hold.
        EpubAnchor full = new EpubAnchor(2, 4, 6, "2020-01-01", "c3", 77, "1.0");
        EpubAnchor back = EpubAnchor.fromJson(new JSONObject(full.toJson().toString()));
        assertEquals(full, back);
        assertEquals("c3", back.getChapterId());
        assertEquals("2020-01-01", back.getRevision());
        // An anchor built from three numbers has no revision, and reading it back from JSON still
        // yields null.
        assertNull(EpubAnchor.fromJson(at(1, 1, 1).toJson()).getRevision());
        assertEquals(new TxtPosition(42), TxtPosition.fromJson(new JSONObject(new TxtPosition(42).toJson().toString())));
    }

    @Test
    public void epubRangesIntersectUniteAndKnowWhetherTheyCanBeRelocated() throws Exception {
        EpubRange a = new EpubRange(at(1, 0, 0), at(1, 5, 0));
        EpubRange b = new EpubRange(at(1, 3, 0), at(2, 0, 0));
        // The overlap runs from (1,3,0) to (1,5,0), and the union runs from a's start to b's end.
        assertEquals(new EpubRange(at(1, 3, 0), at(1, 5, 0)), a.intersect(b));
        assertEquals(new EpubRange(at(1, 0, 0), at(2, 0, 0)), a.union(b));
        // Disjoint ranges give an empty range rather than null, since isEmpty is called on the
        // result.
        assertTrue(a.intersect(new EpubRange(at(3, 0, 0), at(4, 0, 0))).isEmpty());
        // Ranges that only touch, one ending where the next starts, count as preceding and
        // following.
        assertTrue(a.precedes(new EpubRange(at(1, 5, 0), at(1, 6, 0))));
        assertTrue(b.follows(new EpubRange(at(0, 0, 0), at(1, 3, 0))));
        // Bare three-number anchors leave a range unanchored. Ends carrying a revision and a
        // chapter id make it both anchored and relocatable.
        assertFalse(a.isAnchored());
        EpubRange stamped = new EpubRange(new EpubAnchor(1, 0, 0, "r1", "c2", 0, "1.0"), new EpubAnchor(1, 5, 0, "r1", "c2", 9, "1.0"));
        assertTrue(stamped.isAnchored() && stamped.isRelocatable());
        assertEquals(stamped, EpubRange.fromJson(new JSONObject(stamped.toJson().toString())));
    }

    @Test
    public void aFlowPositionIsInAPageRangeUpToItsEnd() {
        // With start (1,2,5) and end (1,4,3), the start itself and (1,3,100) are inside. (1,2,4)
        // is one step before the start, the end itself is excluded, and (2,3,0) lies past the end.
        DkFlowPosition start = new DkFlowPosition(1, 2, 5);
        DkFlowPosition end = new DkFlowPosition(1, 4, 3);
        assertTrue(EpubBookHelper.isInRange(new DkFlowPosition(1, 2, 5), start, end));
        assertTrue(EpubBookHelper.isInRange(new DkFlowPosition(1, 3, 100), start, end));
        assertFalse(EpubBookHelper.isInRange(new DkFlowPosition(1, 2, 4), start, end));
        assertFalse(EpubBookHelper.isInRange(new DkFlowPosition(1, 4, 3), start, end));
        assertFalse(EpubBookHelper.isInRange(new DkFlowPosition(2, 3, 0), start, end));
    }
}
