/*
 * Device-info provider keyed "serial"; returns Build.SERIAL on API level 9 and above, else null.
 */
package u.analytics;

import android.os.Build;

public class SerialProvider extends DeviceInfoProvider {

    public SerialProvider() {
        super("serial");
    }

    @Override
    public String getValue() {
        return Build.VERSION.SDK_INT >= 9 ? Build.SERIAL : null;
    }
}
