/*
 * Collects queued user events plus app, device, network, usage, session, error and app-key details
 * into a ReportSink. Callers enqueue events with addEvent and may set one PendingItem;
 * fillEnvelope drains both under the object lock and then attaches the metadata blocks. App,
 * device and network info are built lazily once and cached for the collector's lifetime, while
 * usage, session, error and app-key info are fetched anew on each fill. Failures while gathering
 * metadata are caught and printed, leaving fields unset or a block null.
 */
package u.analytics;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.AnalyticsConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 信息收集管理类，负责填充上报内容。
 *
 */
public class InfoCollector {
    // 用户行为收集队列
    private List pendingEvents = new ArrayList();
    /**
     * Single optional item sent along with the events on the next fill; a later setPendingItem
     * call replaces it.
     */
    private PendingItem pendingItem = null;

    private AppInfo appInfo = null;
    private DeviceInfo deviceInfo = null;
    private NetworkInfo netInfo = null;

    private Context appContext = null;

    public InfoCollector(Context context) {
        super();
        appContext = context;
    }

    /**
     * 返回待处理事件的数量。
     *
     * @return 待处理事件的数量。
     */
    public synchronized int getPendingCount() {
        int count = pendingEvents.size();
        // The pending item counts as one extra entry, so three queued events plus a set item give
        // 4.
        return pendingItem != null ? count + 1 : count;
    }

    public synchronized void addEvent(Event e) {
        pendingEvents.add(e);
        Log.i("MobclickAgent", "receive:" + e.toString());
    }

    /**
     * Does nothing when there is no session id: events and the pending item then stay queued for a
     * later call.
     */
    public void fillEnvelope(ReportSink envelope) {
        String errgpsString = ContextUtils.getSessionId(appContext);
        if (errgpsString != null) {
            // Draining and clearing under the lock means an addEvent racing with this call is
            // either written now or kept for the next fill; the metadata getters below run outside
            // this block.
            synchronized (this) {
                Iterator i$ = pendingEvents.iterator();
                while (i$.hasNext()) {
                    Event info = (Event) i$.next();
                    info.writeTo(envelope, errgpsString);
                }
                pendingEvents.clear();
                if (pendingItem != null) {
                    envelope.addPendingItem(pendingItem);
                    pendingItem = null;
                }
            }

            // Usage, session and error blocks may be null here if their lookup threw; app-key info
            // is null unless both key and channel are non-empty.
            envelope.setAppInfo(getAppInfo());
            envelope.setDeviceInfo(getDeviceInfo());
            envelope.setNetworkInfo(getNetInfo());
            envelope.setUsageInfo(getUsageInfo());
            envelope.setSessionInfo(getSessionInfo());
            envelope.setErrorInfo(getErrorInfo());
            envelope.setAppKeyInfo(getAppKeyAndChannel());
        }
    }

    public synchronized void setPendingItem(PendingItem item) {
        pendingItem = item;
    }

    /**
     * AppInfo信息的单例模式。
     *
     * @return 本程序信息
     */
    public synchronized AppInfo getAppInfo() {
        // Built once; because fillAppInfo swallows exceptions, a partially filled AppInfo is
        // cached and returned from then on.
        if (appInfo == null) {
            appInfo = new AppInfo();

            fillAppInfo(appContext);
        }
        return appInfo;
    }

