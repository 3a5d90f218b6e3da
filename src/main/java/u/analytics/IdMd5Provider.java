/*
 * Device-info provider keyed "idmd5" whose value is DeviceUtils.getDeviceIdMd5 for the stored
 * context, computed on each call.
 */
package u.analytics;

import android.content.Context;

public class IdMd5Provider extends DeviceInfoProvider {

    private Context context;

    public IdMd5Provider(Context context) {
        super("idmd5");
        this.context = context;
    }

    @Override
    public String getValue() {
        return DeviceUtils.getDeviceIdMd5(context);
    }
}
