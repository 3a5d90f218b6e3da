package com.evlerio.reader.ui.general;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The frame a menu dialog puts its items in, one per device layout.
 */
public interface MenuHost {
    void setCancelOnTouchOutside(boolean cancel);

    LinearLayout getItemContainer();

    ViewGroup getFooterContainer();

    /**
     * Builds one item's view from its label and icon resource id; first marks the top item.
     */
    View createItemView(String text, int iconId, boolean first);

    void setTitle(String title);

    int getItemCount();
}
