/*
 * Told of the cart's new state each time setState switches to a different kind.
 */
package com.evlerio.reader.domain.cloud;

public interface ShoppingCartStateListener {
    void onStateChanged(CartState cartState);
}
