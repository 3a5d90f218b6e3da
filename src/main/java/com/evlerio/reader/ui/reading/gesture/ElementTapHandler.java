/*
 * Detects single taps on the reading page and resolves them to the chapter element under the
 * finger. Each event goes to the wrapped tap detector with a fresh ElementTapListener, which calls
 * back into findElementAt and then into the ElementCallback. Detection is abandoned when the
 * listener is not an ElementCallback, and events are ignored while the document is not ready.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.evlerio.core.ui.GestureListener;
import com.evlerio.core.ui.OverScrollEffect;
import com.evlerio.core.ui.ViewGesture;
import com.evlerio.reader.domain.document.ChapterMeta;
import com.evlerio.reader.domain.document.PageLayout;
import com.evlerio.reader.ui.reading.ReadingView;

public class ElementTapHandler extends ViewGesture {
    private final ReadingView readingView;
    private final OverScrollEffect tapDetector = new OverScrollEffect();

    public ElementTapHandler(ReadingView readingView) {
        this.readingView = readingView;
    }

    @Override
    protected void doRestart(View targetView, boolean stopEventInterception) {
        this.tapDetector.restart(targetView, stopEventInterception);
    }

    @Override
    protected void doDetect(View targetView, MotionEvent motionEvent, boolean tryOnly, GestureListener callback) {
        if (!(callback instanceof ElementCallback)) {
            keepDetecting(false);
        } else if (this.readingView.getDocument().isReady()) {
            this.tapDetector.detect(targetView, motionEvent, tryOnly, new ElementTapListener(this, (ElementCallback) callback));
        }
    }

    ChapterMeta findElementAt(Point point) {
        ChapterMeta meta;
        PageLayout page = this.readingView.getCurrentPage();
        if (page == null) {
            meta = null;
        } else {
            meta = page.getMetaAt(point);
            // retry half a line gap above and below the touch point
            if (meta == null) {
                meta = page.getMetaAt(new Point(point.x, point.y - (page.getTypesetting().lineGap / 2)));
            }
            if (meta == null) {
                meta = page.getMetaAt(new Point(point.x, point.y + (page.getTypesetting().lineGap / 2)));
            }
        }
        return meta;
    }
}
