package com.evlerio.core.sys;

import android.app.Activity;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class WindowHelper {

    /**
     * A device without hardware menu/back keys shows a navigation bar, unless the activity hid it.
     */
    public static boolean hasNavigationBar(Activity activity) {
        // A permanent menu key is taken to mean hardware keys, and so no navigation bar.
        if (ViewConfiguration.get(activity).hasPermanentMenuKey()) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        // Reads only the decor view's flags; a hide request set on another view is not seen here.
        return (decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
    }

    /**
     * Shows or hides the navigation bar while the view is shown.
     */
    public static void setNavigationBar(View view, boolean show) {
        int flags = view.getSystemUiVisibility();
        if (show) {
            flags &= ~(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            // IMMERSIVE_STICKY keeps the bar hidden after touches, showing it only briefly on a
            // swipe from the edge.
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        view.setSystemUiVisibility(flags);
    }
}
