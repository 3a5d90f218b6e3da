/*
 * Feed list that is itself the web list view, set up once in the constructor with side padding,
 * thin color dividers and a jump-to-top control. It also holds which feed tab is selected, as a
 * plain index that callers read and write.
 */
package com.evlerio.reader.ui.personal;

import android.content.Context;
import android.util.AttributeSet;

import com.evlerio.resources3.ColorRes;
import com.evlerio.core.app.AppContext;
import com.evlerio.core.ui.UiUtils;
import com.evlerio.reader.ui.ReaderTheme;
import com.evlerio.reader.ui.general.ColorRowDivider;
import com.evlerio.reader.ui.general.DkWebListView;

public class FeedsView extends DkWebListView {
    private int selectedFeedsTabIndex = 0;

    public FeedsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ReaderTheme themeFeature = (ReaderTheme) AppContext.getInstance(getContext()).queryFeature(ReaderTheme.class);
        int padding = UiUtils.dip2px(getContext(), 15.0f);
        // Bottom padding comes from the reader theme when that feature is registered, and is 0
        // otherwise.
        setListPadding(padding, 0, padding, themeFeature == null ? 0 : themeFeature.getTheme().getPagePaddingBottom());
        setRowSpacing(1);
        setRowDivider(new ColorRowDivider(getResources().getColor(ColorRes.general__shared__cfcfcf)));
        setClipGridToBrim(false);
        setFastToTopEnable(true);
    }

    public DkWebListView getFeedsListView() {
        return this;
    }

    /**
     * Stores the value with no range check; nothing here ties it to FeedsTabType.
     */
    public void setFeedsTabIndex(int feedsType) {
        this.selectedFeedsTabIndex = feedsType;
    }

    public int getSelectedFeedsTabIndex() {
        return this.selectedFeedsTabIndex;
    }

    public enum FeedsTabType {
        UserFeeds,
        SquareFeeds
    }
}
