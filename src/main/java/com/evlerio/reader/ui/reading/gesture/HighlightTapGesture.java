/*
 * Recognizes a single tap on an annotation while the reading view is idle. Each event goes to a
 * tap detector whose anonymous TapListener runs handleHighlightTap on a tap and passes the result
 * to breakDetecting. handleHighlightTap gathers the annotations of the chapters the tapped page
 * starts and ends in. It keeps those inside the page selection and selects the first one whose
 * on-screen rectangles contain the tap point.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.evlerio.core.ui.GestureListener;
import com.evlerio.core.ui.OverScrollEffect;
import com.evlerio.core.ui.TapListener;
import com.evlerio.core.ui.ViewGesture;
import com.evlerio.reader.domain.document.DocAnnotation;
import com.evlerio.reader.domain.document.PageSelection;
import com.evlerio.reader.domain.document.TextPosition;
import com.evlerio.reader.domain.document.epub.EpubAnchor;
import com.evlerio.reader.domain.document.epub.EpubDocument2;
import com.evlerio.reader.ui.reading.PageView;
import com.evlerio.reader.ui.reading.ReadingView;

import java.util.LinkedList;
import java.util.List;

public class HighlightTapGesture extends ViewGesture {
    private final ReadingView readingView;
    private final OverScrollEffect tapDetector = new OverScrollEffect();

    public HighlightTapGesture(ReadingView readingView) {
        this.readingView = readingView;
    }

    @Override
    protected void doRestart(View view, boolean reset) {
        this.tapDetector.restart(view, reset);
    }

    @Override
    protected void doDetect(View view, MotionEvent motionEvent, boolean delayed, GestureListener listener) {
        // Events are dropped while reading isn't idle. The listener type is never checked here,
        // and detection is not stopped for other listeners.
        if (!this.readingView.getReadingState().isIdle()) {
            return;
        }
        this.tapDetector.detect(view, motionEvent, delayed, new TapListener() {
            @Override
            public void onTouchDown(View view, PointF pointF) {
            }

            @Override
            public void onTouchUp(View view, PointF pointF) {
            }

            @Override
            public void onTouchCancel(View view, PointF pointF) {
            }

            @Override
            public void onTap(ViewGesture source, View view, PointF pointF) {
                // breakDetecting receives true only when an annotation was selected under the tap.
                HighlightTapGesture.this.breakDetecting(HighlightTapGesture.this.handleHighlightTap(view, listener, pointF));
            }
        });
    }

    /**
     * Returns true once an annotation has been selected. It needs a ready page under the point, an
     * EpubDocument2 document and EpubAnchor start and end anchors, because all three are cast
     * without checks.
     */
    private boolean handleHighlightTap(View view, GestureListener listener, PointF pointF) {
        PageView pageView = this.readingView.findPageView((int) pointF.x, (int) pointF.y);
        if (pageView == null || !pageView.isReady()) {
            return false;
        }
        List<DocAnnotation> pageAnnotations = new LinkedList();
        EpubDocument2 document = (EpubDocument2) this.readingView.getDocument();
        PageSelection pageSelection = pageView.getPageDrawable().getPageSelection();
        // A page can begin in one chapter and end in the next, so annotations are read from the
        // start chapter first.
        EpubAnchor startAnchor = (EpubAnchor) pageSelection.getStartAnchor();
        List<DocAnnotation> annotations = document.getAnnotations(startAnchor.getChapterIndex());
        for (DocAnnotation annotation : annotations) {
            // Only annotations whose anchor lies within this page's selection are kept.
            if (pageSelection.contains((TextPosition) annotation.getAnchor())) {
                pageAnnotations.add(annotation);
            }
        }
        EpubAnchor endAnchor = (EpubAnchor) pageSelection.getEndAnchor();
        // Example: a page running from chapter 3 into chapter 4 scans both lists, while a page
        // wholly in chapter 3 scans one. Only the first and last chapter indices are ever
        // consulted.
        if (endAnchor.getChapterIndex() != startAnchor.getChapterIndex()) {
            annotations = document.getAnnotations(endAnchor.getChapterIndex());
            for (DocAnnotation annotation : annotations) {
                if (pageSelection.contains((TextPosition) annotation.getAnchor())) {
                    pageAnnotations.add(annotation);
                }
            }
        }
        for (DocAnnotation annotation : pageAnnotations) {
            // An annotation whose rect array is null or empty is skipped.
            Rect[] rects = this.readingView.getAnchorRects(annotation.getAnchor());
            if (rects != null && rects.length > 0) {
                for (Rect rect : rects) {
                    if (rect.contains((int) pointF.x, (int) pointF.y)) {
                        // The tap point is truncated to ints. The first annotation in list order
                        // with a containing rect wins, and later overlapping ones are never
                        // reached.
                        this.readingView.selectAnchor(annotation.getAnchor(), true);
                        return true;
                    }
                }
            }
        }
        // No annotation rect contains the point, so nothing is selected.
        return false;
    }
}
