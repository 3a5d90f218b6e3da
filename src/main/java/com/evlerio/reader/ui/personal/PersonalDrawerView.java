/*
 * Page that hosts the personal content in a drawer that slides over its container. Touches flow
 * from the container through a GestureRecognizer into DrawerTouchHandler, which calls back into
 * this class through DrawerController; open, close and back also drive it directly. Each move goes
 * through animateOffset, which moves the content scroll and the shadow frame by frame. Settle
 * animations end in DrawerSettleRunnable, which applies visibility and gesture state from the
 * opened flag. The offset field holds how far the content has moved, from 0 up to the content
 * width.
 */
package com.evlerio.reader.ui.personal;

import android.annotation.TargetApi;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ControllerContext;
import com.evlerio.core.ui.GestureHandler;
import com.evlerio.core.ui.GestureRecognizer;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.ui.general.BasePage;
import com.evlerio.resources3.ColorRes;

public class PersonalDrawerView extends BasePage implements DrawerController {

    private PersonalController contentHelper = null;
    /**
     * Starts disabled; DrawerSettleRunnable enables it when the drawer settles open and disables
     * it when it settles closed.
     */
    final GestureRecognizer touchController = new GestureRecognizer();
    final FrameLayout drawerContainer;
    /**
     * Target state, set at the start of setOpen rather than when the slide finishes.
     */
    boolean opened = false;
    // Current horizontal offset of the drawer content.
    private int offset = 0;
    // Background alpha range: fully shown and fully hidden.
    private float[] shadowAlphas = new float[]{0.9F, 0.1F};

    final DrawerHost listener;
    private final View contentView;

    public PersonalDrawerView(ControllerContext paramComponentContext, FrameLayout drawerContainer, DrawerHost listener) {
        super(paramComponentContext);
        this.contentHelper = new PersonalController(this);
        this.listener = listener;
        this.contentView = contentHelper.getContentView();

        this.drawerContainer = drawerContainer;
        this.drawerContainer.setBackgroundColor(getResources().getColor(ColorRes.general__shared__181817));

        this.touchController.setEnabled(false);
        this.touchController.addGesture(new DrawerTouchHandler(this));
        this.touchController.attach(this.drawerContainer);

        this.drawerContainer.addView(this.contentView);

        setContentView(this.drawerContainer);
    }

    @Override
    protected void onActive(boolean active) {
        super.onActive(active);
        if (active) {
            // Listeners are registered on every activation but unregistered only when the activity
            // is destroyed.
            contentHelper.registerListeners();
        }
        contentHelper.onActive(active);
    }

    @Override
    protected void onDeactive() {
        super.onDeactive();
    }

    @Override
    protected boolean onRequestDetach(Controller requester) {
        return super.onRequestDetach(requester);
    }

    @Override
    protected void onActivityDestroyed() {
        if (this.contentHelper != null) {
            this.contentHelper.unregisterListeners();
        }
        super.onActivityDestroyed();
    }

    /** Called by the container's intercept: true once the drawer's gestures take the touches from its children. */
    public boolean onInterceptTouch(View container, MotionEvent event) {
        return touchController.onInterceptTouch(container, event);
    }

    public boolean isOpened() {
        return opened;
    }

    public void open() {
        // toggle makes the container visible and jumps to the start position, then setOpen sets
        // opened and animates the slide in; the assignment after it restates the same value.
        if (!this.opened) {
            toggle();
            setOpen(true);
            this.opened = true;
        }
    }

    public void close(boolean animation) {
        if (this.opened) {
            if (animation) {
                toggle();
                setOpen(false);
            } else {
                // Without animation, the settle steps run at once and offset and scroll are left
                // where they were.
                touchController.setEnabled(false);
                this.drawerContainer.setVisibility(View.INVISIBLE);
                listener.onDrawerClosed();
            }
            this.opened = false;
        }
    }


    @Override
    protected boolean onBack() {
        boolean result = true;
        if (isOpened()) {
            close(true);
        } else {
            result = super.onBack();
        }
        return result;
    }

    @Override
    public boolean isOpen() {
        // Requires both the opened flag and a visible container.
        return opened && drawerContainer.getVisibility() == View.VISIBLE;

    }

