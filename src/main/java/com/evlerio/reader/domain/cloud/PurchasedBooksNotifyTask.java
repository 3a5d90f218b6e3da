/*
 * Passes the manager's listeners to its notifier's dispatch, letting a notification run wherever a
 * Runnable is accepted.
 */
package com.evlerio.reader.domain.cloud;

class PurchasedBooksNotifyTask implements Runnable {
    final DkUserPurchasedBooksManager manager;

    PurchasedBooksNotifyTask(DkUserPurchasedBooksManager dkUserPurchasedBooksManager) {
        this.manager = dkUserPurchasedBooksManager;
    }

    @Override
    public void run() {
        this.manager.notifier.dispatch(this.manager.listeners);
    }
}
