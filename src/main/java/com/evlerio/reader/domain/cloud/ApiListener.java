/*
 * A single callback, invoked when the wallet changes.
 */
package com.evlerio.reader.domain.cloud;

public interface ApiListener {
    void onWalletChanged();
}
