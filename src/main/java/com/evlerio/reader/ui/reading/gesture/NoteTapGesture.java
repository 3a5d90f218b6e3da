/*
 * Detects taps on book notes while the reading view is idle and the listener is a NoteTapHandler.
 * doDetect feeds each event to a tap detector with a NoteTapListener, which calls handleNoteTap on
 * a tap and passes its result to breakDetecting. handleNoteTap walks the notes of the page under
 * the touch. For each note with text it first tests the note mark rects, then tests the rects of
 * the note's text range, and it reports the first hit to the handler.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.evlerio.core.ui.GestureListener;
import com.evlerio.core.ui.OverScrollEffect;
import com.evlerio.core.ui.ViewGesture;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.domain.bookshelf.BookNote;
import com.evlerio.reader.domain.document.DocPosition;
import com.evlerio.reader.ui.reading.PageView;
import com.evlerio.reader.ui.reading.ReadingView;

import java.util.Iterator;
import java.util.List;

public class NoteTapGesture extends ViewGesture {
    private final ReadingView readingView;
    private final OverScrollEffect tapDetector = new OverScrollEffect();

    public NoteTapGesture(ReadingView readingView) {
        this.readingView = readingView;
    }

    @Override
    protected void doRestart(View view, boolean reset) {
        this.tapDetector.restart(view, reset);
    }

    @Override
    protected void doDetect(View view, MotionEvent motionEvent, boolean delayed, GestureListener listener) {
        if (listener instanceof NoteTapHandler) {
            if (this.readingView.getReadingState().isIdle()) {
                // A new listener is built for each event and carries that event. handleNoteTap
                // later reads coordinates from it rather than from the detector's point.
                this.tapDetector.detect(view, motionEvent, delayed, new NoteTapListener(this, listener, motionEvent));
            }
        } else {
            // Any other listener type stops detection, while a non-idle state only drops the
            // event.
            keepDetecting(false);
        }
    }

    /**
     * Returns true when a note or a note mark was reported. Coordinates come from the stored
     * motion event, truncated to ints.
     */
    boolean handleNoteTap(View view, GestureListener listener, MotionEvent motionEvent) {
        PageView pageView = this.readingView.findPageView((int) motionEvent.getX(), (int) motionEvent.getY());
        if (pageView == null) {
            return false;
        }
        List notes = pageView.getNotes();
        if (notes.isEmpty() || !(listener instanceof NoteTapHandler)) {
            return false;
        }
        NoteTapHandler noteTapHandler = (NoteTapHandler) listener;
        Point point = new Point((int) motionEvent.getX(), (int) motionEvent.getY());
        Iterator it = notes.iterator();
        while (it.hasNext()) {
            BookNote bookNote = (BookNote) it.next();
            Rect[] noteRects = this.readingView.getNoteRects(bookNote);
            // Notes with empty or null text skip the mark test and go straight to the range test.
            if (!TextUtils.isEmpty(bookNote.getNoteText())) {
                Rect nearRect = findNearRect(view, noteRects, point);
                if (nearRect != null) {
                    // The matched rect is extended 3 dp downward before being translated for the
                    // handler.
                    nearRect.bottom += ViewUtils.dpToPixels(view.getContext(), 3.0f);
                    noteTapHandler.onNoteMarkTap(this, pageView, bookNote, this.readingView.translateRect(nearRect));
                    return true;
                }
            }
            // Falls back to the note's text range. The range's anchor rects are tested with a 10
            // dp slop, wider than the 5 dp used for marks.
            if (hitsAnyRect(view, this.readingView.getAnchorRects(this.readingView.getDocument().createRange((DocPosition) bookNote.getStartPosition(), (DocPosition) bookNote.getEndPosition())), point)) {
                noteTapHandler.onNoteTap(this, pageView, bookNote, point);
                return true;
            }
        }
        return false;
    }

    /**
     * True if any rect intersects a square of plus or minus 10 dp around the point. Example: with
     * 20 px of slop, a tap at (100,100) tests the box 80,80 to 120,120, so a rect starting at
     * x=115 matches.
     */
    private boolean hitsAnyRect(View view, Rect[] rectArr, Point point) {
        int dpToPixels = ViewUtils.dpToPixels(view.getContext(), 10.0f);
        for (Rect rect : rectArr) {
            if (rect.intersects(point.x - dpToPixels, point.y - dpToPixels, point.x + dpToPixels, point.y + dpToPixels)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same square test with 5 dp slop, but it returns the first matching rect, or null, so the
     * caller can report that rect's bounds.
     */
    private Rect findNearRect(View view, Rect[] rectArr, Point point) {
        int dpToPixels = ViewUtils.dpToPixels(view.getContext(), 5.0f);
        for (Rect rect : rectArr) {
            if (rect.intersects(point.x - dpToPixels, point.y - dpToPixels, point.x + dpToPixels, point.y + dpToPixels)) {
                return rect;
            }
        }
        return null;
    }
}
