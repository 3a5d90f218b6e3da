/*
 * Listener contract for note taps. onNoteTap gets the touch point for a hit on the note's text
 * range, and onNoteMarkTap gets the translated rectangle of the tapped note mark.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.evlerio.core.ui.GestureListener;
import com.evlerio.core.ui.ViewGesture;
import com.evlerio.reader.domain.bookshelf.NoteLocation;

public interface NoteTapHandler extends GestureListener {
    void onNoteTap(ViewGesture gesture, View view, NoteLocation noteLocation, Point point);

    void onNoteMarkTap(ViewGesture gesture, View view, NoteLocation noteLocation, Rect rect);
}
