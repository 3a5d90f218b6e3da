/*
 * Builds the read-books page for XIAO_MI accounts after the account query succeeds, returning the
 * controller from the owning view's navigator pushTabView.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.Controller;

import java.util.concurrent.Callable;

class CloudReadBooksPageProvider implements Callable {
    final ReadBooksClickListener owner;

    CloudReadBooksPageProvider(ReadBooksClickListener aReadBooksClickListener_1) {
        this.owner = aReadBooksClickListener_1;
    }

    @Override
    public Object call() {
        return fetchCloudReadBooksPage();
    }

    public Controller fetchCloudReadBooksPage() {
        return this.owner.owner.navigator.pushTabView();
    }
}
