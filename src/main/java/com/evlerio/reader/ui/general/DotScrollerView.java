/*
 * Pairs a horizontal scroll view with a five-dot DotProgressBar, both inflated from a layout, and
 * keeps the current dot in step with the scroll position. Scroll and child-change events go to
 * listener objects given this view; on layout the bar is shown only when the content can scroll,
 * and syncIndex maps the viewport to a dot.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.evlerio.R;
import com.evlerio.core.ui.LinearScrollView;
import com.evlerio.core.ui.ScrollStateListener;

public class DotScrollerView extends LinearLayout {
    private final LinearScrollView scrollView;
    private final DotProgressBar dotProgressBar;


    ScrollStateListener scrollListener = null;
    boolean layoutPending = false;

    public DotScrollerView(Context context) {
        this(context, null);
    }

    public DotScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.general__dot_scroller_view, this);

        scrollView = (LinearScrollView) findViewById(R.id.general__dot_scroller_view__scroller);
        dotProgressBar = (DotProgressBar) findViewById(R.id.general__dot_scroller_view__dot);
        scrollView.setThumbEnabled(false);

        dotProgressBar.setNums(5);
        dotProgressBar.setCurrentIndex(0);

        scrollView.setOnScrollListener(new DotScrollerListener(this));
        scrollView.setOnHierarchyChangeListener(new DotScrollerChildListener(this));
    }

    public void setOnScrollListener(ScrollStateListener l) {
        scrollListener = l;
    }

    protected LinearScrollView getScrollView() {
        return scrollView;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Resyncs when the bounds changed or layoutPending was set; INVISIBLE keeps the bar's
        // space, so the layout does not shift.
        if (changed || layoutPending) {
            layoutPending = false;

            if (scrollView.isScrollable()) {
                dotProgressBar.setVisibility(View.VISIBLE);
                syncIndex();
            } else {
                dotProgressBar.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * At the ends the index is fixed, and index 5 is clamped to 4 by setCurrentIndex. Otherwise
     * the viewport centre is divided by a fifth of the content width: content 1000 and centre 450
     * give round(2.25) = 2.
     */
    final void syncIndex() {
        if (scrollView.isAtStart()) {
            dotProgressBar.setCurrentIndex(0);
        } else if (scrollView.isAtEnd()) {
            dotProgressBar.setCurrentIndex(5);
        } else {
            Rect vs = scrollView.getViewportBounds();

            // one dot per fifth of the content width
            int btnWidth = scrollView.getContentWidth() / 5;

            int index = Math.round((vs.centerX() * 1.0f) / btnWidth);

            dotProgressBar.setCurrentIndex(index);
        }
    }
}
