/*
 * Starting state for an empty cart. Entering and leaving do nothing, and only a positive item
 * count moves it, to CartActiveState; a count of zero or less leaves it idle.
 */
package com.evlerio.reader.domain.cloud;

public class CartIdleState extends CartState {
    final ShoppingCart owner;

    public CartIdleState(ShoppingCart shoppingCart) {
        super(shoppingCart);
        this.owner = shoppingCart;
    }

    @Override
    void onCountChanged(ShoppingCart shoppingCart, int i) {
        if (i > 0) {
            shoppingCart.setState(new CartActiveState(this.owner));
        }
    }

    @Override
    void onEnter(ShoppingCart shoppingCart) {
    }

    @Override
    void onLeave(ShoppingCart shoppingCart) {
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CartIdleState;
    }
}
