package com.evlerio.reader.domain.bookshelf;

import org.json.JSONObject;

/**
 * How a fixed-layout (PDF) book is shown, kept with its reading position: whether odd and even
 * pages are cut symmetrically and whether the flip-back page is hidden.
 */
public class ReadingSettings {
    private boolean oddEvenSymmetry = false;
    private boolean rollbackHidden = false;

    public ReadingSettings() {
    }

    public ReadingSettings(JSONObject json) {
        oddEvenSymmetry = json.optBoolean("odd_even_symmetry", false);
        rollbackHidden = json.optBoolean("rollback_hidden", false);
    }

    public boolean isOddEvenSymmetry() {
        return oddEvenSymmetry;
    }

    public boolean isRollbackHidden() {
        return rollbackHidden;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("odd_even_symmetry", oddEvenSymmetry);
            json.put("rollback_hidden", rollbackHidden);
        } catch (Exception e) {
            // plain values only
        }
        return json;
    }
}
