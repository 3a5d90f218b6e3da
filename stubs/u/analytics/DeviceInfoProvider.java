// Stand-in for a class of the analytics SDK that u.analytics builds on: a named device value.
package u.analytics;

public abstract class DeviceInfoProvider {
    public final String key;

    public DeviceInfoProvider(String key) {
        this.key = key;
    }

    public abstract String getValue();
}
