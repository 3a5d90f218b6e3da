/*
 * Static helpers that open and close kernel books, move saved annotations to their place in a
 * newer book revision or kernel, and turn layout settings into kernel parser options. Opening
 * picks the kernel constructor by the concrete type of the configuration and wraps the result in a
 * handle that closeBook later releases. Relocation sorts the annotations, tries a fuzzy text match
 * inside each annotation's chapter, and falls back to remapping chapter ids and re-resolving
 * anchors. The page and range helpers work on kernel flow positions made of chapter, paragraph and
 * atom indices.
 */
package com.evlerio.reader.domain.document.epub;

import android.graphics.Rect;
import android.text.TextUtils;

import com.evlerio.core.io.FileUtils;
import com.evlerio.kernel.DkBox;
import com.evlerio.kernel.DkFlowPosition;
import com.evlerio.kernel.epublib.DkeBook;
import com.evlerio.kernel.epublib.DkeBookEx;
import com.evlerio.kernel.epublib.DkeFuzzyMatchResult;
import com.evlerio.kernel.epublib.DkePage;
import com.evlerio.kernel.epublib.DkeParserOption;
import com.evlerio.reader.common.TextUtil;
import com.evlerio.reader.domain.document.AnnotationEntry;
import com.evlerio.reader.domain.document.DocumentPosition;

import java.io.File;
import java.util.Collections;
import java.util.List;

public final class EpubBookHelper {
    public static EpubBookHandle openBook(final String fileName, final BookConfig config) {
        return openBook(fileName, config, null);
    }

    /**
     * The temp directory comes from EpubKernel, so EpubKernel.init must have run first. The
     * callback reaches the kernel only in the binary and default branches.
     */
    public static EpubBookHandle openBook(final String fileName, final BookConfig config, final DkeBook.Callback callback) {
        DkeBookEx book = null;
        String[] names = null;
        EpubBookHandle handle = new EpubBookHandle();
        final File file = FileUtils.toFile(fileName);
        if (config instanceof EpubBinaryDocument) {
            EpubBinaryDocument document = (EpubBinaryDocument) config;
            book = new DkeBookEx(file.getAbsolutePath(), EpubKernel.getInstance().getTempDirectory(), callback, document.binaryData);
        } else if (config instanceof EntryConfig) {
            EntryConfig docEntry = (EntryConfig) config;
            names = toStringArray(docEntry.segments);
            book = new DkeBookEx(file.getAbsolutePath(), names, "", "", EpubKernel.getInstance().getTempDirectory(), docEntry.enabled);
        } else {
            // The cast picks the same constructor overload as the binary branch, passing no extra
            // data.
            book = new DkeBookEx(file.getAbsolutePath(), EpubKernel.getInstance().getTempDirectory(), callback, (byte[][]) null);
        }
        // Names stay null unless the configuration was an EntryConfig.
        handle.names = names;
        handle.book = book;
        return handle;
    }

    /**
     * Closes the book only while it is still valid, then clears both fields, so a second call does
     * nothing and the handle cannot be reused.
     */
    public static void closeBook(EpubBookHandle handle) {
        if (handle.book != null && handle.book.isValid()) {
            handle.book.close();
        }
        handle.book = null;
        handle.names = null;

    }

    public static EpubAnchor newPosition(long chapterIndex, long paragraphIndex, long elementIndex) {
        return new EpubAnchor(chapterIndex, paragraphIndex, elementIndex);
    }

    public static EpubRange newRange(EpubAnchor startPosition, EpubAnchor endPosition) {
        return new EpubRange(startPosition, endPosition);
    }

    /**
     * Resolves the anchors of a position against the given book in place. Positions that are
     * neither anchors nor ranges are left untouched.
     */
    public static void restorePosition(DkeBook bookWrapper, DocumentPosition position) {
        if (position instanceof EpubAnchor) {
            ((EpubAnchor) position).resolve(bookWrapper);
        } else if (position instanceof EpubRange) {
            ((EpubRange) position).resolveAnchors(bookWrapper);
        }
    }

