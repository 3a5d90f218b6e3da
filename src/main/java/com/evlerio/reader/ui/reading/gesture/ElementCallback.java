/*
 * Listener contract for taps that land on a chapter element; the gesture that found the element is
 * passed along with it.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.view.View;

import com.evlerio.core.ui.GestureListener;
import com.evlerio.core.ui.ViewGesture;
import com.evlerio.reader.domain.document.ChapterMeta;

public interface ElementCallback extends GestureListener {
    void onElementTapped(ViewGesture gesture, View view, ChapterMeta chapterMeta);
}
