// Stand-in for the OS vendor framework's braneto.util.Versions: Android release checks.
package braneto.util;

import android.os.Build;

public class Versions {

    public static boolean afterHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean afterICS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }
}
