package com.evlerio.reader.ui.general;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.evlerio.core.ui.HatGridView;
import com.evlerio.core.ui.ViewUtils;

/**
 * The look the app's item grids share: rows spaced and padded alike, one column per 360dp of
 * width, and cells on alternating backgrounds.
 */
public final class GridViewStyles {
    private static final int CELL_COLOR = 0xfffdfbf7;
    private static final int CELL_ALT_COLOR = 0xfff3efe6;

    private GridViewStyles() {
    }

    public static void applyStyle(HatGridView gridView) {
        Context context = gridView.getContext();
        int pad = ViewUtils.dpToPixels(context, 10.0f);
        gridView.setRowSpacing(ViewUtils.dpToPixels(context, 1.0f));
        gridView.setListPadding(pad, 0, pad, pad);
        gridView.setNumColumns(getColumnCount(context, context.getResources().getDisplayMetrics().widthPixels));
    }

    /** How many columns a grid of the given width in pixels shows. */
    public static int getColumnCount(Context context, int width) {
        return Math.max(1, width / ViewUtils.dpToPixels(context, 360.0f));
    }

    public static Drawable getCellBackground(Context context, HatGridView gridView, int index) {
        return new ColorDrawable(index % 2 == 0 ? CELL_COLOR : CELL_ALT_COLOR);
    }
}
