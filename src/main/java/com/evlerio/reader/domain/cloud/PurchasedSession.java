package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.evlerio.EvlerioSession;

/**
 * Base of the sessions run for the purchased serials manager.
 */
abstract class PurchasedSession extends EvlerioSession {
    final DkUserPurchasedFictionsManager manager;

    PurchasedSession(DkUserPurchasedFictionsManager manager) {
        // Every subclass runs under this base class's name, not its own.
        super(PurchasedSession.class.getName());
        this.manager = manager;
    }
}