    /**
     * Sorts the caller's list in place by range order, and every entry must carry an EpubRange or
     * the cast fails. Only anchored, relocatable ranges are tried. Returns true when at least one
     * entry was changed.
     */
    public static boolean relocateAnnotations(DkeBook bookWrapper, List entries) {
        boolean relocated = false;
        Collections.sort(entries, new RangeComparator());
        EpubAnchor hint = null;
        for (int i = 0; i < entries.size(); i++) {
            AnnotationEntry entry = (AnnotationEntry) entries.get(i);
            EpubRange range = (EpubRange) entry.getRange();
            if (range.isAnchored() && range.isRelocatable()) {
                // The search always starts from the beginning of the annotation's chapter.
                hint = new EpubAnchor(range.getStartAnchor().getChapterIndex(), 0L, 0L, "", range.getStartAnchor().getChapterId(), -1L, "");
                boolean matched = relocateByText(bookWrapper, hint, entry);
                if (!matched) {
                    // Chapter-based remapping is the fallback when no fuzzy text match was made.
                    matched = relocateByChapter(bookWrapper, entry);
                } else {
                    hint = ((EpubRange) entry.getRange()).getStartAnchor();
                }
                relocated = matched | relocated;
            }
        }
        return relocated;
    }

    /**
     * Moves an annotation by finding its saved text in the current book, and does so only when the
     * book's revision string sorts after the annotation's. On success both the range and the
     * stored text are replaced with what the book now holds.
     */
    private static boolean relocateByText(DkeBook bookWrapper, EpubAnchor hint, AnnotationEntry entry) {
        String revision = ((EpubRange) entry.getRange()).getStartAnchor().getRevision();
        if (revision == null) {
            return false;
        }
        if (bookWrapper.getBookRevision() == null) {
            return false;
        }
        if (bookWrapper.getBookRevision().compareTo(revision) <= 0) {
            return false;
        }
        if (TextUtils.isEmpty(entry.getText())) {
            return false;
        }
        // Latin text needs a longer sample for a reliable fuzzy match.
        if (TextUtil.isLatinText(entry.getText())) {
            // For example, a 30-character Latin excerpt is rejected, while 30 non-Latin characters
            // pass the 10-character minimum.
            if (entry.getText().length() < 40) {
                return false;
            }
        } else if (entry.getText().length() < 10) {
            return false;
        }
        // An empty chapter id on the hint is looked up from its chapter index. The flow position's
        // chapter index is then taken again from that id, so both agree in the current book.
        String chapterId;
        if (TextUtils.isEmpty(hint.getChapterId())) {
            chapterId = bookWrapper.getChapterId(hint.getChapterIndex());
        } else {
            chapterId = hint.getChapterId();
        }
        DkFlowPosition position = hint.toFlowPosition(bookWrapper);
        position.mChapterIndex = bookWrapper.getChapterIndex(chapterId);
        DkeFuzzyMatchResult result = bookWrapper.fuzzyMatch(chapterId, position, entry.getText());
        if (result == null) {
            return false;
        }
        // If the first match from a mid-chapter position finds nothing, the search is repeated
        // once from paragraph 0, atom 0. A null result ends the attempt at once.
        if (result.isEmpty() && (position.mParaIndex != 0L || position.mAtomIndex != 0L)) {
            position.mParaIndex = 0L;
            position.mAtomIndex = 0L;
            result = bookWrapper.fuzzyMatch(chapterId, position, entry.getText());
        }
        if (result.isEmpty()) {
            return false;
        }
        // The new anchors carry the current revision, the chapter ids at the matched indices, the
        // match offsets and the current kernel version, so a later pass sees them as up to date.
        EpubRange newRange = new EpubRange(
                new EpubAnchor(result.mStartPos.mChapterIndex, result.mStartPos.mParaIndex, result.mStartPos.mAtomIndex,
                        bookWrapper.getBookRevision(), bookWrapper.getChapterId(result.mStartPos.mChapterIndex),
                        result.mStartOffset, EpubKernel.getInstance().getKernelVersion2()),
                new EpubAnchor(result.mEndPos.mChapterIndex, result.mEndPos.mParaIndex, result.mEndPos.mAtomIndex,
                        bookWrapper.getBookRevision(), bookWrapper.getChapterId(result.mEndPos.mChapterIndex),
                        result.mEndOffset, EpubKernel.getInstance().getKernelVersion2()));
        // Text is read from the book for the new range before the range is assigned, so the stored
        // excerpt holds the matched content rather than the old one.
        String text = bookWrapper.getChapterTextOfRange(newRange.getStartAnchor().toFlowPosition(bookWrapper), newRange.getEndAnchor().toFlowPosition(bookWrapper));
        entry.setRange(newRange);
        entry.setText(text);
        return true;
    }

