/*
 * Tap callback for PageImageTapGesture that resolves the tapped image through the reading view and
 * reports it with its bounds.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Pair;
import android.view.View;

import com.evlerio.core.ui.TapListener;
import com.evlerio.core.ui.ViewGesture;
import com.evlerio.reader.ui.reading.PageView;

class PageImageTapListener implements TapListener {
    final PageImageTapHandler handler;
    final PageImageTapGesture gesture;

    PageImageTapListener(PageImageTapGesture pageImageTapGesture, PageImageTapHandler pageImageTapHandler) {
        this.gesture = pageImageTapGesture;
        this.handler = pageImageTapHandler;
    }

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
        // Rounds the tap point before the lookup, so (10.5, 20.4) becomes (11, 20).
        Point point = new Point(Math.round(pointF.x), Math.round(pointF.y));
        Pair pageImage = this.gesture.readingView.findPageImage(point);
        if (pageImage != null) {
            // The pair's first element is the PageView and its second is the image index, which
            // selects the bounds from that page's drawable.
            Rect imageBounds = ((PageView) pageImage.first).getPageDrawable().getImageBounds(((Integer) pageImage.second).intValue());
            this.handler.onPageImageTap(pageImage, imageBounds);
            // Detection breaks only on a hit, and a tap that finds no image leaves it running.
            this.gesture.breakDetecting(true);
        }
    }
}
