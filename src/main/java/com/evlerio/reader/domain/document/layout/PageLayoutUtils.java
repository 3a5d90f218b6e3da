/*
 * Converts between the reader's flow positions and the PDF kernel's, whose chapter index is one
 * higher, and builds PDF flow-parser options from page layout options. Page numbers are clamped to
 * the range 1 through the book's page count.
 */
package com.evlerio.reader.domain.document.layout;

import android.graphics.Rect;

import com.evlerio.kernel.DkFlowPosition;
import com.evlerio.kernel.pdflib.DkpBook;
import com.evlerio.kernel.pdflib.DkpFlowParserOption;

public class PageLayoutUtils {
    public static long clampPageNumber(DkpBook pdfBook, FlowRange range) {
        if (range.isResolved()) {
            // A resolved range uses its start chapter; e.g. chapter 4 gives page 5, and a book of
            // 3 pages clamps that to 3.
            return Math.max(1, Math.min(range.start().getChapterIndex() + 1, pdfBook.getPageCount()));
        } else {
            // An unresolved range must be a LazyFlowRange; its requested chapter plus page offset
            // gives a page without waiting, e.g. chapter 2 with offset 3 gives page 6.
            LazyFlowRange lazyRange = (LazyFlowRange) range;
            return Math.max(1, Math.min(lazyRange.chapterIndex + lazyRange.pageOffset + 1, pdfBook.getPageCount()));
        }
    }

    public static long clampPageNumberAt(DkpBook pdfBook, FlowPosition position) {
        return Math.max(1, Math.min(position.getChapterIndex() + 1, pdfBook.getPageCount()));
    }

    public static FlowPosition fromFlowPosition(DkFlowPosition pdfPos) {
        return new FlowPosition(pdfPos.mChapterIndex - 1, pdfPos.mParaIndex, pdfPos.mAtomIndex);
    }

    public static PositionPair fromFlowPositions(DkFlowPosition pdfStartPos, DkFlowPosition pdfEndPos) {
        return new PositionPair(
                fromFlowPosition(pdfStartPos),
                fromFlowPosition(pdfEndPos)
        );
    }

    public static DkFlowPosition toFlowPosition(FlowPosition position) {
        return new DkFlowPosition(
                position.getChapterIndex() + 1,
                position.getParaIndex(),
                position.getAtomIndex()
        );
    }

    public static DkpFlowParserOption toParserOption(PageLayoutOptions options) {
        // Width and height below 20 are raised to 20 before the insets are subtracted to form the
        // page box.
        int pageWidth = Math.max(options.width, 20);
        int pageHeight = Math.max(options.height, 20);
        Rect pageInsets = options.getPageInsets();

        DkpFlowParserOption pdfOpt = new DkpFlowParserOption();

        pdfOpt.mPageBox.mX0 = pageInsets.left;
        pdfOpt.mPageBox.mY0 = pageInsets.top;
        pdfOpt.mPageBox.mX1 = pageWidth - pageInsets.right;
        pdfOpt.mPageBox.mY1 = pageHeight - pageInsets.bottom;

        if (options.contentMargins.length > 0) {
            // The first margin rectangle sets the odd sub-page box and the second the even one;
            // right and bottom are subtracted from 1, e.g. right 0.1 gives x1 0.9. Boxes without a
            // matching rectangle keep their defaults.
            pdfOpt.mOddSubPageBox.mX0 = options.contentMargins[0].left;
            pdfOpt.mOddSubPageBox.mY0 = options.contentMargins[0].top;
            pdfOpt.mOddSubPageBox.mX1 = 1.0f - options.contentMargins[0].right;
            pdfOpt.mOddSubPageBox.mY1 = 1.0f - options.contentMargins[0].bottom;
        }

        if (options.contentMargins.length > 1) {
            pdfOpt.mEvenSubPageBox.mX0 = options.contentMargins[1].left;
            pdfOpt.mEvenSubPageBox.mY0 = options.contentMargins[1].top;
            pdfOpt.mEvenSubPageBox.mX1 = 1.0f - options.contentMargins[1].right;
            pdfOpt.mEvenSubPageBox.mY1 = 1.0f - options.contentMargins[1].bottom;
        }

        pdfOpt.mScale = options.fontScale;
        pdfOpt.mLineGap = (float) options.lineGap;
        pdfOpt.mParaSpacing = (float) options.paraSpacing;

        pdfOpt.mFastMode = false;

        return pdfOpt;
    }
}
