// Stand-in for the Huafubao (mobile bill) SDK's com.dallanex.huafubao.util.InfoCache: keeps
// values (the phone's area and number) for the process.
package com.dallanex.huafubao.util;

import java.util.concurrent.ConcurrentHashMap;

public class InfoCache {
    private static final ConcurrentHashMap<String, String> sValues =
            new ConcurrentHashMap<String, String>();

    public static void put(String key, String value) {
        sValues.put(key, value);
    }
}
