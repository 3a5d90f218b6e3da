/*
 * Device-info provider keyed "imei" that reads the telephony device id on each call.
 */
package u.analytics;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;

public class ImeiProvider extends DeviceInfoProvider {

    private Context context;

    public ImeiProvider(Context context) {
        super("imei");
        this.context = context;
    }

    /**
     * Returns null unless READ_PHONE_STATE is granted and the lookup succeeds; any exception is
     * caught and logged under the MobclickAgent tag instead of propagating.
     */
    @Override
    public String getValue() {
        String imei = null;

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            LogUtil.e("MobclickAgent", "No IMEI.");
        }

        try {
            if (DeviceUtils.checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                imei = telephonyManager.getDeviceId();
            }
        } catch (Exception e) {
            LogUtil.e("MobclickAgent", "No IMEI.", e);
        }

        return imei;
    }
}
