package com.evlerio.reader.ui.general;

import android.content.Context;

/**
 * The name the store gives a {@link CommonDialog} that only asks for a button.
 */
public class ButtonDialog extends CommonDialog {

    /**
     * Adds no buttons itself; callers add them with addButtonView.
     */
    public ButtonDialog(Context context) {
        super(context);
    }
}
