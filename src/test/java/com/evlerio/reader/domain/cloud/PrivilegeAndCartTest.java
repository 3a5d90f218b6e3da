/*
 * Holds two tests. The first follows the privilege expiry from ReaderServer into
 * UserPrivilegeManager: the server's time in seconds shows up in milliseconds, it is passed to
 * listeners, and it comes with a token on MiAccount; an expiry in the past reads as 0, and logging
 * off clears the stored value. The second drives ShoppingCart through the CART_CACHE value in
 * shared storage: the cart becomes active when items appear, disabled when the cart page is
 * entered, and idle once the cart is emptied.
 */
package com.evlerio.reader.domain.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.stubserver.ReaderServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrivilegeAndCartTest {
    @Test
    public void privilegeExpiryFollowsTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReaderServer server = AccountTestSupport.start(app);
        String uid = AccountTestSupport.signIn("vip" + System.nanoTime() + "@example.org", "pw").getAccountId();
        DkSharedStorageManager.init(app);
        // The expiry is one hour from now in seconds, while the manager reports milliseconds;
        // hence the comparisons with end * 1000.
        long end = System.currentTimeMillis() / 1000 + 3600;
        server.grantPrivilege(uid, end);
        UserPrivilegeManager.init(app, ReaderEnv.get(), AccountManager.get());
        UserPrivilegeManager manager = UserPrivilegeManager.getInstance();
        List<Long> times = new ArrayList<>();
        // The listener gets each expiry time the manager reports, and the list keeps them in
        // order.
        manager.addListener(times::add);
        AccountTestSupport.waitFor(() -> true);

        manager.refresh();
        AccountTestSupport.waitFor(() -> manager.getExpireTime() == end * 1000);
        assertTrue(times.contains(end * 1000));
        assertTrue(AccountManager.get().getAccount(MiAccount.class).getPrivilegeToken().length() > 0);

        // an expiry in the past counts as no privilege
        server.grantPrivilege(uid, System.currentTimeMillis() / 1000 - 10);
        manager.refresh();
        // A last notification of 0 shows that the expired privilege is reported as none.
        AccountTestSupport.waitFor(() -> times.size() >= 2 && times.get(times.size() - 1) == 0);
        assertEquals(0, manager.getExpireTime());
        assertEquals("", AccountManager.get().getAccount(MiAccount.class).getPrivilegeToken());

        // logging off clears it
        AccountManager.get().getAccount(PersonalAccount.class).logoff(new com.evlerio.reader.domain.account.AccountResultCallback() {
        });
        // Logoff is passed an empty callback. The wait ends when the privilege entry is gone from
        // shared storage.
        AccountTestSupport.waitFor(() -> DkSharedStorageManager.get().getValue(DkSharedStorageManager.SharedKey.USER_PRIVILEGE) == null);
    }

    @Test
    public void cartFollowsTheSharedCartItems() {
        Application app = RuntimeEnvironment.getApplication();
        AccountTestSupport.start(app);
        DkSharedStorageManager.init(app);
        // The stored situation starts at 2, so the later check for 1 shows that enter changed it.
        ReaderEnv.get().setShoppingCartSituation(2);
        ShoppingCart.init(AccountManager.get());
        AccountTestSupport.waitFor(() -> true);
        ShoppingCart cart = ShoppingCart.getInstance();
        List<CartState> states = new ArrayList<>();
        cart.addListener(states::add);

        // the store page puts two items in the shared cart: the cart becomes active
        DkSharedStorageManager.get().setValue(DkSharedStorageManager.SharedKey.CART_CACHE, "{\"__data__\":{\"items\":[1,2]}}");
        AccountTestSupport.waitFor(() -> cart.getState() instanceof CartActiveState);
        // The change to active was reported to the listener exactly once.
        assertEquals(1, states.size());

        // opening the cart page disables the badge; emptying it goes back to idle
        cart.enter();
        // enter changes the state at once, so this is checked without waiting.
        assertTrue(cart.getState() instanceof CartDisabledState);
        assertEquals(1, ReaderEnv.get().getShoppingCartSituation());
        cart.leave();
        DkSharedStorageManager.get().removeValue(DkSharedStorageManager.SharedKey.CART_CACHE);
        AccountTestSupport.waitFor(() -> cart.getState() instanceof CartIdleState);
    }
}
