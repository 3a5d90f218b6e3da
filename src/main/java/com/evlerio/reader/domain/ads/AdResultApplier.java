/*
 * Copies a finished fetch into the AdManager: a successful empty reply bumps emptyAdsCount under
 * the manager's lock and keeps the current queue, a non-empty one replaces the whole queue, and a
 * non-zero status changes nothing.
 */
package com.evlerio.reader.domain.ads;

import com.evlerio.core.diagnostic.LogLevel;
import com.evlerio.core.diagnostic.Logger2;

import java.util.Collection;
import java.util.List;

class AdResultApplier implements Runnable {
    final AdFetchSession session;

    AdResultApplier(AdFetchSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        if (session.result != null) {
            if (session.result.status == 0) {
                if (session.result.ads == null || ((List) session.result.ads).size() == 0) {
                    synchronized (session.manager) {
                        ++session.manager.emptyAdsCount;
                    }
                    Logger2.get().log(LogLevel.WARNING, "ads", "Empty ads list");
                } else {
                    // Old ads are discarded rather than merged, so the queue holds only the newest
                    // batch.
                    session.manager.adQueue.clear();
                    session.manager.adQueue.addAll((Collection) session.result.ads);
                }
            }
        }
    }
}
