package com.evlerio.reader.common.webservices.evlerio;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

/**
 * Gets the reader's web services ready before the first request: server sessions keep the
 * cookies they are given.
 */
public class EvlerioServiceManager {
    private static final EvlerioServiceManager instance = new EvlerioServiceManager();
    private boolean prepared = false;

    public static EvlerioServiceManager get() {
        return instance;
    }

    public synchronized void prepare() {
        // The flag and synchronized make every call after the first do nothing.
        if (prepared) {
            return;
        }
        // A default handler set elsewhere is kept, not replaced.
        if (CookieHandler.getDefault() == null) {
            // A null store selects CookieManager's in-memory store. ACCEPT_ORIGINAL_SERVER keeps
            // only cookies whose domain matches the server that set them.
            CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ORIGINAL_SERVER));
        }
        prepared = true;
    }

    public synchronized boolean isPrepared() {
        return prepared;
    }
}