    /**
     * DeviceInfo信息的单例模式。
     *
     * @return 设备信息
     */
    public synchronized DeviceInfo getDeviceInfo() {
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfo();

            fillDeviceInfo(appContext);
        }
        return deviceInfo;
    }

    /**
     * NetInfo信息的单例模式。
     *
     * @return 网络信息
     */
    public synchronized NetworkInfo getNetInfo() {
        if (netInfo == null) {
            netInfo = new NetworkInfo();

            fillNetInfo(appContext);
        }
        return netInfo;
    }

    public SessionInfo getSessionInfo() {
        SessionInfo sessionInfo = null;
        try {
            // Any exception is printed and yields null rather than propagating to fillEnvelope.
            sessionInfo = SessionManager2.getInstance(appContext).getSessionInfo();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return sessionInfo;
    }

    public ErrorInfo getErrorInfo() {
        ErrorInfo errorInfo = null;
        try {
            errorInfo = ErrorManager.getInstance(appContext).getErrorInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return errorInfo;
    }

    public UsageInfo getUsageInfo() {
        UsageInfo usageInfo = null;
        try {
            usageInfo = ExtraInfoProvider.getUsageInfo(appContext);
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the session and error getters, a failure here still gives an empty UsageInfo
            // instead of null.
            usageInfo = new UsageInfo();
        }

        return usageInfo;
    }

    public AppKeyInfo getAppKeyAndChannel() {
        String[] strings = com.umeng.analytics.e.a(appContext);
        // Requires an array whose first two entries are both non-empty; they become the key and
        // channel, else null is returned.
        if (strings != null && !TextUtils.isEmpty(strings[0]) && !TextUtils.isEmpty(strings[1])) {
            return new AppKeyInfo(strings[0], strings[1]);
        }

        return null;
    }

    private void fillAppInfo(Context context) {
        try {
            appInfo.setAppKey(AnalyticsConfig.getAppkey(context));
            appInfo.setChannel(AnalyticsConfig.getChannel(context));
            if (AnalyticsConfig.mWrapperType != null && AnalyticsConfig.mWrapperVersion != null) {
                appInfo.setWrapperType(AnalyticsConfig.mWrapperType);
                appInfo.setWrapperVersion(AnalyticsConfig.mWrapperVersion);
            }
            appInfo.setPackageName(DeviceUtils.getPackageName(context));
            appInfo.setPlatform(Platform.ANDROID);
            appInfo.setSdkVersion("5.4.0");
            appInfo.setVersionName(DeviceUtils.getVersionName(context));

            // A version code that is not a plain integer throws NumberFormatException, which skips
            // the vertical-type step below and lands in the catch.
            appInfo.setVersionCode(Integer.parseInt(DeviceUtils.getVersionCode(context)));

            // Vertical type 1 is recorded and replaces the SDK version set above.
            if (AnalyticsConfig.mVerticalType == 1) {
                appInfo.setVerticalType(AnalyticsConfig.mVerticalType);
                appInfo.setSdkVersion("5.4.0.0");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fillDeviceInfo(Context context) {
        try {
            deviceInfo.setCpu(DeviceUtils.getCpuInfo());

            deviceInfo.setDeviceId(DeviceUtils.getDeviceId(context));
            deviceInfo.setIdMd5(DeviceUtils.getDeviceIdMd5(context));
            deviceInfo.setMacAddress(DeviceUtils.getMacAddress(context));
            deviceInfo.setModel(android.os.Build.MODEL);
            deviceInfo.setOsName("Android");
            deviceInfo.setOsVersion(android.os.Build.VERSION.RELEASE);

            int[] resolution = DeviceUtils.getResolution(context);
            if (resolution != null) {
                // The array's second element is passed first and its first element second.
                deviceInfo.setResolution(new Resolution(resolution[1], resolution[0]));
            }
            if ((AnalyticsConfig.GPU_RENDERER != null) && (AnalyticsConfig.GPU_VENDER != null)) {
            }

            deviceInfo.setBoard(Build.BOARD);
            deviceInfo.setBrand(Build.BRAND);
            deviceInfo.setBuildTime(Build.TIME);
            deviceInfo.setManufacturer(Build.MANUFACTURER);
            deviceInfo.setBuildId(Build.ID);
            deviceInfo.setDevice(Build.DEVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fillNetInfo(Context context) {
        try {
            String netInfo[] = DeviceUtils.getNetworkAccessMode(context);

            // Only the exact strings "Wi-Fi" and "2G/3G" map to known access types; anything else,
            // including null, becomes unknown.
            if ("Wi-Fi".equals(netInfo[0])) {
                this.netInfo.setAccessType(AccessType.ACCESS_TYPE_WIFI);

            } else if ("2G/3G".equals(netInfo[0])) {
                this.netInfo.setAccessType(AccessType.ACCESS_TYPE_2G_3G);
            } else {
                this.netInfo.setAccessType(AccessType.ACCESS_TYPE_UNKNOWN);

            }

            if (!"".equals(netInfo[1])) {
                this.netInfo.setAccessSubtype(netInfo[1]);
            }

            this.netInfo.setCarrier(DeviceUtils.getOperator(context));

            // The local array, which shadows the netInfo field, is reused for locale data: index 0
            // is the country, index 1 the language.
            netInfo = DeviceUtils.getLocaleInfo(context);

            this.netInfo.setCountry(netInfo[0]);
            this.netInfo.setLanguage(netInfo[1]);

            this.netInfo.setTimeZone(DeviceUtils.getTimeZone(context));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
