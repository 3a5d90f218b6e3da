package com.evlerio.reader.domain.bookshelf;

import android.app.Application;

import com.evlerio.reader.DkApp;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.common.network.NetworkMonitor;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.cloud.DkCloudStorage;
import com.evlerio.reader.domain.cloud.DkUserPurchasedBooksManager;
import com.evlerio.reader.domain.cloud.DkUserPurchasedFictionsManager;
import com.evlerio.reader.domain.cloud.DkUserReadingNotesManager;
import com.evlerio.reader.domain.cloud.PersonalPrefs;
import com.evlerio.reader.domain.downloadcenter.DownloadCenter;

/**
 * Starts the shelf's services as DkApp.initServices does, in a test app that skips the rest of the
 * start-up (several of whose services may be started only once a process).
 */
public final class ShelfTestSupport {
    /** The app object, ready at once, without the rest of the start-up. */
    public static class TestApp extends DkApp {
        @Override
        public void onCreate() {
            // Only marks the app ready; the rest of DkApp's start-up never runs, so tests start
            // what they need through start().
            setReady();
        }
    }

    private ShelfTestSupport() {
    }

    /**
     * Accounts come first, since the managers below take AccountManager.get(), and DownloadCenter
     * comes before the shelf, which is given its instance.
     */
    public static void start(Application app) {
        AccountTestSupport.start(app);
        boolean networkStarted;
        try {
            // An AssertionError from getInstance is taken to mean the monitor is not started yet,
            // so it is started once only.
            networkStarted = NetworkMonitor.getInstance() != null;
        } catch (AssertionError e) {
            networkStarted = false;
        }
        if (!networkStarted) {
            NetworkMonitor.init(app);
        }
        PersonalPrefs.init(app, AccountManager.get());
        DkUserPurchasedBooksManager.init(app, AccountManager.get());
        DkUserReadingNotesManager.init(app, AccountManager.get());
        DkUserPurchasedFictionsManager.init(app, AccountManager.get());
        DownloadCenter.init(app, AccountManager.get(), new String[]{DownloadCenter.BOOK_TYPE});
        EventDispatcher.init(app);
        // Starts the shelf with a null store; tests that need the store start the shelf again with
        // it.
        BookshelfManager.init(app, ReaderEnv.get(), DownloadCenter.getInstance(), DkCloudStorage.get(), null);
        BookshelfSignManager.init(app, AccountManager.get());
    }
}
