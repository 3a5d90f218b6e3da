/*
 * Shows a page over its activity by finding the activity from the context and handing the page to
 * the one overlay manager kept per activity; dismiss takes it back out. The page's own view sits
 * inside a full-window overlay box, using its own frame gravity or else the page's. Each show sets
 * the dim alpha to the dim amount and prepares a 200 ms fade from 0 to that amount. show and
 * dismiss do nothing when the page is already in the wanted state, so onShow and onDismiss run
 * once per change.
 */
package com.evlerio.core.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.evlerio.core.app.ActivityLookup;
import com.evlerio.core.sys.OptionalValue;

import java.util.WeakHashMap;

/**
 * A page shown over an activity in an overlay window of its {@link WindowOverlayManager}: a full-window
 * {@link OverlayBoxView} that dims what lies below and holds the page's own view at its gravity. Back
 * and touches outside the page's view go to {@link #onBack()} and {@link #onTouchOutside()}.
 */
public class PopupPage {
    /** Colour the overlay windows multiply the screen with; white leaves it unchanged. */
    static int maskColor = Color.WHITE;
    /**
     * All pages shown over one activity share its manager; the activity keys are held weakly.
     */
    private static final WeakHashMap<Activity, WindowOverlayManager> managers = new WeakHashMap<Activity, WindowOverlayManager>();

    final Context context;
    final OverlayBoxView contentView;
    private View pageView = null;
    private int gravity = Gravity.CENTER;
    private boolean showing = false;
    private WindowOverlayManager manager = null;

    boolean inBottomLayer = false;
    boolean blocking = true;
    /**
     * Stays empty until setFullscreen sets it; setNavBar works the same way for the next field.
     */
    OptionalValue fullscreenSetting = new OptionalValue();
    OptionalValue navBarSetting = new OptionalValue();
    Animation backgroundAnimation = null;
    /**
     * Set to the dim amount by show, and by setDimAmount while showing.
     */
    float backgroundAlpha = 0f;
    float dimAmount = 0.5f;
    Runnable animationEndRunnable = null;
    boolean interceptAllTouches = true;
    boolean interceptAllKeys = true;
    boolean backKeyDown = false;

    public PopupPage(Context context) {
        this.context = context;
        this.contentView = new OverlayBoxView(this, context);
        // Focusable in touch mode too, so the requestFocus call in show can give it focus.
        this.contentView.setFocusable(true);
        this.contentView.setFocusableInTouchMode(true);
    }

    public Context getContext() {
        return context;
    }

    public View getPageView() {
        return pageView;
    }

    public void setPageView(View view) {
        // The old view is removed first, so the box holds at most one page view; passing null only
        // clears it.
        if (pageView != null) {
            contentView.removeView(pageView);
        }
        pageView = view;
        if (view != null) {
            // Frame params the view already has are kept; any other params are replaced by
            // wrap-content ones. A gravity already set on them wins over the page's gravity.
            FrameLayout.LayoutParams lp = view.getLayoutParams() instanceof FrameLayout.LayoutParams
                    ? (FrameLayout.LayoutParams) view.getLayoutParams()
                    : new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
                lp.gravity = gravity;
            }
            contentView.addView(view, lp);
        }
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        // Unlike setPageView, this overwrites a gravity the view set itself.
        if (pageView != null && pageView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) pageView.getLayoutParams()).gravity = gravity;
            pageView.requestLayout();
        }
    }

    public void setDimAmount(float amount) {
        dimAmount = amount;
        // While hidden the amount is only stored; the next show uses it for both the alpha and the
        // fade's end value.
        if (showing) {
            backgroundAlpha = amount;
            contentView.invalidate();
        }
    }

    public void setFullscreen(boolean fullscreen) {
        fullscreenSetting = new OptionalValue(fullscreen);
    }

    public void setShowNavigationBar(boolean show) {
        navBarSetting = new OptionalValue(show);
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        if (showing) {
            return;
        }
        Activity activity = ActivityLookup.getActivity(context);
        // With no activity behind the context nothing happens and the page stays not showing.
        if (activity == null) {
            return;
        }
        manager = managers.get(activity);
        if (manager == null) {
            manager = new WindowOverlayManager(activity);
            managers.put(activity, manager);
        }
        // Marked showing before addPage, so the manager already sees a showing page.
        showing = true;
        backgroundAlpha = dimAmount;
        // The fade is only stored here; hasRunningAnimation counts it until it ends.
        AlphaAnimation fade = new AlphaAnimation(0f, dimAmount);
        fade.setDuration(200);
        backgroundAnimation = fade;
        manager.addPage(this);
        contentView.requestFocus();
        onShow();
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        // Dropping the fade means hasRunningAnimation no longer counts it once dismissed.
        backgroundAnimation = null;
        animationEndRunnable = null;
        if (manager != null) {
            manager.removePage(this);
        }
        onDismiss();
    }

    /** True while the dim fade or an animation of the page's view runs. */
    boolean hasRunningAnimation() {
        if (backgroundAnimation != null && !backgroundAnimation.hasEnded()) {
            return true;
        }
        // A view animation counts only after it has started and before it ends.
        Animation animation = pageView == null ? null : pageView.getAnimation();
        return animation != null && animation.hasStarted() && !animation.hasEnded();
    }

    /** Whether a point of the overlay lies outside the page's view. */
    boolean checkTouchOutside(int x, int y) {
        // With no page view, every point counts as outside.
        if (pageView == null) {
            return true;
        }
        // The view's bounds are in its parent's coordinates, so x and y must be in the overlay
        // box's coordinates.
        Rect bounds = new Rect(pageView.getLeft(), pageView.getTop(), pageView.getRight(), pageView.getBottom());
        return !bounds.contains(x, y);
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected boolean onBack() {
        return false;
    }

    protected boolean onTouchOutside() {
        return false;
    }
}
