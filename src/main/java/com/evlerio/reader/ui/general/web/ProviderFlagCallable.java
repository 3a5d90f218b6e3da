/*
 * Reports through a raw Callable whether NetworkMonitor currently sees a network connection. call
 * returns the Boolean from queryFlag.
 */
package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.common.network.NetworkMonitor;

import java.util.concurrent.Callable;

class ProviderFlagCallable
implements Callable {
    final WebBridge bridge;

    ProviderFlagCallable(WebBridge webBridge) {
        this.bridge = webBridge;
    }

    @Override
    public Object call() {
        return this.queryFlag();
    }

    public Boolean queryFlag() {
        return NetworkMonitor.getInstance().isNetworkConnected();
    }
}
