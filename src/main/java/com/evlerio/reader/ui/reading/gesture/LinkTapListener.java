/*
 * Resolves a single tap on the current page to a link target, trying illustrations first, then
 * markers, then plain links, and stopping at the first one that reports. A report marks the owner
 * gesture detected and turns on event interception. The link-tap feature flag gates markers and
 * links only, so illustration hits are never suppressed by it.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import com.evlerio.core.ui.FlingListener;
import com.evlerio.reader.domain.document.Illustration;
import com.evlerio.reader.domain.document.Marker;
import com.evlerio.reader.domain.document.PageLayout;
import com.evlerio.reader.domain.document.PageLink;

class LinkTapListener implements FlingListener {
    final LinkCallback callback;
    final LinkGestureHandler owner;

    LinkTapListener(LinkGestureHandler linkGestureHandler, LinkCallback linkCallback) {
        this.owner = linkGestureHandler;
        this.callback = linkCallback;
    }

    @Override
    public void onTouchDown(View view, PointF point) {
    }

    @Override
    public void onSingleTap(View view, PointF point) {
        PageLayout layout = this.owner.readingView.getCurrentPage();
        // Tap coordinates are truncated to whole pixels here, not rounded.
        int index = layout.hitTestIllustration(new Point((int) point.x, (int) point.y));
        if (index >= 0) {
            Illustration illustration = layout.getIllustration(index);
            Rect rect = layout.getIllustrationBounds(index);
            Rect child = new Rect(illustration.getBounds());
            // The illustration's own bounds are relative to its placement, so they are shifted
            // into page space: an illustration placed at (200,300) with bounds (10,20,110,70)
            // gives (210,320,310,370).
            child.offset(rect.left, rect.top);
            // A hit on the illustration box that misses this inner rectangle falls through to the
            // marker and link checks.
            if (child.contains((int) point.x, (int) point.y)) {
                this.callback.onLinkTapped(illustration.getChild(illustration.getId()), child);
                this.owner.markDetected(true);
                this.owner.interceptEvents(true);
                return;
            }
        }
        index = layout.hitTestMarker(new Point((int) point.x, (int) point.y));
        if (index >= 0) {
            Marker marker = layout.getMarker(index);
            Rect linkBounds = layout.getMarkerBounds(index);
            // With link taps disabled, a marker hit does not end the search; plain links are still
            // tested but are gated the same way.
            if (!this.owner.readingView.getReaderFeature().isLinkTapDisabled()) {
                this.callback.onLinkTapped(marker, linkBounds);
                this.owner.markDetected(true);
                this.owner.interceptEvents(true);
                return;
            }
        }
        index = layout.hitTestLink(new Point((int) point.x, (int) point.y));
        if (index >= 0) {
            PageLink bookmark = layout.getLink(index);
            Rect linkBounds = layout.getLinkBounds(index);
            if (!this.owner.readingView.getReaderFeature().isLinkTapDisabled()) {
                this.callback.onLinkTapped(bookmark, linkBounds);
                this.owner.markDetected(true);
                this.owner.interceptEvents(true);
            }
        }
    }

    @Override
    public void onTouchUp(View view, PointF point) {
    }

    @Override
    public void onTouchCancel(View view, PointF point) {
    }
}
