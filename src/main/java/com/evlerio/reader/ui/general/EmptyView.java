/*
 * Inflates an empty-state layout holding an image and two text lines, and lets callers fill or
 * hide each part; getView returns the inflated root for the caller to attach. Because the layout
 * is inflated with a null parent, the root's XML layout parameters are not applied until it is
 * added to a parent.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlerio.resources.LayoutIds;
import com.evlerio.resources2.ResourceIds;

public class EmptyView {
    private final View view;

    public EmptyView(Context context) {
        this.view = LayoutInflater.from(context).inflate(LayoutIds.general__empty_view, null);
    }

    public View getView() {
        return this.view;
    }

    public void setImage(int image) {
        ((ImageView) this.view.findViewById(ResourceIds.general__emtpy_view__image)).setImageResource(image);
    }

    /**
     * A resource id of 0 hides the line with GONE; any other value is set as its text. Visibility
     * is only ever set to hidden here, so a line hidden by one call stays hidden when a later call
     * gives it text.
     */
    public void setLine1(int text) {
        TextView line1 = (TextView) this.view.findViewById(ResourceIds.general__emtpy_view__line_1);
        if (text == 0) {
            line1.setVisibility(8);
        } else {
            line1.setText(text);
        }
    }

    public void setLine2(int text) {
        TextView line2 = (TextView) this.view.findViewById(ResourceIds.general__emtpy_view__line_2);
        if (text == 0) {
            line2.setVisibility(8);
        } else {
            line2.setText(text);
        }
    }

    /**
     * The text is set first, and then a null or empty string hides the line.
     */
    public void setLine2(String text) {
        TextView line2 = (TextView) this.view.findViewById(ResourceIds.general__emtpy_view__line_2);
        line2.setText(text);
        if (TextUtils.isEmpty(text)) {
            line2.setVisibility(8);
        }
    }
}
