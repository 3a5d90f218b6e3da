// Stand-in for the OS vendor framework's braneto.os.Build: device facts the vendor adds to
// Android's Build. IS_TABLET follows the screen: true from a smallest width of 600dp.
package braneto.os;

import android.content.res.Resources;

public class Build extends android.os.Build {
    public static final boolean IS_TABLET =
            Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
}
