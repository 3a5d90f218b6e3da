package com.evlerio.core.ui;

import android.view.View;

/**
 * Told when an item of a {@link HatGridView} is clicked; the index counts items across all sections.
 */
public interface ItemClickListener {
    void onItemClick(HatGridView gridView, View view, int index);
}
