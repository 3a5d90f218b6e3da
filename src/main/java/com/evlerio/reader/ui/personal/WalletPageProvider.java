/*
 * Builds the wallet page when called, returning the owning view's navigator messageTitleView
 * controller; a null result makes pushPage do nothing.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.Controller;

import java.util.concurrent.Callable;

class WalletPageProvider implements Callable {
    final WalletClickListener owner;

    WalletPageProvider(WalletClickListener aWalletClickListener_1) {
        this.owner = aWalletClickListener_1;
    }

    @Override
    public Object call() {
        return fetchWalletPage();
    }

    public Controller fetchWalletPage() {
        return this.owner.owner.navigator.messageTitleView();
    }
}
