package com.evlerio.core.ui;

/**
 * Told when the content of a list adapter changes.
 */
public interface ListContentObserver {
    void onItemRangeInserted(int start, int end);

    void onItemRangeRemoved(int start, int end);

    void onItemRangeMoved(int start, int sourceItemCount, int targetItemCount);

    void onItemRangeChanged(int start, int end);

    /**
     * The whole content changed; the argument is the new item count.
     */
    void notifyContentChanged(int count);
}
