package com.evlerio.core.ui;

/**
 * A {@link ScrollStateListener} that names the move {@code onScroll}.
 */
public interface OnScrollListener extends ScrollStateListener {
    @Override
    void onScroll(Scrollable scrollable, boolean changed);

    @Override
    default void onScrolled(Scrollable scrollable, boolean changed) {
        onScroll(scrollable, changed);
    }
}
