/*
 * Hosts an activity's popup pages in two extra application windows added through its
 * WindowManager. The bottom window takes no touches; the top one is an InterceptFrameLayout that
 * passes unhandled input on to the activity. A page's inBottomLayer flag picks its panel. Both
 * panels are created on the first addPage and removed together when the last page leaves.
 * refreshFlags recomputes window flags from the activity window and the pages.
 */
package com.evlerio.core.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.evlerio.core.sys.WindowHelper;

/* package */class WindowOverlayManager extends PanelBase {
    final Activity activity;
    private final WindowManager windowManager;

    /**
     * Both are null before the first addPage and again after the last page is removed.
     */
    private PanelGroup bottomPanel = null;
    private PanelGroup topPanel = null;

    public WindowOverlayManager(Activity activity) {
        this.activity = activity;
        this.windowManager = this.activity.getWindowManager();
    }

    public void refreshFlags() {
        int flags = activity.getWindow().getAttributes().flags;
        boolean forceNotFullscreen;
        // The value starts true unless the activity has FLAG_FULLSCREEN without
        // FLAG_FORCE_NOT_FULLSCREEN. The top panel's pages and then the bottom's may replace it,
        // so a set bottom page has the last word.
        if ((flags & WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            forceNotFullscreen = true;
        else if ((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN)
            forceNotFullscreen = false;
        else
            forceNotFullscreen = true;
        if (topPanel != null)
            forceNotFullscreen = topPanel.resolveFullscreen(forceNotFullscreen);
        if (bottomPanel != null)
            forceNotFullscreen = bottomPanel.resolveFullscreen(forceNotFullscreen);

        boolean isTranslucentStatus;

        @SuppressLint("InlinedApi")
        int translucentFlag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // FLAG_TRANSLUCENT_STATUS exists only from API 19, so older devices always get false.
        if (Build.VERSION.SDK_INT < 19)
            isTranslucentStatus = false;
        else
            isTranslucentStatus = (flags & translucentFlag) == translucentFlag;

        // Starts from the device's navigation bar and is overridden the same way: top pages first,
        // bottom pages last.
        boolean hasNavBar = WindowHelper.hasNavigationBar(activity);
        if (topPanel != null)
            hasNavBar = topPanel.resolveNavBar(hasNavBar);
        if (bottomPanel != null)
            hasNavBar = bottomPanel.resolveNavBar(hasNavBar);

        // Only the top panel passes its real blocking state; the bottom panel always gets false.
        if (topPanel != null) {
            boolean hasBlockingPage = topPanel.hasBlockingPage();
            applyPanelFlags(topPanel.panel, forceNotFullscreen, isTranslucentStatus,
                    hasNavBar, hasBlockingPage, true);
        }

        if (bottomPanel != null) {
            applyPanelFlags(bottomPanel.panel, forceNotFullscreen,
                    isTranslucentStatus, hasNavBar, false, false);
        }
    }

    public int getTotalCount() {
        return (bottomPanel == null ? 0 : bottomPanel.getPageCount())
                + (topPanel == null ? 0 : topPanel.getPageCount());
    }

    /**
     * Indexes run through the top panel first, then the bottom. Example: with 2 top pages, index 3
     * gives bottom page 1. index must be below getTotalCount.
     */
    public PopupPage getPage(int index) {
        if (topPanel == null || index >= topPanel.getPageCount()) {
            int topCount = topPanel == null ? 0 : topPanel.getPageCount();
            return bottomPanel.getPage(index - topCount);
        }
        return topPanel.getPage(index);
    }

    public void addPage(PopupPage page) {
        if (topPanel == null) {
            MaskFrameLayout panel = createTopPanel();
            topPanel = new PanelGroup(panel);
        }

        if (bottomPanel == null) {
            MaskFrameLayout panel = createBottomPanel();
            bottomPanel = new PanelGroup(panel);
        }

        if (page.inBottomLayer)
            bottomPanel.addPage(page);
        else
            topPanel.addPage(page);

        // Runs before the first addPanel, so each window is added with the computed flags already
        // in its params.
        refreshFlags();

        if (topPanel.panel.getParent() == null)
            addPanel(topPanel.panel);
        if (bottomPanel.panel.getParent() == null)
            addPanel(bottomPanel.panel);
    }

    /**
     * The asserts require the page's panel to exist. When no page remains in either panel, both
     * windows are removed and the fields cleared, so the next addPage builds fresh ones.
     */
    public void removePage(PopupPage page) {
        if (page.inBottomLayer) {
            assert (bottomPanel != null);
            bottomPanel.removePage(page);
        } else {
            assert (topPanel != null);
            topPanel.removePage(page);
        }

        if (getTotalCount() < 1) {
            if (bottomPanel != null) {
                removePanel(bottomPanel.panel);
                bottomPanel = null;
            }
            if (topPanel != null) {
                removePanel(topPanel.panel);
                topPanel = null;
            }
        } else {
            refreshFlags();
        }
    }

    public void invalidateAll() {
        if (bottomPanel != null)
            bottomPanel.refresh();
        if (topPanel != null)
            topPanel.refresh();
    }

    private MaskFrameLayout createBottomPanel() {
        WindowManager.LayoutParams p = createPanelParams();
        // FLAG_NOT_TOUCHABLE keeps touches out of this window, and FLAG_LAYOUT_IN_SCREEN lays it
        // out over the whole screen. It stays GONE until a page is added.
        p.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

        MaskFrameLayout panel = new MaskFrameLayout(activity);
        panel.setVisibility(View.GONE);
        panel.setLayoutParams(p);

        return panel;
    }

    private MaskFrameLayout createTopPanel() {
        WindowManager.LayoutParams p = createPanelParams();
        MaskFrameLayout panel = new InterceptFrameLayout(this, activity);
        panel.setLayoutParams(p);
        panel.setVisibility(View.GONE);

        return panel;
    }

    private WindowManager.LayoutParams createPanelParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.token = null;
        params.format = PixelFormat.TRANSLUCENT;
        // Clears the listed flags, then copies only the activity's FLAG_FULLSCREEN and
        // FLAG_FORCE_NOT_FULLSCREEN bits. Any other activity flag never reaches the panel here.
        params.flags &= ~(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_SPLIT_TOUCH);
        params.flags = params.flags
                | (activity.getWindow().getAttributes().flags & (WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN));
        // ADJUST_NOTHING keeps the panel from being resized when the soft keyboard shows.
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED;

        return params;
    }

    @TargetApi(19)
    private void applyPanelFlags(MaskFrameLayout panel, boolean forceNotFullscreen,
            boolean isTranslucentStatus, boolean hasNavBar,
            boolean hasBlockingPage, boolean isTop) {
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) panel
                .getLayoutParams();
        // The five managed flags are cleared first, so each call sets them fresh from its
        // arguments.
        p.flags &= ~(WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        if (forceNotFullscreen)
            p.flags |= WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN;
        else
            p.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if (isTranslucentStatus)
            p.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

        // A top panel with a blocking page stays focusable. A bottom one gets
        // FLAG_ALT_FOCUSABLE_IM. Without a blocking page both get FLAG_NOT_FOCUSABLE, and the top
        // panel also gets FLAG_ALT_FOCUSABLE_IM.
        if (hasBlockingPage) {
            if (!isTop)
                p.flags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        } else {
            p.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

            if (isTop)
                p.flags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        }

        WindowHelper.setNavigationBar(panel, hasNavBar);

        // A detached panel only stores the params for its later addView. An attached one has its
        // window updated, and any failure is printed and ignored.
        if (panel.getParent() == null)
            panel.setLayoutParams(p);
        else {
            try {
                windowManager.updateViewLayout(panel, p);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Failures are printed and swallowed, so callers get no signal that the window was not added.
     */
    private void addPanel(MaskFrameLayout panel) {
        try {
            WindowManager.LayoutParams p = (WindowManager.LayoutParams) panel.getLayoutParams();
            windowManager.addView(panel, p);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Detaches at once, before removePage drops the reference; failures are only printed.
     */
    private void removePanel(MaskFrameLayout panel) {
        try {
            windowManager.removeViewImmediate(panel);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
