// Stand-in for a class of the analytics SDK that u.analytics builds on: how the device reaches the network.
package u.analytics;

public enum AccessType {
    ACCESS_TYPE_UNKNOWN, ACCESS_TYPE_2G_3G, ACCESS_TYPE_WIFI
}
