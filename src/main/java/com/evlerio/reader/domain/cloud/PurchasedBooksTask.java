/*
 * Base for sessions that work on the purchased books manager. Each one is named after this class,
 * whatever its subclass, and keeps the manager for subclasses to use.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.evlerio.EvlerioSession;

public abstract class PurchasedBooksTask extends EvlerioSession {
    final /* synthetic */ DkUserPurchasedBooksManager manager;

    public PurchasedBooksTask(DkUserPurchasedBooksManager dkUserPurchasedBooksManager) {
        super(PurchasedBooksTask.class.getName());
        this.manager = dkUserPurchasedBooksManager;
    }
}
