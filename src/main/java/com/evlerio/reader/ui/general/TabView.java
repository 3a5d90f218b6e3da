/*
 * Tab view that falls back to a default tab background when no background attribute is given, and
 * turns off the select animation.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.evlerio.R;
import com.evlerio.core.ui.BaseTabView;

public class TabView extends BaseTabView {
    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.background});
        // Index 0 is android:background, the only attribute requested; the typed array must be
        // recycled after use.
        if (!a.hasValue(0)) {
            setBackgroundResource(R.drawable.general__shared__tab_default);
        }
        a.recycle();

        setSelectAnimateEnable(false);
    }
}
