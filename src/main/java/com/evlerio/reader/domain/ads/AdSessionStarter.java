/*
 * Runnable that starts one ad fetch through startFetch, which also counts the request.
 */
package com.evlerio.reader.domain.ads;

class AdSessionStarter implements Runnable {

    final AdManager manager;

    AdSessionStarter(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.startFetch();
    }
}
