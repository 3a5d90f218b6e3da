package com.evlerio.core.sys;

import android.view.View;

public abstract class SystemUiUtils {

    /**
     * Lays the view out under the status bar (and hides the bar when fullscreen is asked for).
     */
    public static void applySystemUi(View view, boolean layoutFullscreen) {
        // LAYOUT_STABLE is always added; all other flags stay as they were except
        // LAYOUT_FULLSCREEN.
        int flags = view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (layoutFullscreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        view.setSystemUiVisibility(flags);
    }
}