    @Override
    public void toggle() {
        // Does not flip the state: it only jumps to the start position of the next move and leaves
        // opened for setOpen to change.
        if (!opened) {
            this.drawerContainer.setVisibility(View.VISIBLE);
            this.offset = 0;

            listener.onDrawerOpening();
            // Zero duration and no end runnable give one immediate frame with the content scrolled
            // by its full width, ready to slide in.
            animateOffset(this.offset, this.offset, contentView.getWidth(), this.contentView.getWidth(), 0, null);
        } else {
            this.offset = this.contentView.getWidth();
            // Closing starts from offset equal to the full width and scroll 0, which is the fully
            // shown position.
            animateOffset(-this.offset, -this.offset, 0, 0, 0, null);
        }
    }

    @Override
    public void onDrag(float paramFloat1, float paramFloat2) {
        // Example: with width 400, offset 380 and a step of +40, the offset becomes 420 and is
        // clamped to 400; the scroll becomes the width minus the offset.
        this.offset += (int) paramFloat1;
        this.offset = Math.min(this.contentView.getWidth(), Math.max(0, this.offset));

        animateOffset(-this.offset, -this.offset, this.contentView.getWidth() - this.offset, this.contentView.getWidth() - this.offset, 0, null);
    }

    @Override
    public void setOpen(boolean paramBoolean) {
        int duration = 0;

        DrawerSettleRunnable animator = new DrawerSettleRunnable(this);
        this.opened = paramBoolean;
        if (this.opened) {
            // Duration scales with the distance left, 300 ms for a full width: with width 400 and
            // offset 100, opening takes (400 - 100) / 400 * 300 = 225 ms.
            duration = Math.round((this.contentView.getWidth() - this.offset) * 1.0F / this.contentView.getWidth() * 300.0F);
            animateOffset(-this.offset, -this.contentView.getWidth(), this.contentView.getWidth() - this.offset, 0, duration, animator);
        } else {
            duration = Math.round((this.offset * 1.0F) / this.contentView.getWidth() * 300.0F);
            // Closing time scales with the current offset: offset 100 of width 400 gives 100 / 400
            // * 300 = 75 ms.
            animateOffset(-this.offset, 0, this.contentView.getWidth() - this.offset, this.contentView.getWidth(), duration, animator);
        }
    }

    @Override
    public void onTapped(GestureHandler gesture, View paramView, PointF paramPointF) {
        // When open, a tap to the right of the container's padded right edge closes it. When
        // closed, only a tap within 23 dp of the left edge and between 18 and 65 dp from the top
        // opens it.
        if ((this.opened) && (paramPointF.x > getRightEdge())) {
            close(true);
        } else if ((!this.opened) && (paramPointF.x < ViewUtils.dpToPixels(getContext(), 23.0F)) && (paramPointF.y > ViewUtils.dpToPixels(getContext(), 18.0F)) && (paramPointF.y < ViewUtils.dpToPixels(getContext(), 65.0F))) {
            open();
        }
    }

    private int getRightEdge() {
        return drawerContainer.getWidth() - drawerContainer.getPaddingRight();
    }

    // Fades the background between the two alphas as the drawer moves.
    @TargetApi(16)
    void updateShadow(int paramInt) {
        float f1 = shadowAlphas[1];
        float f2 = shadowAlphas[0] - shadowAlphas[1];
        float f3 = Math.abs(paramInt);
        float f4 = this.getRightEdge();
        // Example: offset 200 with right edge 400 gives 200 / 400 * 0.8 + 0.1 = 0.5, which is
        // alpha 127. Offset 0 gives 0.1 (alpha 25), and an offset equal to the edge gives 0.9
        // (alpha 229).
        f1 = f3 * 1.0F / f4 * f2 + f1;

        this.drawerContainer.getBackground().setAlpha((int) (255.0F * f1));
    }

    private void animateOffset(int startOffset, int endOffset, int startScrollX, int endScrollX, int duration, Runnable onEnd) {
        // The AlphaAnimation serves only as a 0-to-1 clock that DrawerAnimationRunnable reads; it
        // is set up here with zero sizes and is not started on any view.
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        animation.initialize(0, 0, 0, 0);
        animation.setDuration(duration);
        animation.setAnimationListener(new DrawerAnimationListener(this, onEnd));
        DrawerAnimationRunnable frameRunnable = new DrawerAnimationRunnable(this, animation, startOffset, endOffset, startScrollX, endScrollX);
        // While a layout is pending, the first frame is posted for when the container is attached;
        // otherwise the first frame runs synchronously inside this call.
        if (drawerContainer.isLayoutRequested()) {
            ViewUtils.postRunnableWhenAttached(this.drawerContainer, frameRunnable);
        } else {
            frameRunnable.run();
        }
    }

}
