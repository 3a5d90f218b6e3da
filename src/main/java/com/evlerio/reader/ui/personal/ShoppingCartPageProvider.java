/*
 * Builds the shopping cart page when called by returning the owning view's navigator
 * messageEmptyView controller. It runs inside pushCallablePage, which drops any exception.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.Controller;

import java.util.concurrent.Callable;

class ShoppingCartPageProvider implements Callable {
    final ShoppingCartClickListener owner;

    ShoppingCartPageProvider(ShoppingCartClickListener aShoppingCartClickListener_1) {
        this.owner = aShoppingCartClickListener_1;
    }

    @Override
    public Object call() {
        return fetchShoppingCartPage();
    }

    public Controller fetchShoppingCartPage() {
        return this.owner.owner.navigator.messageEmptyView();
    }
}
