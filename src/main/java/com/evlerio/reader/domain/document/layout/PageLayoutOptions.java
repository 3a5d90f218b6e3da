/*
 * Layout settings extended with a font scale and per-page content margins, with conversion to and
 * from JSON. In JSON the margins are stored flat under content_margins, four numbers per rectangle
 * in left, top, right, bottom order, beside font_scale. fromJson returns null when parsing throws,
 * and equals adds these two fields to the base comparison.
 */
package com.evlerio.reader.domain.document.layout;

import android.graphics.RectF;

import com.evlerio.reader.domain.document.LayoutSettingsBase;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PageLayoutOptions extends LayoutSettingsBase {
    public float fontScale;
    public RectF[] contentMargins;

    public PageLayoutOptions() {
        this.fontScale = 1.0f;
        this.contentMargins = new RectF[0];
    }

    public PageLayoutOptions(PageLayoutOptions options) {
        super(options);
        this.fontScale = 1.0f;
        this.contentMargins = new RectF[0];
        this.fontScale = options.fontScale;
        // The copy shares the margin array with the source instead of copying it.
        this.contentMargins = options.contentMargins;
    }

    public PageLayoutOptions(JSONObject data) throws JSONException {
        super(data);
        this.fontScale = 1.0f;
        this.contentMargins = new RectF[0];
        this.fontScale = (float) data.getDouble("font_scale");

        JSONArray contentMargins = data.getJSONArray("content_margins");
        // Integer division drops a trailing partial group, e.g. 9 values give 2 rectangles.
        this.contentMargins = new RectF[contentMargins.length() / 4];
        for (int i = 0; i < this.contentMargins.length; i++) {
            this.contentMargins[i] = new RectF(
                    (float) contentMargins.getDouble(i * 4 + 0),
                    (float) contentMargins.getDouble(i * 4 + 1),
                    (float) contentMargins.getDouble(i * 4 + 2),
                    (float) contentMargins.getDouble(i * 4 + 3)
            );
        }
    }

    @Override
    public boolean isUnset() {
        // Unset only when both width and height are negative.
        return this.width < 0 && this.height < 0;
    }

    public static PageLayoutOptions fromJson(String settings) {
        PageLayoutOptions options;
        try {
            options = new PageLayoutOptions(new JSONObject(settings));
        } catch (Exception e) {
            e.printStackTrace();
            options = null;
        }
        return options;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            json.put("font_scale", this.fontScale);
            JSONArray contentMargins = new JSONArray();
            for (int i = 0; i < this.contentMargins.length; i++) {
                // Indexes are written in increasing order, so the array holds no gaps.
                contentMargins.put(i * 4 + 0, this.contentMargins[i].left);
                contentMargins.put(i * 4 + 1, this.contentMargins[i].top);
                contentMargins.put(i * 4 + 2, this.contentMargins[i].right);
                contentMargins.put(i * 4 + 3, this.contentMargins[i].bottom);
            }
            json.put("content_margins", contentMargins);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public boolean equals(Object o) {
        // The cast relies on the base equals having accepted o; margins compare element by element
        // with RectF.equals.
        boolean res = super.equals(o);
        if (res) {
            PageLayoutOptions other = (PageLayoutOptions) o;
            return Float.compare(this.fontScale, other.fontScale) == 0 &&
                    Arrays.equals(this.contentMargins, other.contentMargins);
        } else {
            return false;
        }
    }
}
