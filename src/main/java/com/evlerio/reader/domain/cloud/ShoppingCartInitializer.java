/*
 * Runnable, queued by the ShoppingCart constructor, that subscribes the cart's account listener to
 * the account manager and the cart itself to CART_CACHE changes.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.cloud.DkSharedStorageManager.SharedKey;

class ShoppingCartInitializer implements Runnable {
    final ShoppingCart cart;

    ShoppingCartInitializer(ShoppingCart shoppingCart) {
        this.cart = shoppingCart;
    }

    @Override
    public void run() {
        this.cart.account.addAccountListener(this.cart.accountListener);
        DkSharedStorageManager.get().addListener(this.cart, SharedKey.CART_CACHE);
    }
}
