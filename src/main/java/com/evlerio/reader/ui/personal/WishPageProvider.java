/*
 * Builds the wish page when called, returning the owning view's navigator messageTabView
 * controller for the listener's owner to push.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.Controller;

import java.util.concurrent.Callable;

class WishPageProvider implements Callable {
    final WishClickListener owner;

    WishPageProvider(WishClickListener aWishClickListener_1) {
        this.owner = aWishClickListener_1;
    }

    @Override
    public Object call() {
        return fetchWishPage();
    }

    public Controller fetchWishPage() {
        return this.owner.owner.navigator.messageTabView();
    }
}
