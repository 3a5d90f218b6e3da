/*
 * Receives a tapped link target together with the rectangle it occupies on the page.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.Rect;

import com.evlerio.core.ui.GestureListener;
import com.evlerio.reader.domain.document.LinkTarget;

public interface LinkCallback extends GestureListener {
    void onLinkTapped(LinkTarget linkTarget, Rect rect);
}
