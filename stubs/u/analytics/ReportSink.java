// Stand-in for a class of the analytics SDK that u.analytics builds on: the envelope a report is filled into.
package u.analytics;

import java.util.ArrayList;
import java.util.List;

public class ReportSink {
    public final List<String> events = new ArrayList<>();
    public final List<PendingItem> pendingItems = new ArrayList<>();
    public AppInfo appInfo;
    public DeviceInfo deviceInfo;
    public NetworkInfo networkInfo;
    public UsageInfo usageInfo;
    public SessionInfo sessionInfo;
    public ErrorInfo errorInfo;
    public AppKeyInfo appKeyInfo;

    public void addEvent(String sessionId, String name) {
        events.add(sessionId + ":" + name);
    }

    public void addPendingItem(PendingItem item) {
        pendingItems.add(item);
    }

    public void setAppInfo(AppInfo info) {
        appInfo = info;
    }

    public void setDeviceInfo(DeviceInfo info) {
        deviceInfo = info;
    }

    public void setNetworkInfo(NetworkInfo info) {
        networkInfo = info;
    }

    public void setUsageInfo(UsageInfo info) {
        usageInfo = info;
    }

    public void setSessionInfo(SessionInfo info) {
        sessionInfo = info;
    }

    public void setErrorInfo(ErrorInfo info) {
        errorInfo = info;
    }

    public void setAppKeyInfo(AppKeyInfo info) {
        appKeyInfo = info;
    }
}
