package com.evlerio.reader.ui.general;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The signed-in user's face on the personal pages, at the middle size.
 */
public class UserFaceView extends DkMiddleFaceView {

    /**
     * Inflated from layout XML; the attributes go straight to the middle face view.
     */
    public UserFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
