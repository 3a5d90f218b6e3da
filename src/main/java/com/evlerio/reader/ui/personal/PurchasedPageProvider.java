/*
 * Builds the purchased page on demand, possibly only after a login query succeeds, by returning
 * the owning view's navigator messageListView controller.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.Controller;

import java.util.concurrent.Callable;

class PurchasedPageProvider implements Callable {
    final PurchasedClickListener owner;

    PurchasedPageProvider(PurchasedClickListener aPurchasedClickListener_1) {
        this.owner = aPurchasedClickListener_1;
    }

    @Override
    public Object call() {
        return fetchPurchasedPage();
    }

    public Controller fetchPurchasedPage() {
        return this.owner.owner.navigator.messageListView();
    }
}
