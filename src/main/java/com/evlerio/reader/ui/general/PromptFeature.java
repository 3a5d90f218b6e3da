package com.evlerio.reader.ui.general;

/** A screen's feature that shows a message to the user in a prompt with a title and a button label. */
public interface PromptFeature {
    /**
     * Takes the title, the body text and the button's label, in that order.
     */
    void showPrompt(String title, String message, String okLabel);
}
