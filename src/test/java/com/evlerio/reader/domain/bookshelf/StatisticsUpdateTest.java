/*
 * Calls BookshelfManager.onRunningStateChanged with a switch from background to foreground. The
 * first switch fetches the reading statistics from ReaderServer into CloudSyncManager and stamps
 * last_statistics_update_date; a second switch on the same day fetches nothing. CloudSyncManager
 * is started here because ShelfTestSupport does not start it.
 */
package com.evlerio.reader.domain.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evlerio.core.app.ManagedApp;
import com.evlerio.core.app.ManagedApp$RunningState;
import com.evlerio.reader.DkApp;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.cloud.CloudSyncManager;
import com.evlerio.stubserver.ReaderServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The shelf fetches the account's reading statistics when the app comes to the front, once a day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShelfTestSupport.TestApp.class)
public class StatisticsUpdateTest {
    @Test
    public void comingToTheFrontFetchesTheStatisticsOnceADay() throws Exception {
        DkApp app = (DkApp) RuntimeEnvironment.getApplication();
        ShelfTestSupport.start(app);
        CloudSyncManager.init(app, AccountManager.get());
        String uid = AccountTestSupport.signIn("stats" + System.nanoTime() + "@example.org", "pw").getAccountId();
        // The server reports a total of 120 for this account.
        ReaderServer.start().setReadingStats(uid, new JSONObject().put("total", 120));
        final BookshelfManager shelf = BookshelfManager.get();

        shelf.onRunningStateChanged(ManagedApp.get(), ManagedApp$RunningState.BACKGROUND, ManagedApp$RunningState.FOREGROUND);
        // statisticsUpdating stays true while the fetch runs.
        AccountTestSupport.waitFor(() -> !shelf.statisticsUpdating);
        assertEquals(120, CloudSyncManager.get().getTotalReadTime());
        assertTrue(ReaderEnv.get().getPrefLong(ReaderEnv.PrivatePref.BOOKSHELF, "last_statistics_update_date", 0) > 0);

        // the same day the statistics are not fetched again
        ReaderServer.start().setReadingStats(uid, new JSONObject().put("total", 300));
        shelf.onRunningStateChanged(ManagedApp.get(), ManagedApp$RunningState.BACKGROUND, ManagedApp$RunningState.FOREGROUND);
        // This is checked at once, without waiting. Today's stored date means no fetch starts, so
        // the flag is already false and the total stays 120 instead of 300.
        assertFalse(shelf.statisticsUpdating);
        assertEquals(120, CloudSyncManager.get().getTotalReadTime());
    }
}
