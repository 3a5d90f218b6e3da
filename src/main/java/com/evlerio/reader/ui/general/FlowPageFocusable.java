package com.evlerio.reader.ui.general;

import android.graphics.Rect;
import android.view.View;

/**
 * A page of a flow of pages that can take the focus and scroll a rectangle of itself into view.
 */
public interface FlowPageFocusable {
    void focus();

    void scrollToRect(Rect rect);

    Rect getVisibleRect();

    View getItemView();

    Rect toItemViewRect(Rect rect);

    Rect fromItemViewRect(Rect rect);
}
