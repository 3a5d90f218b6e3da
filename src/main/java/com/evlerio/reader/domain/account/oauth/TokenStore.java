package com.evlerio.reader.domain.account.oauth;

import java.util.HashMap;
import java.util.Map;

/**
 * The access tokens, user ids and names that third-party sign-ins gave this process, per platform.
 */
public class TokenStore {
    private static final TokenStore sInstance = new TokenStore();
    /**
     * Keys are "platform/key", held in memory only.
     */
    private final Map<String, String> values = new HashMap<>();

    public static TokenStore getInstence() {
        return sInstance;
    }

    public synchronized void put(String platform, String key, String value) {
        values.put(platform + "/" + key, value);
    }

    public synchronized String get(String platform, String key) {
        return values.get(platform + "/" + key);
    }

    public synchronized void clear(String platform) {
        // The slash in the prefix keeps clearing "sina" from touching a platform such as "sinax".
        values.keySet().removeIf(key -> key.startsWith(platform + "/"));
    }
}
