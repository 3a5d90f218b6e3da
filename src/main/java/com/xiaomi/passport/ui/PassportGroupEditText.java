package com.xiaomi.passport.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A text field drawn as part of a group of fields: alone, first, in the middle or last.
 */
public class PassportGroupEditText extends EditText {

    public enum Style {
        SingleItem, FirstItem, MiddleItem, LastItem
    }

    /**
     * A field with no group neighbours until setStyle says otherwise.
     */
    private Style mStyle = Style.SingleItem;

    public PassportGroupEditText(Context context) {
        super(context);
    }

    public PassportGroupEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyle(Style style) {
        mStyle = style;
        // Rebuilds the drawable state at once so the new position can show without waiting for
        // another state change.
        refreshDrawableState();
    }

    public Style getStyle() {
        return mStyle;
    }
}