    /**
     * Fallback relocation that keeps the paragraph, atom and offset values and updates only
     * chapter placement, revision and anchor resolution. Returns false only when the book revision
     * is not newer and the kernel version is unchanged.
     */
    private static boolean relocateByChapter(DkeBook bookWrapper, AnnotationEntry pairs) {
        EpubRange newRange = null;
        if (((EpubRange) pairs.getRange()).getStartAnchor().getRevision() != null && bookWrapper.getBookRevision() != null && bookWrapper.getBookRevision().compareTo(((EpubRange) pairs.getRange()).getStartAnchor().getRevision()) > 0) {
            long startChapterIndex = bookWrapper.getChapterIndex(((EpubRange) pairs.getRange()).getStartAnchor().getChapterId());
            long endChapterIndex = bookWrapper.getChapterIndex(((EpubRange) pairs.getRange()).getEndAnchor().getChapterId());
            // A negative lookup result keeps the stored chapter index. For example, a lookup of -1
            // with a stored index of 4 yields 4.
            if (startChapterIndex < 0) {
                startChapterIndex = ((EpubRange) pairs.getRange()).getStartAnchor().getChapterIndex();
            }
            if (endChapterIndex < 0) {
                endChapterIndex = ((EpubRange) pairs.getRange()).getEndAnchor().getChapterIndex();
            }
            EpubAnchor start = new EpubAnchor(startChapterIndex, ((EpubRange) pairs.getRange()).getStartAnchor().getParaIndex(), ((EpubRange) pairs.getRange()).getStartAnchor().getAtomIndex(), bookWrapper.getBookRevision(), ((EpubRange) pairs.getRange()).getStartAnchor().getChapterId(), ((EpubRange) pairs.getRange()).getStartAnchor().getOffset(), ((EpubRange) pairs.getRange()).getStartAnchor().getKernelVersion());
            EpubAnchor end = new EpubAnchor(endChapterIndex, ((EpubRange) pairs.getRange()).getEndAnchor().getParaIndex(), ((EpubRange) pairs.getRange()).getEndAnchor().getAtomIndex(), bookWrapper.getBookRevision(), ((EpubRange) pairs.getRange()).getEndAnchor().getChapterId(), ((EpubRange) pairs.getRange()).getEndAnchor().getOffset(), ((EpubRange) pairs.getRange()).getEndAnchor().getKernelVersion());
            newRange = new EpubRange(start, end);
        }
        // When the annotation was made under another kernel version, a copy of the range (the
        // remapped one if it exists) is resolved against the book, so its anchors match the
        // current kernel.
        if (!((EpubRange) pairs.getRange()).getStartAnchor().getKernelVersion().equals(EpubKernel.getInstance().getKernelVersion2())) {
            EpubRange range = newRange == null ? new EpubRange(new EpubAnchor(((EpubRange) pairs.getRange()).getStartAnchor().getChapterIndex(), ((EpubRange) pairs.getRange()).getStartAnchor().getParaIndex(), ((EpubRange) pairs.getRange()).getStartAnchor().getAtomIndex(), ((EpubRange) pairs.getRange()).getStartAnchor().getRevision(), ((EpubRange) pairs.getRange()).getStartAnchor().getChapterId(), ((EpubRange) pairs.getRange()).getStartAnchor().getOffset(), ((EpubRange) pairs.getRange()).getStartAnchor().getKernelVersion()), new EpubAnchor(((EpubRange) pairs.getRange()).getEndAnchor().getChapterIndex(), ((EpubRange) pairs.getRange()).getEndAnchor().getParaIndex(), ((EpubRange) pairs.getRange()).getEndAnchor().getAtomIndex(), ((EpubRange) pairs.getRange()).getEndAnchor().getRevision(), ((EpubRange) pairs.getRange()).getEndAnchor().getChapterId(), ((EpubRange) pairs.getRange()).getEndAnchor().getOffset(), ((EpubRange) pairs.getRange()).getEndAnchor().getKernelVersion())) : newRange;
            restorePosition(bookWrapper, range);
            newRange = range;
        }
        if (newRange == null) {
            return false;
        }
        pairs.setRange(newRange);
        return true;
    }

