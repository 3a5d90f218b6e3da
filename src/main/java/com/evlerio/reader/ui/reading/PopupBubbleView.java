package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

/**
 * The bubble of an anchored popup: it holds the popup's content, knows the side it is pinned to
 * (0 left, 1 right) and where it was placed, and plays the popup's slide.
 */
class PopupBubbleView extends FrameLayout {
    final AnchoredPopupView owner;
    /**
     * setPlacement copies the values in, so later changes to the caller's rect do not move the
     * bubble.
     */
    final Rect bounds = new Rect();
    int direction = 0;
    private final FrameLayout contentView;

    PopupBubbleView(AnchoredPopupView owner, Context context) {
        super(context);
        this.owner = owner;
        this.contentView = new FrameLayout(context);
        // The holder wraps its content, so the bubble's size follows whatever content is put in
        // it.
        addView(this.contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public View getContentView() {
        return this.contentView;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setPlacement(Rect placement) {
        this.bounds.set(placement);
    }

    public void playAnimation(Animation animation) {
        startAnimation(animation);
    }
}
