package com.evlerio.reader.ui.general;

/**
 * Told when a {@link PicView}'s picture changes, and how its load ended.
 */
public interface PicListener {
    /**
     * Only onPicChanged must be written; the load outcomes default to doing nothing.
     */
    void onPicChanged(PicView picView);

    default void onPicLoaded(PicView picView) {
    }

    default void onPicLoadFailed(PicView picView) {
    }
}
