/*
 * State for a cart that holds items. Entering moves the cart to CartDisabledState and leaving
 * moves it to CartIdleState. A count change keeps it active while items remain and drops it to
 * idle at zero or below.
 */
package com.evlerio.reader.domain.cloud;

public class CartActiveState extends CartState {
    final ShoppingCart owner;

    public CartActiveState(ShoppingCart shoppingCart) {
        super(shoppingCart);
        this.owner = shoppingCart;
    }

    @Override
    void onCountChanged(ShoppingCart shoppingCart, int i) {
        // For a positive count, the new CartActiveState equals this one by class, so setState
        // ignores it: nothing is persisted and no listener is called.
        shoppingCart.setState(i > 0 ? new CartActiveState(this.owner) : new CartIdleState(this.owner));
    }

    @Override
    void onEnter(ShoppingCart shoppingCart) {
        shoppingCart.setState(new CartDisabledState(this.owner));
    }

    @Override
    void onLeave(ShoppingCart shoppingCart) {
        shoppingCart.setState(new CartIdleState(this.owner));
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by class alone, which is what lets setState skip a move to the same kind of
        // state.
        return obj instanceof CartActiveState;
    }
}
