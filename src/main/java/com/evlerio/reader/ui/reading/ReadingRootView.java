/*
 * Stacks the reading screen in one frame: the page view fills a pages frame, and a navigation
 * frame, hidden at first, lies over it. The navigation frame holds an empty content frame. Both of
 * these frames carry ids, so other code can find them by id and show the frame or fill the
 * content.
 */
package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evlerio.resources3.ViewIds;

/**
 * The reading screen's root: the pages frame, and over it the navigation frame (hidden until the
 * navigation panel opens) with the panel's content frame inside.
 */
public class ReadingRootView extends FrameLayout {
    private final FrameLayout pagesFrame;

    public ReadingRootView(Context context, View pageView) {
        super(context);
        pagesFrame = new FrameLayout(context);
        pagesFrame.addView(pageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added first, so the pages are drawn beneath any later child.
        addView(pagesFrame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        NavigationFrameView navigationFrame = new NavigationFrameView(context);
        navigationFrame.setId(ViewIds.reading__reading_view__navigation_frame);
        // Starts GONE, so it takes no space and no touches until it is shown.
        navigationFrame.setVisibility(View.GONE);
        FrameLayout content = new FrameLayout(context);
        content.setId(ViewIds.reading__reading_view__navigation_content);
        navigationFrame.addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // As the last child of the FrameLayout, it draws over the pages once it is visible.
        addView(navigationFrame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public FrameLayout getPagesFrameView() {
        return pagesFrame;
    }
}
