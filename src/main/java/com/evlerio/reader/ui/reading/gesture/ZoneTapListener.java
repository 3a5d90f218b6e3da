/*
 * Maps a tap to a page turn by where it falls relative to the content area, which is the view
 * bounds shrunk by the reading view's page paddings. Taps inside that area cause no turn. Taps in
 * a margin turn back or forward depending on the animation mode, page-turn reversal and the
 * side-tap setting. Detection ends after every tap, whether or not a turn happened.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import com.evlerio.core.ui.MultiTapListener;
import com.evlerio.core.ui.ViewGesture;
import com.evlerio.reader.ui.reading.PageAnimationMode;

class ZoneTapListener implements MultiTapListener {
    final ZoneGestureHandler owner;

    ZoneTapListener(ZoneGestureHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onMultiTap(ViewGesture handler, View view, PointF point, int tapCount) {
        Rect rect = this.owner.readingView.getPagePaddings();
        // Example: a 1080x1920 view with paddings of 100 on each side gives a zone from (100,100)
        // to (980,1820).
        this.owner.zoneRect.set(rect.left, rect.top, view.getWidth() - rect.right, view.getHeight() - rect.bottom);
        // Inside the zone no turn happens and the gesture is not marked detected.
        if (this.owner.zoneRect.contains(point.x, point.y)) {
            this.owner.keepDetecting(false);
            return;
        }
        // In vertical scroll mode only the top and bottom margins act; the side margins do
        // nothing.
        if (this.owner.readingView.getPageAnimationMode() == PageAnimationMode.VSCROLL) {
            if (point.y < this.owner.zoneRect.top) {
                this.owner.readingView.turnToPrevPage(point, null, null);
                this.owner.markDetected(true);
            } else if (point.y > this.owner.zoneRect.bottom) {
                this.owner.readingView.turnToNextPage(point, null, null);
                this.owner.markDetected(true);
            }
        } else if (!this.owner.readingView.isPageTurnReversed()) {
            // Horizontal margins are tested first, so a corner tap such as (50,50) counts as a
            // left-margin tap.
            if (point.x < this.owner.zoneRect.left) {
                // With side-tap-always-next set, the left margin also moves forward.
                if (!this.owner.readingView.isSideTapAlwaysNext()) {
                    this.owner.readingView.turnToPrevPage(point, null, null);
                    this.owner.markDetected(true);
                } else if (this.owner.readingView.isSideTapAlwaysNext()) {
                    this.owner.readingView.turnToNextPage(point, null, null);
                    this.owner.markDetected(true);
                }
            } else if (point.x > this.owner.zoneRect.right) {
                this.owner.readingView.turnToNextPage(point, null, null);
                this.owner.markDetected(true);
            } else if (point.y < this.owner.zoneRect.top) {
                this.owner.readingView.turnToPrevPage(point, null, null);
                this.owner.markDetected(true);
            } else if (point.y > this.owner.zoneRect.bottom) {
                this.owner.readingView.turnToNextPage(point, null, null);
                this.owner.markDetected(true);
            }
        } else if (point.x < this.owner.zoneRect.left) {
            this.owner.readingView.turnToNextPage(point, null, null);
            this.owner.markDetected(true);
        } else if (point.x > this.owner.zoneRect.right) {
            if (!this.owner.readingView.isSideTapAlwaysNext()) {
                this.owner.readingView.turnToPrevPage(point, null, null);
                this.owner.markDetected(true);
            } else if (this.owner.readingView.isSideTapAlwaysNext()) {
                this.owner.readingView.turnToNextPage(point, null, null);
                this.owner.markDetected(true);
            }
        } else if (point.y < this.owner.zoneRect.top) {
            this.owner.readingView.turnToPrevPage(point, null, null);
            this.owner.markDetected(true);
        } else if (point.y > this.owner.zoneRect.bottom) {
            this.owner.readingView.turnToNextPage(point, null, null);
            this.owner.markDetected(true);
        }
        this.owner.keepDetecting(false);
    }

    @Override
    public void onTouchDown(View view, PointF point) {
    }

    @Override
    public void onTouchUp(View view, PointF point) {
    }

    @Override
    public void onTouchCancel(View view, PointF point) {
    }
}
