package com.evlerio.reader.ui.general;

/**
 * Told how a submitted edit (a message typed in an edit dialog) ended.
 */
public interface EditResult {
    void onSucceeded();

    /**
     * The submit failed; message says why, or is empty.
     */
    void onFailed(String message);
}
