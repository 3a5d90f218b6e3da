/*
 * Holds the page geometry and spacing that a layout is computed from, as public mutable fields,
 * and carries them through copies, JSON and equality. The copy constructor and the JSON
 * constructor each build independent settings. toJson writes the same keys the JSON constructor
 * reads, so a saved object rebuilds equal settings. A width and height of -1 mark settings that
 * have no page size yet.
 */
package com.evlerio.reader.domain.document;

import android.graphics.Rect;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The page settings a layout depends on: page size, page margins, line gap and paragraph
 * spacing (in font heights), whether pages grow to their content, whether fixed pages are
 * shown as they are instead of reflowed, and whether content may bleed to the page edge. Equal settings give equal layouts.
 */
public class LayoutSettingsBase {
    public int width = -1;
    public int height = -1;
    public Rect margins = new Rect();
    public double lineGap = 0.5;
    public double paraSpacing = 0.5;
    public boolean flexibleHeight = false;
    public boolean fixedLayout = false;
    public boolean bleed = false;

    public LayoutSettingsBase() {
    }

    /**
     * Gives the copy its own Rect, so changing the margins of one settings object never changes
     * the other's.
     */
    public LayoutSettingsBase(LayoutSettingsBase other) {
        this.width = other.width;
        this.height = other.height;
        this.margins = new Rect(other.margins);
        this.lineGap = other.lineGap;
        this.paraSpacing = other.paraSpacing;
        this.flexibleHeight = other.flexibleHeight;
        this.fixedLayout = other.fixedLayout;
        this.bleed = other.bleed;
    }

    public LayoutSettingsBase(JSONObject json) throws JSONException {
        // Width and height are required: getInt throws JSONException when either is missing. Every
        // other key falls back to its field default, and margins fall back to 0.
        this.width = json.getInt("width");
        this.height = json.getInt("height");
        this.margins = new Rect(json.optInt("margin_left"), json.optInt("margin_top"), json.optInt("margin_right"), json.optInt("margin_bottom"));
        this.lineGap = json.optDouble("line_gap", 0.5);
        this.paraSpacing = json.optDouble("para_spacing", 0.5);
        this.flexibleHeight = json.optBoolean("flexible_height", false);
        this.fixedLayout = json.optBoolean("fixed_layout", false);
        this.bleed = json.optBoolean("bleed", false);
    }

    /**
     * These three getters return the same live Rect; editing it changes these settings and their
     * equality.
     */
    public Rect getPageMargins() {
        return this.margins;
    }

    public Rect getPadding() {
        return this.margins;
    }

    public Rect getPageInsets() {
        return this.margins;
    }

    public boolean isFixedLayout() {
        return this.fixedLayout;
    }

    /** No page size given yet. */
    public boolean isUnset() {
        return this.width <= 0 || this.height <= 0;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("width", this.width);
            json.put("height", this.height);
            json.put("margin_left", this.margins.left);
            json.put("margin_top", this.margins.top);
            json.put("margin_right", this.margins.right);
            json.put("margin_bottom", this.margins.bottom);
            json.put("line_gap", this.lineGap);
            json.put("para_spacing", this.paraSpacing);
            json.put("flexible_height", this.flexibleHeight);
            json.put("fixed_layout", this.fixedLayout);
            json.put("bleed", this.bleed);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public boolean equals(Object o) {
        // The classes must match exactly, so a subclass instance never equals a base instance even
        // with the same fields. The doubles are compared exactly.
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        LayoutSettingsBase s = (LayoutSettingsBase) o;
        return s.width == this.width && s.height == this.height && s.margins.equals(this.margins)
                && s.lineGap == this.lineGap && s.paraSpacing == this.paraSpacing
                && s.flexibleHeight == this.flexibleHeight && s.fixedLayout == this.fixedLayout && s.bleed == this.bleed;
    }

    @Override
    public int hashCode() {
        // Only size and margins are hashed, a subset of what equals checks, so equal settings
        // still hash alike; for example, 1080 by 1920 with zero margins gives 1080*31 + 1920*17 =
        // 66120.
        return this.width * 31 + this.height * 17 + this.margins.hashCode();
    }
}
