package com.evlerio.core.ui;

import android.content.Context;

/**
 * The cancelable dialog the screens build on; it can shrink to leave room for the soft input.
 */
public class BaseDialog extends CancelableDialogBox {

    public BaseDialog(Context context) {
        super(context);
    }

    public void setResizeForSoftInput(boolean resize) {
        // Forwards to the page's content frame; see setResizeLayoutForSoftInput there.
        page.contentView.setResizeLayoutForSoftInput(resize);
    }
}
