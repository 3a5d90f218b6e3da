package com.evlerio.reader.domain.document;

import android.graphics.PointF;

/** A tip that points at a place on the page: its text, its widest width, and where the place starts and ends. */
public interface TipAnchor {
    String getText();

    /**
     * The widest width the tip's text may take.
     */
    float getMaxWidth();

    /**
     * The start and end points mark the place on the page the tip points at.
     */
    PointF getStartPoint();

    PointF getEndPoint();
}
