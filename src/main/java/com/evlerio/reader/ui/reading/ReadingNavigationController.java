/*
 * Slides the reading pages aside to reveal a navigation panel underneath and slides them back.
 * Opening scrolls the pages frame from 0 to minus the panel width while the navigation frame
 * scrolls from the panel width to 0; closing runs the reverse. A PageFlipGesture on the navigation
 * frame drives drags through moveBy and releases through finishFlip and setFlipEnabled, while open
 * and close call those same two methods in that order. scrollOffset and opened hold the shared
 * state, and each move passes through animateOffset, whose frames also redraw the page shade.
 */
package com.evlerio.reader.ui.reading;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ControllerContext;
import com.evlerio.core.ui.GestureRecognizer;
import com.evlerio.core.ui.ViewGesture;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.ui.reading.gesture.PageFlipGesture;
import com.evlerio.reader.ui.reading.gesture.PageFlipHost;
import com.evlerio.reader.ui.welcome.DkTipManager;
import com.evlerio.reader.ui.welcome.TipShower;
import com.evlerio.resources3.ViewIds;

public class ReadingNavigationController extends Controller implements PageFlipHost {
    final ReadingRootView readingRootView;
    final ReadingView readingFeature;
    final GestureRecognizer gestureDetector = new GestureRecognizer();
    final NavigationFrameView navigationFrame;
    private final FrameLayout contentFrame;
    final ReadingNavigationView navigationPanel;
    /**
     * Set as soon as an open or close starts, not when its animation ends, so isReversed and tap
     * handling see the target state.
     */
    boolean opened = false;
    /**
     * Starts true; ClearFlagCallback clears it after its async call succeeds.
     */
    boolean needsRefresh = true;
    /**
     * How far the pages are slid right, kept between 0 and the panel width.
     */
    private int scrollOffset = 0;
    /**
     * Shade alphas at the full slide (index 0) and at no slide (index 1).
     */
    private float[] alphaRange = new float[]{0.5f, 0.1f};

    public ReadingNavigationController(ControllerContext controllerContext, ReadingRootView readingView) {
        super(controllerContext);
        readingRootView = readingView;
        readingFeature = (ReadingView) getContext().queryFeature(ReadingView.class);
        this.navigationFrame = (NavigationFrameView) readingRootView.findViewById(ViewIds.reading__reading_view__navigation_frame);
        this.contentFrame = (FrameLayout) readingRootView.findViewById(ViewIds.reading__reading_view__navigation_content);
        this.gestureDetector.setInterceptTouch(false);
        this.gestureDetector.addGesture(new PageFlipGesture(this));
        this.navigationFrame.setViewGestureDetector(this.gestureDetector);
        this.navigationFrame.setSizeChangedListener(new NavigationSizeListener(this));
        this.navigationPanel = new ReadingNavigationView(getContext(), readingFeature, new NavigationActionHandler(this));
        // Index 0 places the panel below the other children of the content frame, filling it both
        // ways.
        this.contentFrame.addView(this.navigationPanel, 0, new FrameLayout.LayoutParams(-1, -1));
        setContentView(this.navigationFrame);
    }

    public boolean isOpened() {
        return this.opened;
    }

    /**
     * finishFlip first snaps to the closed layout with scrollOffset 0, so setFlipEnabled then
     * opens over the full 300 ms.
     */
    public void open() {
        if (!this.opened) {
            finishFlip();
            setFlipEnabled(true);
            ((TipShower) getContext().queryFeature(TipShower.class)).showTip(getContext(), DkTipManager.UserInput.SHOW_BOOK_NAVIGATION);
        }
    }

    /**
     * finishFlip first snaps to the open layout with scrollOffset at the panel width, so
     * setFlipEnabled then closes over the full 300 ms.
     */
    public void close() {
        if (this.opened) {
            finishFlip();
            setFlipEnabled(false);
        }
    }

    public void reloadNavigation() {
        this.navigationPanel.reload();
    }

    @Override
    protected boolean onBack() {
        if (isOpened()) {
            close();
            return true;
        }
        return super.onBack();
    }

    @Override
    public boolean isReversed() {
        return this.opened;
    }

    @Override
    public void finishFlip() {
        // Switches the reading view to mode 1 unless it is already in mode 1 or 2.
        if (!this.readingFeature.isInMode(1) && !this.readingFeature.isInMode(2)) {
            this.readingFeature.switchMode(1, 0);
        }
        // Both branches jump to a resting layout with zero duration: when open, pages at minus the
        // panel width and navigation at 0; when shut, the panel is prepared and made visible
        // first, then pages at 0 and navigation at the panel width.
        if (this.opened) {
            this.readingFeature.onNavigationClosing();
            this.scrollOffset = this.navigationPanel.getWidth();
            animateOffset(-this.scrollOffset, -this.scrollOffset, 0, 0, 0, null);
            return;
        }
        this.navigationPanel.prepare();
        this.navigationFrame.setVisibility(0);
        this.scrollOffset = 0;
        animateOffset(this.scrollOffset, this.scrollOffset, this.navigationPanel.getWidth(), this.navigationPanel.getWidth(), 0, null);
    }

