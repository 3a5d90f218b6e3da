// Stand-in for a class of the analytics SDK that u.analytics builds on: the application section of a report.
package u.analytics;

public class AppInfo {
    private String appKey;
    private String channel;
    private String wrapperType;
    private String wrapperVersion;
    private String packageName;
    private Platform platform;
    private String sdkVersion;
    private String versionName;
    private int versionCode;
    private int verticalType;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setWrapperType(String wrapperType) {
        this.wrapperType = wrapperType;
    }

    public String getWrapperType() {
        return wrapperType;
    }

    public void setWrapperVersion(String wrapperVersion) {
        this.wrapperVersion = wrapperVersion;
    }

    public String getWrapperVersion() {
        return wrapperVersion;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPlatform(Platform platform) {
        this.platform = platform;
    }

    public Platform getPlatform() {
        return platform;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVerticalType(int verticalType) {
        this.verticalType = verticalType;
    }

    public int getVerticalType() {
        return verticalType;
    }
}
