/*
 * Application class that empties the static singletons left by an earlier app object in the same
 * process, then starts the reader environment and the process services. It also tracks the live
 * reader activity through lifecycle callbacks and passes each lifecycle event to the registered
 * DkAppListeners. Tasks queued with runPreReady and runWhenReady wait until a main-thread post
 * made in onCreate marks the app ready, after start-up. It also keeps two user settings in private
 * preferences, web access and a chosen locale, and applies the chosen locale to the app resources.
 */
package com.evlerio.reader;

import com.evlerio.reader.domain.cloud.AccountObservers;
import com.evlerio.reader.domain.cloud.DkUserTaskManager;
import com.evlerio.reader.domain.ads.AdManager;
import com.evlerio.reader.domain.obletec.CmBookManager;
import com.evlerio.reader.domain.store.StoreManager;
import com.evlerio.reader.domain.cloud.DkUserPurchasedFictionsManager;
import com.evlerio.reader.domain.social.message.MessageManager;
import com.evlerio.reader.domain.cloud.CloudSyncManager;
import com.evlerio.reader.domain.comment.DkComment;
import com.evlerio.reader.domain.cloud.DkUserInvolvedCommentsManager;
import com.evlerio.reader.domain.bookshelf.BookChangeNotifier;
import com.evlerio.reader.domain.statistics.StatisticsManager;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evlerio.core.app.ManagedApp;
import com.evlerio.reader.common.network.NetworkMonitor;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.audio.AudioPlayer;
import com.evlerio.reader.domain.cloud.DkSharedStorageManager;
import com.evlerio.reader.domain.cloud.DkUserPurchasedBooksManager;
import com.evlerio.reader.domain.cloud.DkUserReadingNotesManager;
import com.evlerio.reader.domain.cloud.PersonalPrefs;
import com.evlerio.reader.domain.cloud.ShoppingCart;
import com.evlerio.reader.domain.cloud.push.PushManager;
import com.evlerio.reader.domain.job.JobManager;
import com.evlerio.reader.domain.cloud.UserPrivilegeManager;
import com.evlerio.reader.domain.cloud.push.PushMessageManager;
import com.evlerio.reader.domain.document.epub.EpubKernel;
import com.evlerio.reader.domain.document.layout.PdfEngine;

import java.util.LinkedList;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The reader's Application: starts the environment and the process-wide services, tracks the
 * activities (the current reader activity and the top one), forwards their lifecycle to
 * DkAppListeners, and runs the tasks queued to wait for the app to be ready.
 */
public class DkApp extends ManagedApp {
    private static final String PREFS = "dkapp";
    private static final String KEY_WEB_ACCESS = "web_access_confirmed";
    /**
     * Holds a language tag written by Locale.toLanguageTag and read back with
     * Locale.forLanguageTag.
     */
    private static final String KEY_LOCALE = "user_locale";

    private static DkApp instance;

    /**
     * Copy-on-write, so a listener may add or remove listeners while an event is being sent out.
     */
    private final CopyOnWriteArrayList<DkAppListener> appListeners = new CopyOnWriteArrayList<DkAppListener>();
    /**
     * Both queues and ready are guarded by this object's monitor.
     */
    private final LinkedList<Runnable> preReadyQueue = new LinkedList<Runnable>();
    private final LinkedList<Runnable> readyQueue = new LinkedList<Runnable>();
    private boolean ready = false;
    private Activity currentActivity;

    public DkApp() {
        // Set in the constructor so get() works before onCreate; onCreate sets it again.
        instance = this;
    }

    public static DkApp get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registered before services start, so activities created during start-up are tracked too.
        registerActivityLifecycleCallbacks(new ActivityTracker());
        applyUserLocale(getResources().getConfiguration());

        // One environment per Application: one made for an earlier Application object of this
        // process (as a JVM host makes one per run) is not this app's, nor are the services that
        // may be started only once: initServices starts them anew for this app.
        if (ReaderEnv.get() != null && ReaderEnv.get().app != this) {
            // The environment is dropped only when it belongs to another app object. The
            // singletons below are cleared on every onCreate, so initServices finds none of them
            // left over.
            ReaderEnv.instance = null;
        }
        NetworkMonitor.instance = null;
        EpubKernel.instance = null;
        PdfEngine.instance = null;
        AudioPlayer.instance = null;
        DkComment.instance = null;
        StoreManager.instance = null;
        com.evlerio.reader.ui.store.StoreOrderManager.instance = null;
        com.evlerio.reader.domain.easteregg.EasterEggManager.sInstance = null;
        // Runs before initServices, which reads ReaderEnv.get() once and hands that value to
        // several services.
        DkReaderEnv.startup(this, "DKReaderLite");
        initServices();

