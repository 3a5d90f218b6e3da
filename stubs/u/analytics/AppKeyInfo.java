// Stand-in for a class of the analytics SDK that u.analytics builds on: the app key and channel of a report.
package u.analytics;

public class AppKeyInfo {
    public final String appKey;
    public final String channel;

    public AppKeyInfo(String appKey, String channel) {
        this.appKey = appKey;
        this.channel = channel;
    }
}