    /**
     * Fills the caller's two positions with the begin and end of the given page. The asserts check
     * for null only when assertions are enabled.
     */
    public static void getPageRange(DkeBook bookWrapper, long chapterIndex, long pageIndex, DkFlowPosition startPosition, DkFlowPosition endPosition) {
        assert startPosition != null;
        assert endPosition != null;
        DkePage currentPage = bookWrapper.getPageOfChapterEx(chapterIndex, pageIndex);
        assert currentPage != null;
        currentPage.getBeginPosition(startPosition);
        currentPage.getEndPosition(endPosition);
    }

    /**
     * Tests whether a position lies in a span within one chapter, with the start inclusive and the
     * end exclusive at the atom level.
     */
    public static boolean isInRange(DkFlowPosition position, DkFlowPosition startPosition, DkFlowPosition endPosition) {
        assert startPosition.mChapterIndex == endPosition.mChapterIndex;
        boolean ret = true;
        if (position.mChapterIndex < startPosition.mChapterIndex || position.mChapterIndex > endPosition.mChapterIndex) {
            ret = false;
        } else if (startPosition.mParaIndex == endPosition.mParaIndex) {
            if (position.mParaIndex != startPosition.mParaIndex || position.mAtomIndex < startPosition.mAtomIndex || position.mAtomIndex >= endPosition.mAtomIndex) {
                ret = false;
            }
        } else if (position.mParaIndex < startPosition.mParaIndex || position.mParaIndex > endPosition.mParaIndex) {
            ret = false;
        } else if (position.mParaIndex == startPosition.mParaIndex && position.mAtomIndex < startPosition.mAtomIndex) {
            ret = false;
        } else if (position.mParaIndex == endPosition.mParaIndex && position.mAtomIndex >= endPosition.mAtomIndex) {
            ret = false;
        }
        return ret;
    }

    public static DkeParserOption createParserOption(BookInfo layoutSettings, long chapterIndex) {
        // Dimensions below 20 are raised to 20, so a zero-size layout still yields a usable page
        // box.
        int pageWidth = Math.max(layoutSettings.width, 20);
        int pageHeight = Math.max(layoutSettings.height, 20);
        Rect padding = layoutSettings.getPadding();
        DkeParserOption parserOption = new DkeParserOption();
        parserOption.mPageBox = new DkBox();
        parserOption.mPageBox.mX0 = 0.0f;
        parserOption.mPageBox.mY0 = 0.0f;
        parserOption.mPageBox.mX1 = (float) pageWidth;
        parserOption.mPageBox.mY1 = (float) pageHeight;
        // The padding box is the page box shrunk by each padding side. For example, width 600 with
        // right padding 30 puts the right edge at 570.
        parserOption.mPaddingBox = new DkBox();
        parserOption.mPaddingBox.mX0 = (float) padding.left;
        parserOption.mPaddingBox.mY0 = (float) padding.top;
        parserOption.mPaddingBox.mX1 = (float) (pageWidth - padding.right);
        parserOption.mPaddingBox.mY1 = (float) (pageHeight - padding.bottom);
        parserOption.mPageTableMode = 1;
        parserOption.mChapterIndex = chapterIndex;
        // Chapters with no stuffings entry get 0.
        parserOption.mStuffings = layoutSettings.stuffings.containsKey(Long.valueOf(chapterIndex)) ? ((Integer) layoutSettings.stuffings.get(Long.valueOf(chapterIndex))).intValue() : 0;
        parserOption.mBleed = layoutSettings.bleed;
        return parserOption;
    }

    /**
     * Flattens segments into alternating id and value strings, so three segments give an array of
     * six: id0, value0, id1, value1, id2, value2.
     */
    public static String[] toStringArray(ContentEntries segments) {
        String[] names = new String[(segments.size() * 2)];
        for (int i = 0; i < segments.size(); i++) {
            EpubElement se = segments.get(i);
            names[i * 2] = se.getId();
            names[(i * 2) + 1] = se.getValue();
        }
        return names;
    }
}
