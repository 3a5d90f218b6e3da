package com.evlerio.reader.ui.general;

/** Text typed into a reply box and not yet sent. */
public class ReplyInputDraft {
    /**
     * Starts empty rather than null, so readers need no null check.
     */
    public String text = "";
}
