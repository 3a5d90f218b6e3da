/*
 * Lets the cover loader show or hide a placeholder over the cover.
 */
package com.evlerio.reader.ui.general;

public interface CoverStateListener {
    void setPlaceholderVisible(boolean visible);
}
