package com.evlerio.reader.ui.general;

import android.content.Context;

/**
 * The name some screens give {@link ProgressDialogs}.
 */
public class LoadingDialog extends ProgressDialogs {

    /**
     * Adds nothing of its own; it behaves as a ProgressDialogs built with the same context.
     */
    public LoadingDialog(Context context) {
        super(context);
    }
}
