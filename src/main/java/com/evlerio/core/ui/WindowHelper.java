package com.evlerio.core.ui;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

/**
 * Navigation bar helpers for the overlay windows of {@link WindowOverlayManager}.
 */
public class WindowHelper {

    /** Whether the activity's window shows a navigation bar (as far as its insets tell). */
    public static boolean hasNavigationBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        WindowInsets insets = decor.getRootWindowInsets();
        // Insets are null until the decor is attached, and that counts as no navigation bar.
        if (insets == null) {
            return false;
        }
        // A visible bar with zero insets counts as none.
        return insets.isVisible(WindowInsets.Type.navigationBars())
                && !insets.getInsets(WindowInsets.Type.navigationBars()).equals(android.graphics.Insets.NONE);
    }

    /** Shows or hides the navigation bar while the view's window is in front. */
    @SuppressWarnings("deprecation")
    public static void setNavigationBar(View view, boolean show) {
        int flags = view.getSystemUiVisibility();
        if (show) {
            // Both flags are cleared together, and every other system UI flag is kept as it was.
            flags &= ~(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        view.setSystemUiVisibility(flags);
    }
}
