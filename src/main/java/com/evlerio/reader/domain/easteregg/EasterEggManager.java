/*
 * Runs the egg-hunt cycle while a book is open, as a single instance created by init. start loads
 * the saved EasterEgg from preferences and posts a heartbeat after one tick. checkEasterEgg either
 * passes to tryHuntEasterEgg when an unexpired egg is ready, or waits until a full check interval
 * has passed since the last check and then queries the account. tryHuntEasterEgg waits until the
 * hunt interval has passed since the last hit and then hunts; dispatchHit and onEggHit restart
 * that wait. stop cancels all pending work and saves the remaining hunt interval.
 */
package com.evlerio.reader.domain.easteregg;

import android.content.Context;

import com.evlerio.core.sys.TaskRunner;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.common.webservices.evlerio.UserService;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountType;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.bookshelf.BookshelfItem;

import java.util.Timer;

public class EasterEggManager {

    public static EasterEggManager sInstance = null;
    private EggHitHandler mHuntHandler;
    private boolean mPaused = false;
    private boolean mRunning = false;
    EasterEgg mEasterEgg;
    BookshelfItem mBookshelf;
    Runnable mCheckRunnable;
    long mStartTime;
    private Timer mHuntTimer = null;
    private Timer mCheckTimer = null;
    private boolean mLogEnabled;
    private final long mTickInterval;
    final long mMinHuntInterval;
    private final long mCheckInterval;
    final long mRetryDelay;
    final long mErrorRetryDelay;
    final long mLongCheckInterval;
    final long mNoEndTime;

    public enum ErrorCode {
        CANCEL_BY_DELAY,
        CANCEL_BY_USER,
        CANCEL_BY_LATER,
        CANCEL_BY_NONE,
        OK
    }

    public EasterEggManager(Context context, ReaderEnv env) {
        // Test servers and other servers use different interval sets, for example a 3600000 ms
        // check interval against 39000 ms.
        if (UserService.getInstance().isTestServer()) {
            mLogEnabled = false;
            {
                mTickInterval = 60 * 1000; //1min;
                mMinHuntInterval = 120000;
                mCheckInterval = 3600 * 1000;
                mRetryDelay = 2 * 60 * 1000;
                mErrorRetryDelay = 2 * 60 * 1000;
                mLongCheckInterval = 60 * 60 * 1000;
                mNoEndTime = Long.MAX_VALUE;
            }
        } else {
            mLogEnabled = true;
            {
                mTickInterval = 20 * 1000;
                mMinHuntInterval = 29000;
                mCheckInterval = 39000;
                mRetryDelay = 60 * 1000;
                mErrorRetryDelay = 2 * 60 * 1000;
                mLongCheckInterval = 8 * 60 * 1000;
                mNoEndTime = Long.MAX_VALUE;
            }
        }
    }

    public void start(BookshelfItem bookshelf) {
        // The hunt is enabled unless the preference has been turned off.
        boolean enable = ReaderEnv.get().getPrefBoolean(ReaderEnv.PrivatePref.READING, "easteregg_enable", true);
        if (enable) {
            mRunning = true;
            mBookshelf = bookshelf;
            mStartTime = System.currentTimeMillis();
            String jsonString = ReaderEnv.get().getPrefString(ReaderEnv.PrivatePref.READING, "easteregg_record", "");
            mEasterEgg = new EasterEgg(jsonString);

            log("start");
            log("mCheckTime: " + mEasterEgg.mCheckTime);
            log("mHuntInterval: " + mEasterEgg.mHuntInterval);
            mCheckRunnable = createCheckRunnable();
            TaskRunner.postDelayed(mCheckRunnable, mTickInterval);
        } else {
            log("enable false");
        }
    }

    public void stop() {
        log("stop");
        mRunning = false;
        if (mCheckTimer != null) {
            mCheckTimer.cancel();
            mCheckTimer = null;
        }

        if (mHuntTimer != null) {
            mHuntTimer.cancel();
            mHuntTimer = null;
        }

        if (mCheckRunnable != null) {
            TaskRunner.cancel(mCheckRunnable);
            mCheckRunnable = null;
        }

        if (mEasterEgg != null) {
            // Saves how much of the hunt interval is left: an interval of 120000 with the last hit
            // 50000 ms ago stores 70000, and the result never goes below 0.
            mEasterEgg.mHuntInterval = Math.max(mEasterEgg.mHuntInterval - (System.currentTimeMillis() - mEasterEgg.mHitTime), 0);
            log("mEasterEgg.mHuntInterval left: " + mEasterEgg.mHuntInterval);
            ReaderEnv.get().setPrefString(ReaderEnv.PrivatePref.READING, "easteregg_record", mEasterEgg.toJsonString());
            ReaderEnv.get().commitPrefs();
        }
    }

    public void setHuntHandler(EggHitHandler handler) {
        mHuntHandler = handler;
    }

    public void setPaused(boolean val) {
        mPaused = val;
        log("setPause: " + val);
    }

    public static EasterEggManager getInstance() {
        // init must have run first.
        assert sInstance != null;
        return sInstance;
    }

    public static void init(Context context, ReaderEnv env) {
        // init is meant to run only once.
        assert sInstance == null;

        try {
            sInstance = new EasterEggManager(context, env);
        } catch (Exception e) {
            e.printStackTrace();
            assert false;
        }
    }

