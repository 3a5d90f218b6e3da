/*
 * A popup page that fills its stub with a touch-blocking frame, inflates the menu popup layout
 * into that frame, and hosts callers' views in a content area over a dark background. Back
 * presses, and dark background taps while backEnabled is set, go through onBack. There any nested
 * popups are detached first, or else a dismissible popup sets detaching and animates out. When the
 * animation ends the popup detaches, and then the dismiss listener runs.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.evlerio.core.app.ControllerContext;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.ui.general.ForegroundFrameLayout;
import com.evlerio.reader.ui.general.ManagedPage;
import com.evlerio.reader.ui.general.RoundedCornerDrawable;

public class ManagedView extends ManagedPage {
    private final View darkBgView;
    private final FrameLayout contentLayout;
    private Runnable dismissListener;
    protected boolean dismissible = false;
    protected boolean detaching = false;
    boolean backEnabled = true;

    public ManagedView(ControllerContext controllerContext) {
        super(controllerContext);
        TouchBlockingLayout blockingLayout = new TouchBlockingLayout(this, getContext());
        setContentView(blockingLayout);
        // Inflating with attachToRoot true puts the popup layout inside the blocking frame, so
        // every touch passes that frame's filter first.
        LayoutInflater.from(getContext()).inflate(com.evlerio.resources3.LayoutIds.bookshelf__menu_popup_view, blockingLayout, true);

        contentLayout = (FrameLayout) findViewById(com.evlerio.resources3.ViewIds.bookshelf__menu_popup_view__content);
        darkBgView = findViewById(com.evlerio.resources3.ViewIds.bookshelf__menu_popup_view__dark_bg);
        darkBgView.setOnClickListener(new PopupDarkBgClickListener(this));
    }

    public void addContentView(View v) {
        ForegroundFrameLayout container = new ForegroundFrameLayout(getContext());
        // Each added view gets its own wrapper whose foreground draws corners with a 3 dp radius,
        // and -16777216 is opaque black as an ARGB int.
        container.setForeground(new RoundedCornerDrawable(ViewUtils.dpToPixels(getContext(), 3.0f), ViewUtils.dpToPixels(getContext(), 3.0f), -16777216));
        container.addView(v);
        contentLayout.addView(container);
    }

    public View getContentLayout() {
        return contentLayout;
    }

    public View getDarkBgView() {
        return darkBgView;
    }

    public void setDismissListener(Runnable runnable) {
        this.dismissListener = runnable;
    }

    public Runnable getDismissListener() {
        return this.dismissListener;
    }

    public void setDismissible(boolean z) {
        this.dismissible = z;
    }

    @Override
    protected boolean onBack() {
        // Back counts as handled even when the popup is not dismissible, so the press is consumed
        // rather than passed on.
        boolean handled = true;
        if (getPopupCount() > 0) {
            handled = getTopPopup().requestDetach();
        } else if (canDismissByBack()) {
            // Set before the 200 ms animations, so a second back press, and any touch through
            // TouchBlockingLayout, is refused while they run.
            detaching = true;
            ViewUtils.animateTranslation(getContentLayout(), 0.0f, 0.0f, 0.0f, 1.0f, 200, true, new PopupDetachRunnable(this));
            ViewUtils.animateAlpha(getDarkBgView(), 1.0f, 0.0f, 200, true, null);
        }
        return handled;
    }

    @Override
    protected void onDetachFromStub() {
        super.onDetachFromStub();
        if (this.dismissListener != null) {
            this.dismissListener.run();
        }
    }

    boolean canDismissByBack() {
        return this.dismissible && !this.detaching;
    }

    public void setBackEnabled(boolean z) {
        this.backEnabled = z;
    }
}
