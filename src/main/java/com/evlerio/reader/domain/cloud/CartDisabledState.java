/*
 * State the cart takes when it is entered while active. Entering again does nothing and leaving
 * returns it to CartIdleState. Any count change moves it out: to idle for a count below 1 and to
 * active otherwise, so 0 gives idle and 4 gives active.
 */
package com.evlerio.reader.domain.cloud;

public class CartDisabledState extends CartState {
    final ShoppingCart owner;

    public CartDisabledState(ShoppingCart shoppingCart) {
        super(shoppingCart);
        this.owner = shoppingCart;
    }

    @Override
    void onCountChanged(ShoppingCart shoppingCart, int i) {
        if (i < 1) {
            shoppingCart.setState(new CartIdleState(this.owner));
        } else {
            shoppingCart.setState(new CartActiveState(this.owner));
        }
    }

    @Override
    void onEnter(ShoppingCart shoppingCart) {
    }

    @Override
    void onLeave(ShoppingCart shoppingCart) {
        shoppingCart.setState(new CartIdleState(this.owner));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CartDisabledState;
    }
}
