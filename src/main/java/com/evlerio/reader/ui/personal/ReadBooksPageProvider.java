/*
 * Builds the read-books page for accounts other than XIAO_MI by returning the owning view's
 * navigator pushEmptyView controller when called.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.Controller;

import java.util.concurrent.Callable;

class ReadBooksPageProvider implements Callable {
    final ReadBooksClickListener owner;

    ReadBooksPageProvider(ReadBooksClickListener aReadBooksClickListener_1) {
        this.owner = aReadBooksClickListener_1;
    }

    @Override
    public Object call() {
        return fetchReadBooksPage();
    }

    public Controller fetchReadBooksPage() {
        return this.owner.owner.navigator.pushEmptyView();
    }
}
