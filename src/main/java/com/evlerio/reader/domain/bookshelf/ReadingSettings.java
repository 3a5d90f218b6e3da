package com.evlerio.reader.domain.bookshelf;

import android.graphics.RectF;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * How a fixed-layout (PDF) book is shown, kept with its reading position: whether odd and even
 * pages are cut symmetrically, whether the flip-back page is hidden, and the margins cut off the
 * pages (fractions of the page: odd pages first, then even pages when they differ).
 */
public class ReadingSettings {
    private boolean oddEvenSymmetry = false;
    private boolean rollbackHidden = false;
    /**
     * One empty rectangle: no margin is cut, and it serves every page.
     */
    private RectF[] marginRatios = {new RectF()};

    public ReadingSettings() {
    }

    public ReadingSettings(JSONObject json) {
        oddEvenSymmetry = json.optBoolean("odd_even_symmetry", false);
        rollbackHidden = json.optBoolean("rollback_hidden", false);
        JSONArray margins = json.optJSONArray("margin_ratios");
        // Fewer than four numbers make no rectangle, so the default stays; numbers past a multiple
        // of four are ignored, e.g. 10 numbers give 2 rectangles.
        if (margins != null && margins.length() >= 4) {
            marginRatios = new RectF[margins.length() / 4];
            for (int i = 0; i < marginRatios.length; i++) {
                // optDouble turns a missing or non-numeric value into NaN.
                marginRatios[i] = new RectF((float) margins.optDouble(i * 4), (float) margins.optDouble(i * 4 + 1),
                        (float) margins.optDouble(i * 4 + 2), (float) margins.optDouble(i * 4 + 3));
            }
        }
    }

    public boolean isOddEvenSymmetry() {
        return oddEvenSymmetry;
    }

    public boolean isRollbackHidden() {
        return rollbackHidden;
    }

    public RectF[] getMarginRatios() {
        return marginRatios;
    }

    /**
     * Cuts the margins off every page; with odd/even symmetry the even pages get them mirrored (the
     * left margin of an odd page is the right one of an even page).
     */
    public void setMarginRatios(RectF ratio, boolean oddEvenSymmetry) {
        this.oddEvenSymmetry = oddEvenSymmetry;
        // Mirroring swaps left and right, e.g. (0.1, 0, 0.2, 0) on odd pages gives (0.2, 0, 0.1,
        // 0) on even pages.
        marginRatios = oddEvenSymmetry ? new RectF[]{new RectF(ratio), new RectF(ratio.right, ratio.top, ratio.left, ratio.bottom)}
                : new RectF[]{new RectF(ratio)};
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("odd_even_symmetry", oddEvenSymmetry);
            json.put("rollback_hidden", rollbackHidden);
            JSONArray margins = new JSONArray();
            for (RectF margin : marginRatios) {
                // Four numbers a rectangle, left, top, right, bottom, the order the JSON
                // constructor reads back.
                margins.put(margin.left).put(margin.top).put(margin.right).put(margin.bottom);
            }
            json.put("margin_ratios", margins);
        } catch (Exception e) {
            // plain values only
        }
        return json;
    }
}
