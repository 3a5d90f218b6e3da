/*
 * Keeps one overlay panel's pages in insertion order and keeps the panel's child views and
 * visibility in step with that list. It also folds the pages' fullscreen, navigation bar and
 * blocking settings into single values.
 */
package com.evlerio.core.ui;

import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedList;

/* package */class PanelGroup extends PanelBase {
    final MaskFrameLayout panel;
    private final LinkedList pages = new LinkedList();

    public PanelGroup(MaskFrameLayout panel) {
        this.panel = panel;
    }

    /**
     * Starts from the caller's value, and each page with a set value replaces it, so the last such
     * page wins. Example: input true with pages unset, then false, gives false.
     */
    public boolean resolveFullscreen(boolean isFullscreen) {
        for (Object o : pages) {
            PopupPage page = (PopupPage) o;
            if (page.fullscreenSetting.isSet())
                isFullscreen = (Boolean) page.fullscreenSetting.get();
        }

        return isFullscreen;
    }

    public boolean resolveNavBar(boolean hasNavBar) {
        for (Object o : pages) {
            PopupPage page = (PopupPage) o;
            if (page.navBarSetting.isSet())
                hasNavBar = (Boolean) page.navBarSetting.get();
        }

        return hasNavBar;
    }

    public boolean hasBlockingPage() {
        for (Object o : pages) {
            PopupPage page = (PopupPage) o;
            if (page.blocking) {
                return true;
            }
        }
        return false;
    }

    public int getPageCount() {
        return pages.size();
    }

    public PopupPage getPage(int index) {
        return (PopupPage) pages.get(index);
    }

    /**
     * Duplicates are ignored. Each content view fills the panel, and adding one shows the panel.
     */
    public void addPage(PopupPage page) {
        if (!pages.contains(page)) {
            pages.add(page);
            panel.addView(page.contentView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            panel.setVisibility(View.VISIBLE);
        }
    }

    public void removePage(PopupPage page) {
        if (pages.contains(page)) {
            panel.removeView(page.contentView);
            pages.remove(page);

            // The panel is hidden once its last page leaves.
            if (pages.size() < 1)
                panel.setVisibility(View.GONE);
        }
    }

    public void refresh() {
        panel.invalidate();
    }
}
