// Stand-in for a class of the analytics SDK that u.analytics builds on: the client platform.
package u.analytics;

public enum Platform {
    ANDROID
}
