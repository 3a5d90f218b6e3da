/*
 * Runs the daily sign-in against SignInServer. Today is day 7 and days 1 to 5 are already signed.
 * signInNow signs day 7, which leaves day 6 missed, so the big reward stays out of reach until day
 * 6 is signed on the server and refresh reads the state again. The Panel observer counts
 * onStateChanged and onFinish calls, and the test waits on those counts because results arrive
 * asynchronously. The assertions read the outcome from PersonalPrefs.
 */
package com.evlerio.reader.domain.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evlerio.reader.DkApp;
import com.evlerio.reader.common.webservices.evlerio.DkStoreAdInfo;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.cloud.PersonalPrefs;
import com.evlerio.stubserver.SignInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The daily sign-in of the shelf's sign panel, against the sign-in server's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShelfTestSupport.TestApp.class)
public class SignInTest {
    /** Counts what the sign manager tells a panel. */
    static class Panel implements BookshelfSignObserver {
        /**
         * Both counters are volatile so that the test thread polling them sees the increments made
         * by the callbacks.
         */
        volatile int changes = 0;
        volatile int finished = 0;

        @Override
        public void onBooksLoaded(boolean[] states, int position, List items, boolean first, boolean second, boolean third,
                boolean fourth, int count, DkStoreAdInfo[] adInfos) {
        }

        @Override
        public void onFinish() {
            finished++;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onStateChanged(boolean signedToday, boolean bigRewardReady) {
            changes++;
        }

        @Override
        public void onSuccess(String result) {
        }
    }

    @Test
    public void signsInTodayAndTakesTheBigRewardOnlyForAFullWeek() throws Exception {
        DkApp app = (DkApp) RuntimeEnvironment.getApplication();
        ShelfTestSupport.start(app);
        SignInServer server = SignInServer.start();
        final String uid = AccountTestSupport.signIn("sign" + System.nanoTime() + "@example.org", "pw").getAccountId();
        // Days are numbered 1 to 7; the loop marks days 1 to 5 as signed.
        server.setToday(7);
        for (int day = 1; day <= 5; day++) {
            server.setSigned(uid, day);
        }
        final BookshelfSignManager sign = BookshelfSignManager.get();
        final Panel panel = new Panel();
        sign.addObserver(panel);
        final PersonalPrefs prefs = PersonalPrefs.get();

        sign.signInNow();
        AccountTestSupport.waitFor(() -> panel.changes == 1);
        assertTrue(server.isSigned(uid, 7));
        assertEquals(7, prefs.getCurrentDay());
        // The states array starts at zero, so index 6 is day 7.
        assertTrue(prefs.getSignInStates()[6]);
        assertFalse(prefs.isBigRewardReady());
        // day 6 was missed: it is offered for signing on the sign page
        assertEquals(1, sign.countResignable(prefs.getSignInStates(), prefs.getCurrentDay()));

        // the big reward needs the whole week
        sign.signForBigReward();
        // The second onFinish marks the end of the refused reward attempt.
        AccountTestSupport.waitFor(() -> panel.finished == 2);
        assertFalse(server.isRewardTaken(uid));

        // once the sign page has signed the missed day, the state read again offers the big reward
        server.setSigned(uid, 6);
        // refresh reads the sign-in state again, now with day 6 signed.
        sign.refresh();
        AccountTestSupport.waitFor(prefs::isBigRewardReady);
        // No missed day is left in the week, so nothing is offered for signing again.
        assertEquals(0, sign.countResignable(prefs.getSignInStates(), prefs.getCurrentDay()));
        sign.signForBigReward();
        // Taking the reward clears isBigRewardReady.
        AccountTestSupport.waitFor(() -> !prefs.isBigRewardReady());
        assertTrue(server.isRewardTaken(uid));
    }
}