    final void checkEasterEgg() {
        if (!mRunning) {
            return;
        }
        long now = System.currentTimeMillis();
        // Readiness counts only while the end time is still in the future; an expired egg falls
        // through to the check path.
        if (mEasterEgg.mReady && mEasterEgg.mEndTime > now) {
            this.tryHuntEasterEgg();
            log("checkEasetrEgg: ready, tryHuntEasterEgg");
        } else {
            // Example: with a 39000 ms check interval and the last check 10000 ms ago, a CheckTask
            // runs after 29000 ms. A negative value (the clock went back) schedules nothing, so
            // the cycle stops here.
            long intervalTime = now - mEasterEgg.mCheckTime;
            if (intervalTime < 0) {
                assert false;
                log("checkEasetrEgg: assert false intervalTime < 0");
            } else if (intervalTime < mCheckInterval) {
                this.mCheckTimer = new Timer();
                CheckTask timerTask = new CheckTask(this);
                log("checkEasetrEgg: delay " + (mCheckInterval - intervalTime));
                this.mCheckTimer.schedule(timerTask, (mCheckInterval - intervalTime));
            } else if (intervalTime >= mCheckInterval) {
                log("tryHuntEasterEgg: queryEasterEgg");
                this.queryEasterEgg();
            }
        }
    }

    final void tryHuntEasterEgg() {
        if (!mRunning) {
            return;
        }
        long now = System.currentTimeMillis();
        // This condition is the exact opposite of the one in checkEasterEgg, so the two methods
        // hand off to each other at most once per call.
        if (!mEasterEgg.mReady || mEasterEgg.mEndTime <= now) {
            log("tryHuntEasterEgg: ready checkEasetrEgg"
                    + "endtime: " + mEasterEgg.mEndTime
                    + "curtime: " + now);
            this.checkEasterEgg();
        } else {
            long intervalTime = now - mEasterEgg.mHitTime;
            if (intervalTime < 0) {
                assert false;
                log("tryHuntEasterEgg: assert false intervalTime < 0");
            } else {
                log("tryHuntEasterEgg: " + "currentTime" + now);
                log("tryHuntEasterEgg: " + "mHuntInterval" + mEasterEgg.mHuntInterval);
                log("tryHuntEasterEgg: " + "mHitTime" + mEasterEgg.mHitTime);
                log("tryHuntEasterEgg: " + "Egg edd time: " + mEasterEgg.mEndTime);
                // Example: a hunt interval of 29000 with the last hit 9000 ms ago schedules a
                // HuntTask after 20000 ms.
                if (intervalTime < mEasterEgg.mHuntInterval) {
                    this.mHuntTimer = new Timer();
                    HuntTask timerTask = new HuntTask(this);
                    log("tryHuntEasterEgg: delay " + (mEasterEgg.mHuntInterval - intervalTime));
                    this.mHuntTimer.schedule(timerTask, (mEasterEgg.mHuntInterval - intervalTime));
                } else if (intervalTime >= mEasterEgg.mHuntInterval) {
                    log("tryHuntEasterEgg: huntEasterEgg");
                    this.huntEasterEgg();
                }
            }
        }
    }

    private void queryEasterEgg() {
        PersonalAccount account = AccountManager.getInstance().getAccount(PersonalAccount.class);
        // A query happens only when not paused, no login is in progress and the account has the
        // required type. Otherwise the check time is set to now, so checkEasterEgg sees zero
        // elapsed time and waits a full check interval.
        if (!mPaused && !account.isLoggingIn() && account.getAccountType() == AccountType.XIAO_MI) {
            new AccountQueryTask(this, account).open();
        } else {
            mEasterEgg.mCheckTime = System.currentTimeMillis();
            this.checkEasterEgg();
            log("queryEasterEgg: onQueryAccountError");
        }
    }

    private void huntEasterEgg() {
        PersonalAccount account = AccountManager.getInstance().getAccount(PersonalAccount.class);
        if (!mPaused && !account.isLoggingIn() && account.getAccountType() == AccountType.XIAO_MI) {
            new HuntAccountTask(this, account).open();
        } else {
            log("huntEasterEgg: onQueryAccountError");
            // When hunting is not possible, the wait restarts with the minimum hunt interval, for
            // example a retry after 29000 ms on a non-test server.
            this.onEggHit(mMinHuntInterval);
        }
    }

    private Runnable createCheckRunnable() {
        return new HeartbeatRunnable(this);
    }

    void onEggHit(long huntInterval) {
        mEasterEgg.mHitTime = System.currentTimeMillis();
        // Server intervals below the minimum are raised to it: 5000 with a minimum of 29000
        // becomes 29000.
        mEasterEgg.mHuntInterval = Math.max(mMinHuntInterval, huntInterval);
        this.tryHuntEasterEgg();
    }

    void dispatchHit(String eggId, long huntInterval) {
        mEasterEgg.mHitTime = System.currentTimeMillis();
        if (mHuntHandler != null) {
            // With a handler, the interval travels in the HitCallback for later use; without one,
            // it is applied at once and the hunt wait restarts.
            HitCallback hitCb = new HitCallback(this, huntInterval);
            mHuntHandler.handle(eggId, hitCb);
        } else {
            mEasterEgg.mHuntInterval = Math.max(mMinHuntInterval, huntInterval);
            this.tryHuntEasterEgg();
        }
    }

    private void log(String s) {
        if (mLogEnabled) {
        }
    }
}
