/*
 * Stacks a horizontal row of tab views, a thin divider and a frame of pages, and ties them
 * together by one index. refreshSelection marks the tab at selectIndex as selected and shows only
 * the page at that index. Titles and pages are set separately and matched by position. A tap on a
 * tab other than the current one changes the index and then tells the TabChangeListener, while
 * setSelectIndex changes it silently. Until pages are set or an index is chosen, selectIndex is -1
 * and nothing is selected.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlerio.resources3.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab titles over a stack of pages; tapping a title shows its page and tells the
 * {@link TabChangeListener}. Each tab can show a count of new items.
 */
public class TabPagerView extends LinearLayout {
    private final LinearLayout titleView;
    private final View titleBottomLine;
    private final FrameLayout pageFrame;
    private final List<View> tabViews = new ArrayList<>();
    private final List<View> pageViews = new ArrayList<>();
    private TabChangeListener selectListener;
    /**
     * -1 means no tab has been chosen; setViews moves it to 0 once there are pages.
     */
    private int selectIndex = -1;

    public TabPagerView(Context context) {
        this(context, null);
    }

    public TabPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new LinearLayout(context);
        titleView.setOrientation(HORIZONTAL);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        titleBottomLine = new View(context);
        titleBottomLine.setBackgroundColor(0xffdedede);
        // The divider is 1dp high but never less than one pixel, so it stays visible on
        // low-density screens.
        addView(titleBottomLine, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, DisplayUtils.dpToPx(context, 1.0f))));
        pageFrame = new FrameLayout(context);
        // A height of 0 with a weight of 1 gives the page frame all the height left over by the
        // title row and the divider.
        addView(pageFrame, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
    }

    /**
     * One tab per title: the first uses leftLayout, the last rightLayout, the ones between
     * middleLayout. Each layout holds the title text and the new-count views.
     */
    public void setTitles(List<String> titles, int leftLayout, int rightLayout, int middleLayout) {
        titleView.removeAllViews();
        tabViews.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < titles.size(); i++) {
            // Picks the layout by position. With one title, the single tab uses leftLayout. With
            // two, they use leftLayout and rightLayout. middleLayout is used only from three
            // titles on.
            int layout = i == 0 ? leftLayout : (i == titles.size() - 1 ? rightLayout : middleLayout);
            View tab = inflater.inflate(layout, titleView, false);
            ((TextView) tab.findViewById(ViewIds.general__shared__tab_view__text)).setText(titles.get(i));
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the tab already shown does nothing, so the listener hears only real
                    // changes.
                    if (index != selectIndex) {
                        setSelectIndex(index);
                        if (selectListener != null) {
                            selectListener.onItemSelected(index);
                        }
                    }
                }
            });
            titleView.addView(tab);
            tabViews.add(tab);
        }
        refreshSelection();
    }

    public void setViews(List<View> views) {
        pageFrame.removeAllViews();
        pageViews.clear();
        for (View view : views) {
            // A view can belong to only one parent, so a page already placed elsewhere is detached
            // before it is added here.
            if (view.getParent() != null) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            pageFrame.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            pageViews.add(view);
        }
        // An index chosen earlier is kept even when it lies beyond the new pages, which leaves all
        // of them hidden.
        if (selectIndex < 0 && !pageViews.isEmpty()) {
            selectIndex = 0;
        }
        refreshSelection();
    }

    public void setOnSelectChangedListener(TabChangeListener listener) {
        selectListener = listener;
    }

    public View getTitleView() {
        return titleView;
    }

    public void setTitleBottomLineVisibility(int visibility) {
        titleBottomLine.setVisibility(visibility);
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    /** Shows the page at index; the listener hears only of the user's taps. */
    public void setSelectIndex(int index) {
        selectIndex = index;
        refreshSelection();
    }

    /** Shows count on the tab at index, or hides the mark when count is not above zero. */
    public void setTabNewCount(int index, int count) {
        // An index with no tab, or a tab layout without the count view, is ignored.
        if (index < 0 || index >= tabViews.size()) {
            return;
        }
        TextView numView = (TextView) tabViews.get(index).findViewById(ViewIds.general__shared__tab_view__num);
        if (numView == null) {
            return;
        }
        if (count > 0) {
            // Counts above 99 show as 99+, so 150 reads 99+ and 7 reads 7.
            numView.setText(count > 99 ? "99+" : String.valueOf(count));
            numView.setVisibility(VISIBLE);
        } else {
            numView.setVisibility(GONE);
        }
    }

    private void refreshSelection() {
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setSelected(i == selectIndex);
        }
        for (int i = 0; i < pageViews.size(); i++) {
            pageViews.get(i).setVisibility(i == selectIndex ? VISIBLE : GONE);
        }
    }
}
