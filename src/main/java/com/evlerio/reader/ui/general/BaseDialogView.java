package com.evlerio.reader.ui.general;

import android.content.Context;

import com.evlerio.core.ui.BaseDialog;

/**
 * A full dialog screen whose content view a subclass sets; closes on back like any
 * {@link BaseDialog}.
 */
public class BaseDialogView extends BaseDialog {

    public BaseDialogView(Context context) {
        // Shows nothing until a subclass sets a content view.
        super(context);
    }
}
