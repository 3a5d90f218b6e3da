/*
 * Receives the pair returned by the reading view's selection hit test.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.util.Pair;

import com.evlerio.core.ui.GestureListener;

public interface SelectionCallback extends GestureListener {
    void onSelected(Pair pair);
}
