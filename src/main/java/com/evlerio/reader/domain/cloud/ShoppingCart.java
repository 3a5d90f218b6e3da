/*
 * Process-wide shopping cart that tracks how many items the shared cart cache holds. It drives a
 * three-state machine (idle, active, disabled) from that count and from enter and leave calls. The
 * count is parsed from the cached JSON at construction and again on each change to the CART_CACHE
 * key. The current state then picks the next one and calls setState, which persists the choice
 * through ReaderEnv and notifies listeners. init must run before getInstance returns a cart, and
 * construction restores the last persisted state.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.DkApp;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.domain.account.AccountListener;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.cloud.DkSharedStorageManager.SharedKey;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;

import org.json.JSONObject;

public class ShoppingCart implements SharedStorageListener {
    /**
     * Null until init runs; each init call builds a new cart and replaces the previous one.
     */
    private static ShoppingCart instance = null;
    final AccountListener accountListener;
    private final LinkedList listeners = new LinkedList();
    /**
     * Placeholder until the constructor reads the persisted situation and replaces it.
     */
    private CartState state = new CartIdleState(this);
    private int itemCount = 0;
    final AccountManager account;

    public static void init(AccountManager accountManager) {
        instance = new ShoppingCart(accountManager);
    }

    public static ShoppingCart getInstance() {
        return instance;
    }

    public CartState getState() {
        return this.state;
    }

    public void addListener(ShoppingCartStateListener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(ShoppingCartStateListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * What entering does depends on the current state: an active cart becomes disabled, while idle
     * and disabled carts stay as they are.
     */
    public void enter() {
        this.state.onEnter(this);
    }

    /**
     * Leaving moves an active or disabled cart to idle; an idle cart stays idle.
     */
    public void leave() {
        this.state.onLeave(this);
    }

    @Override
    public void onSharedValueChanged(SharedKey key, Serializable serializable) {
        if (key == SharedKey.CART_CACHE) {
            int items = countItems((String) serializable);
            // Only a real change in item count reaches the state. A cache going from 2 to 3 items
            // triggers onCountChanged with 3, while a rewrite that still holds 2 items does not.
            if (this.itemCount != items) {
                this.itemCount = items;
                this.state.onCountChanged(this, this.itemCount);
            }
        }
    }

    @Override
    public void onSharedValueCleared(SharedKey key) {
        if (key == SharedKey.CART_CACHE) {
            // Unlike a change, a clear always notifies the state, even when the count was already
            // 0; an idle cart ignores it.
            this.itemCount = 0;
            this.state.onCountChanged(this, this.itemCount);
        }
    }

    void setState(CartState cartState) {
        // States compare by class, so moving to a new instance of the current kind persists
        // nothing and notifies no one.
        if (!this.state.equals(cartState)) {
            this.state = cartState;
            // Persisted situation: 0 active, 1 disabled, 2 idle.
            int i = this.state instanceof CartActiveState ? 0 : this.state instanceof CartDisabledState ? 1 : 2;
            ReaderEnv.get().setShoppingCartSituation(i);
            // The LinkedList iterator is fail-fast, so a listener must not add or remove listeners
            // inside onStateChanged.
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ShoppingCartStateListener) it.next()).onStateChanged(this.state);
            }
        }
    }

    private int countItems(String cartData) {
        try {
            // Reads the length of __data__.items. Null input, bad JSON, or a missing object or
            // array all end in the catch and count as 0; for example, {"__data__":{"items":[1,2]}}
            // gives 2.
            return new JSONObject(cartData).optJSONObject("__data__").optJSONArray("items").length();
        } catch (Exception e) {
            return 0;
        }
    }

    private ShoppingCart(AccountManager accountManager) {
        this.account = accountManager;
        this.accountListener = new ShoppingCartAccountListener(this);
        // The cart's account and cache listeners are added when this runnable runs through
        // runPreReady, not here.
        DkApp.get().runPreReady(new ShoppingCartInitializer(this));
        this.itemCount = countItems(DkSharedStorageManager.get().getValue(SharedKey.CART_CACHE));
        // Restores the state last saved by setState, with any value other than 0 or 1 falling back
        // to idle. It is assigned directly, so no listener is told and nothing is persisted again.
        switch (ReaderEnv.get().getShoppingCartSituation()) {
            case 0:
                this.state = new CartActiveState(this);
                return;
            case 1:
                this.state = new CartDisabledState(this);
                return;
            default:
                this.state = new CartIdleState(this);
                return;
        }
    }
}