    @Override
    public void moveBy(float offsetX, float f) {
        ((TipShower) getContext().queryFeature(TipShower.class)).showTip(getContext(), DkTipManager.UserInput.SHOW_BOOK_NAVIGATION_GESTURE);
        // Drag deltas accumulate and are clamped. Example: width 600, offset 100, delta 550 gives
        // 650, clamped to 600, placing pages at -600 and navigation at 0. A drag past the left
        // stops at 0.
        this.scrollOffset += (int) offsetX;
        this.scrollOffset = Math.min(this.navigationPanel.getWidth(), Math.max(0, this.scrollOffset));
        animateOffset(-this.scrollOffset, -this.scrollOffset, this.navigationPanel.getWidth() - this.scrollOffset, this.navigationPanel.getWidth() - this.scrollOffset, 0, null);
    }

    @Override
    public void setFlipEnabled(boolean enabled) {
        NavigationToggleEndAction runnable = new NavigationToggleEndAction(this);
        // The animation runs from the current scrollOffset, so a half-finished drag completes from
        // where it was left.
        this.opened = enabled;
        if (this.opened) {
            // Duration is proportional to the distance left. Example: width 600 and offset 450
            // give 75 ms to open, and the close branch would give 225 ms. A zero-width panel makes
            // the ratio NaN, which Math.round turns into 0.
            int duration = Math.round((((float) (this.navigationPanel.getWidth() - this.scrollOffset)) * 1.0f) / ((float) this.navigationPanel.getWidth()) * 300.0f);
            animateOffset(-this.scrollOffset, -this.navigationPanel.getWidth(), this.navigationPanel.getWidth() - this.scrollOffset, 0, duration, runnable);
            return;
        }
        int duration = Math.round((((float) this.scrollOffset) * 1.0f) / ((float) this.navigationPanel.getWidth()) * 300.0f);
        animateOffset(-this.scrollOffset, 0, this.navigationPanel.getWidth() - this.scrollOffset, this.navigationPanel.getWidth(), duration, runnable);
    }

    @Override
    public void onTapAt(ViewGesture recognizeView, View currentObj, PointF point) {
        // When open, a tap to the right of the content edge, on the slid pages, closes the panel.
        if (this.opened && point.x > ((float) getContentRightEdge())) {
            close();
        }
    }

    private int getContentRightEdge() {
        return this.navigationFrame.getWidth() - this.navigationFrame.getPaddingRight();
    }

    void updateShade(int offset) {
        // Shut and slid back: no shade stays over the pages.
        if (!this.opened && offset == 0) {
            this.readingRootView.setForeground(null);
            return;
        }
        // Shade alpha goes from alphaRange[1] to alphaRange[0] as the pages slide over the content width.
        int shade = Color.argb((int) (255.0f * (this.alphaRange[1] + (((((float) Math.abs(offset)) * 1.0f) / ((float) getContentRightEdge())) * (this.alphaRange[0] - this.alphaRange[1])))), 0, 0, 0);
        PageMaskDrawable shadow;
        // Reuses the mask already set as foreground so only its values change; any other
        // foreground is replaced.
        if (this.readingRootView.getForeground() instanceof PageMaskDrawable) {
            shadow = (PageMaskDrawable) this.readingRootView.getForeground();
        } else {
            shadow = new PageMaskDrawable(this);
            this.readingRootView.setForeground(shadow);
        }
        shadow.setShadow(offset, shade);
    }

    /**
     * The first two values are the start and end scroll X of the pages frame, the next two those
     * of the navigation frame; endAction runs through the animation listener.
     */
    private void animateOffset(int contentOffset, int paddingOffset, int contentPaddingStart, int contentPaddingEnd, int duration, Runnable endAction) {
        // The alpha animation only serves as a 0..1 timing source for the scroll positions.
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.initialize(0, 0, 0, 0);
        animation.setDuration(duration);
        animation.setAnimationListener(new NavigationAnimationListener(this, endAction));
        Runnable task = new NavigationAnimationFrame(this, animation, contentOffset, paddingOffset, contentPaddingStart, contentPaddingEnd);
        // While a layout is pending, the first frame waits until the frame is attached instead of
        // scrolling views whose layout is still pending.
        if (this.navigationFrame.isLayoutRequested()) {
            ViewUtils.postRunnableWhenAttached(this.navigationFrame, task);
        } else {
            task.run();
        }
    }
}