        // Ready once the main thread is through with start-up.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                // Runs on a later turn of the main loop, after onCreate returns. Tasks queued
                // during start-up wait until then.
                setReady();
            }
        });
    }

    /**
     * The process-wide services that nothing else starts, in an order their code allows.
     */
    protected void initServices() {
        ReaderEnv env = ReaderEnv.get();
        NetworkMonitor.init(this);
        AccountManager.init(this);
        DkSharedStorageManager.init(this);
        // Every service that takes AccountManager.get() comes after AccountManager.init.
        PersonalPrefs.init(this, AccountManager.get());
        JobManager.init(this);
        EpubKernel.init(this, env);
        PdfEngine.install(this, env);
        AudioPlayer.init(this);
        PushMessageManager.init();
        ShoppingCart.init(AccountManager.get());
        UserPrivilegeManager.init(this, env, AccountManager.get());
        com.evlerio.reader.domain.easteregg.EasterEggManager.init(this, env);
        DkUserPurchasedBooksManager.init(this, AccountManager.get());
        DkUserReadingNotesManager.init(this, AccountManager.get());
        PushManager.init(this, env, AccountManager.get());
        DkUserPurchasedFictionsManager.init(this, AccountManager.get());
        MessageManager.init(this, AccountManager.get());
        CloudSyncManager.init(this, AccountManager.get());
        DkComment.init(this, AccountManager.get());
        DkUserInvolvedCommentsManager.startup(this, AccountManager.get());
        BookChangeNotifier.init(this);
        StatisticsManager.init();
        DkUserTaskManager.init(this, AccountManager.get(), new AccountObservers());
        AdManager.init(this);
        CmBookManager.startup(this);
        StoreManager.init(this, AccountManager.get());
        com.evlerio.reader.domain.downloadcenter.DownloadCenter.init(this, AccountManager.get(),
                new String[]{com.evlerio.reader.domain.downloadcenter.DownloadCenter.BOOK_TYPE});
        com.evlerio.reader.domain.bookshelf.EventDispatcher.init(this);
        // Uses the download center and store manager set up on the lines above, so it must stay
        // below them.
        com.evlerio.reader.domain.bookshelf.BookshelfManager.init(this, env,
                com.evlerio.reader.domain.downloadcenter.DownloadCenter.getInstance(),
                com.evlerio.reader.domain.cloud.DkCloudStorage.get(), StoreManager.getInstance());
        com.evlerio.reader.domain.bookshelf.BookshelfSignManager.init(this, AccountManager.get());
        // The shelf is reached through BookshelfHolder's static calls, so no holder object is handed in.
        com.evlerio.reader.ui.store.StoreOrderManager.init(this, StoreManager.getInstance(),
                com.evlerio.reader.domain.cloud.DkCloudStorage.get(), env,
                com.evlerio.reader.domain.downloadcenter.DownloadCenter.getInstance(), null);
    }

    // ---- flavour ----

    public boolean forHd() {
        return false;
    }

    public boolean forCommunity() {
        return false;
    }

    public Class getMainActivityClass() {
        return DkReaderActivity.class;
    }

    public Class getReaderActivityClass() {
        ReaderEnv env = ReaderEnv.get();
        // Falls back to the main activity class when no environment exists. Both activity checks
        // then test the same class.
        return env != null ? env.getReadingActivityClass() : DkReaderActivity.class;
    }

    // ---- activities ----

    /**
     * True while a reader activity (the main one) is alive.
     */
    public boolean isActivityRunning() {
        // Set when a reader activity is created and cleared or replaced when it is destroyed.
        return currentActivity != null;
    }

    /**
     * The live reader activity, or null.
     */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void addAppListener(DkAppListener listener) {
        // addIfAbsent stops the same listener from being added twice and hearing each event twice.
        appListeners.addIfAbsent(listener);
    }

    public void removeAppListener(DkAppListener listener) {
        appListeners.remove(listener);
    }

    private boolean isReaderActivity(Activity activity) {
        return getMainActivityClass().isInstance(activity) || getReaderActivityClass().isInstance(activity);
    }

    private class ActivityTracker implements ActivityLifecycleCallbacks {
        public void onActivityCreated(Activity activity, Bundle state) {
            if (isReaderActivity(activity)) {
                // The most recently created reader activity becomes current, even if an earlier
                // one is still alive.
                currentActivity = activity;
            }
            // Listeners hear about every activity, not only reader ones.
            for (DkAppListener l : appListeners) {
                l.onActivityCreate(activity, state);
            }
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
            for (DkAppListener l : appListeners) {
                l.onActivityResume(activity);
            }
        }

        public void onActivityPaused(Activity activity) {
            for (DkAppListener l : appListeners) {
                l.onActivityPause(activity);
            }
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            for (DkAppListener l : appListeners) {
                l.onActivitySaveInstanceState(activity, state);
            }
        }

        public void onActivityDestroyed(Activity activity) {
            // Destroying an activity that isn't current leaves the current one unchanged.
            if (activity == currentActivity) {
                currentActivity = null;
                // Falls back to another live reader activity. The last match in getActivities
                // order wins, and current stays null if there is none.
                for (Activity other : getActivities()) {
                    if (other != activity && isReaderActivity(other)) {
                        currentActivity = other;
                    }
                }
            }
            for (DkAppListener l : appListeners) {
                l.onActivityDestroy(activity);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A system configuration change may bring back the system locale, so the user's choice is
        // applied again.
        applyUserLocale(getResources().getConfiguration());
        // Each listener is called once per live activity and gets the incoming configuration, not
        // the locale-adjusted one.
        for (Activity activity : getActivities()) {
            for (DkAppListener l : appListeners) {
                l.onActivityConfigurationChanged(activity, newConfig);
            }
        }
    }

    // ---- ready queues ----

    public synchronized boolean isReady() {
        return ready;
    }

    /**
     * Runs the task now if the app is ready, otherwise before the runWhenReady tasks at ready time.
     */
    public void runPreReady(Runnable task) {
        // The check and the enqueue share one lock with setReady, so no task can be queued after
        // the final empty check and be left behind.
        synchronized (this) {
            if (!ready) {
                preReadyQueue.add(task);
                return;
            }
        }
        // Once ready, the task runs at once on the caller's thread, outside the lock.
        task.run();
    }

    /**
     * Runs the task now if the app is ready, otherwise when it gets ready, in the order queued.
     */
    public void runWhenReady(Runnable task) {
        synchronized (this) {
            if (!ready) {
                readyQueue.add(task);
                return;
            }
        }
        task.run();
    }

    /**
     * Runs the pre-ready tasks, then the ready ones; tasks they queue meanwhile run in turn.
     */
    protected void setReady() {
        // Each pass takes one task under the lock and runs it without the lock. A task may queue
        // more tasks, and they join the queues because ready is still false. A newly queued
        // pre-ready task goes ahead of the remaining ready tasks: with readyQueue [A, B], if A
        // calls runPreReady(P), the run order is A, P, B.
        while (true) {
            Runnable next;
            synchronized (this) {
                if (!preReadyQueue.isEmpty()) {
                    next = preReadyQueue.removeFirst();
                } else if (!readyQueue.isEmpty()) {
                    next = readyQueue.removeFirst();
                } else {
                    // Ready turns true only once both queues are empty, checked under the lock.
                    ready = true;
                    return;
                }
            }
            next.run();
        }
    }

    // ---- user settings ----

    private SharedPreferences prefs() {
        return getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean isWebAccessEnabled() {
        return prefs().getBoolean(KEY_WEB_ACCESS, false);
    }

    public void setWebAccessConfirmed(boolean confirmed) {
        // commit writes to disk on the calling thread before returning.
        prefs().edit().putBoolean(KEY_WEB_ACCESS, confirmed).commit();
    }

    /**
     * The locale the user picked in the app, or null to follow the system.
     */
    public Locale getUserChoosenLocale() {
        String tag = prefs().getString(KEY_LOCALE, null);
        // A missing or empty tag gives null, which means follow the system locale.
        return TextUtils.isEmpty(tag) ? null : Locale.forLanguageTag(tag);
    }

    public void setUserChoosenLocale(Locale locale) {
        // Storing null clears the saved choice, so the getter returns null afterwards.
        prefs().edit().putString(KEY_LOCALE, locale == null ? null : locale.toLanguageTag()).commit();
        // With null the resources keep their current locale, because applyUserLocale does nothing
        // when there is no choice.
        applyUserLocale(getResources().getConfiguration());
    }

    @SuppressWarnings("deprecation")
    private void applyUserLocale(Configuration config) {
        Locale locale = getUserChoosenLocale();
        // Nothing is done when no locale is chosen or the configuration already has it, so
        // repeated calls cost nothing.
        if (locale == null || locale.equals(config.locale)) {
            return;
        }
        // Works on a copy so the configuration passed in stays unchanged.
        Configuration changed = new Configuration(config);
        changed.setLocale(locale);
        getResources().updateConfiguration(changed, getResources().getDisplayMetrics());
    }
}
