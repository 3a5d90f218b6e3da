/*
 * Account listener for the shopping cart that reacts only to logout, by removing the CART_CACHE
 * shared value. Login, info updates and detail changes are ignored. ShoppingCart treats a cleared
 * CART_CACHE as zero items.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.Account;
import com.evlerio.reader.domain.account.AccountListener;
import com.evlerio.reader.domain.cloud.DkSharedStorageManager.SharedKey;

class ShoppingCartAccountListener implements AccountListener {
    final ShoppingCart cart;

    ShoppingCartAccountListener(ShoppingCart shoppingCart) {
        this.cart = shoppingCart;
    }

    @Override
    public void onAccountLoggedIn(Account account) {
    }

    @Override
    public void onAccountInfoUpdated(Account account) {
    }

    @Override
    public void onAccountLoggedOut(Account account) {
        DkSharedStorageManager.get().removeValue(SharedKey.CART_CACHE);
    }

    @Override
    public void onAccountDetailChanged(Account account) {
    }
}
