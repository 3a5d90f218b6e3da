package com.evlerio.reader.ui.general;

/**
 * Receives the text submitted in a {@link MessageEditDialog}, and reports through the
 * {@link EditResult} whether it was taken.
 */
public interface MessageEditCallback {
    /**
     * Until result is answered, the dialog's submit button stays disabled.
     */
    void onSubmit(String message, EditResult result);
}
