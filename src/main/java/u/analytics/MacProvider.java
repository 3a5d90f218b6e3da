/*
 * Device-info provider keyed "mac" that asks DeviceUtils for the MAC address on each call,
 * returning null and printing the stack trace if that throws.
 */
package u.analytics;

import android.content.Context;

public class MacProvider extends DeviceInfoProvider {

    private Context context;

    public MacProvider(Context context) {
        super("mac");
        this.context = context;
    }

    @Override
    public String getValue() {
        String mac = null;
        try {
            mac = DeviceUtils.getMacAddress(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mac;
    }
}
