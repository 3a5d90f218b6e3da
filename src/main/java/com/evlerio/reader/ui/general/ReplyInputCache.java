package com.evlerio.reader.ui.general;

/** Keeps the draft of one reply box while the box is closed, so reopening it brings the text back. */
public class ReplyInputCache {
    private ReplyInputDraft draft = null;

    public void save(ReplyInputDraft draft) {
        // The object itself is kept, so later edits to it show up in load().
        this.draft = draft;
    }

    /** The saved draft, or null. */
    public ReplyInputDraft load() {
        return draft;
    }

    public void clear() {
        draft = null;
    }
}
