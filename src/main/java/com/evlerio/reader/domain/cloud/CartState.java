/*
 * Base of the cart's state machine: each subclass reacts to enter, leave and item-count events and
 * may switch the cart's state through setState.
 */
package com.evlerio.reader.domain.cloud;

public abstract class CartState {
    final ShoppingCart cart;

    public CartState(ShoppingCart shoppingCart) {
        this.cart = shoppingCart;
    }

    abstract void onEnter(ShoppingCart shoppingCart);

    abstract void onCountChanged(ShoppingCart shoppingCart, int i);

    abstract void onLeave(ShoppingCart shoppingCart);
}
