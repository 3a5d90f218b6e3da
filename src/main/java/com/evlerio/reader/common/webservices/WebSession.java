/*
 * Every session shares one cached thread pool and one main-looper handler. open works once: it
 * stores the cache strategy, calls onSessionOpen on the caller's thread, and after an optional
 * delay on the main thread queues runSession on the pool. Both close and a finished run set
 * mClosed, and whichever comes first wins. After close, a run skips its outcome callbacks; after a
 * finished run, close does nothing.
 */
package com.evlerio.reader.common.webservices;

import android.os.Handler;
import android.os.Looper;

import com.evlerio.reader.common.webservices.evlerio.http.EvlerioResponse;
import com.evlerio.reader.common.webservices.evlerio.http.WebRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One unit of server work: onSessionTry runs on a worker thread (retried while onSessionException
 * allows it), then onSessionSucceeded or onSessionFailed runs on the main thread.
 */
public abstract class WebSession {
    public enum CacheStrategy {
        DO_NOT_USE_CACHE, USE_CACHE_IF_FRESH, USE_CACHE_IF_AVAILABLE
    }

    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final String mName;
    private int mMaxRetryCount = 0;
    /**
     * Timeouts in milliseconds, as WebDownloader hands them to HttpURLConnection: 15 s to connect
     * and 30 s to read.
     */
    private int mConnectTimeout = 15000;
    private int mReadTimeout = 30000;
    private CacheStrategy mCacheStrategy = CacheStrategy.DO_NOT_USE_CACHE;
    private volatile boolean mClosed = false;
    private volatile boolean mOpened = false;

    public WebSession() {
        this(null);
    }

    public WebSession(String name) {
        mName = name == null ? getClass().getName() : name;
    }

    public String getName() {
        return mName;
    }

    public void setMaxRetryCount(int count) {
        mMaxRetryCount = count;
    }

    public void setConnectTimeout(int timeout) {
        mConnectTimeout = timeout;
    }

    public void setReadTimeout(int timeout) {
        mReadTimeout = timeout;
    }

    public int getConnectTimeout() {
        return mConnectTimeout;
    }

    public int getReadTimeout() {
        return mReadTimeout;
    }

    public CacheStrategy getCacheStrategy() {
        return mCacheStrategy;
    }

    public boolean isClosed() {
        return mClosed;
    }

    public void open() {
        open(CacheStrategy.DO_NOT_USE_CACHE, 0);
    }

    public void open(long delay) {
        open(CacheStrategy.DO_NOT_USE_CACHE, delay);
    }

    public void open(CacheStrategy strategy) {
        open(strategy, 0);
    }

    public void open(CacheStrategy strategy, final long delay) {
        // Never reset, so a session runs at most once even if opened again.
        if (mOpened) {
            return;
        }
        mOpened = true;
        mCacheStrategy = strategy;
        onSessionOpen();
        Runnable start = new Runnable() {
            @Override
            public void run() {
                sExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        runSession();
                    }
                });
            }
        };
        // The delayed start is posted to the main thread and only then moves to the pool; a close
        // during the delay stops both the tries and the callbacks.
        if (delay > 0) {
            sMainHandler.postDelayed(start, delay);
        } else {
            start.run();
        }
    }

    public void close() {
        if (mClosed) {
            return;
        }
        mClosed = true;
        onSessionCancelled();
        onSessionClosed();
    }

    private void runSession() {
        boolean succeeded = false;
        // Up to mMaxRetryCount + 1 tries with no pause between them: with 2, tries 0 and 1 fail
        // and continue, and try 2 fails with 2 >= 2 and stops. The loop also stops before the next
        // try once the session is closed.
        for (int retry = 0; !mClosed; retry++) {
            try {
                onSessionTry();
                succeeded = true;
                break;
            } catch (Exception e) {
                // A false from onSessionException ends the session as failed, whatever retries are
                // left.
                if (!onSessionException(e, retry) || retry >= mMaxRetryCount) {
                    break;
                }
            }
        }
        final boolean ok = succeeded;
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Closed while the tries ran: close has already called the cancel and closed
                // hooks, so neither outcome is reported.
                if (mClosed) {
                    return;
                }
                if (ok) {
                    onSessionSucceeded();
                } else {
                    onSessionFailed();
                }
                // Set after the outcome so a later close neither cancels nor closes a second time.
                mClosed = true;
                onSessionClosed();
            }
        });
    }

    /** Sends the request over HTTP with this session's timeouts. */
    public EvlerioResponse execute(WebRequest request) {
        return request.send(mConnectTimeout, mReadTimeout);
    }

    protected void onSessionOpen() {
    }

    protected abstract void onSessionTry() throws Exception;

    protected abstract void onSessionSucceeded();

    protected abstract void onSessionFailed();

    /** Returns whether the session may try again after this exception. */
    protected boolean onSessionException(Exception e, int retryCount) {
        // The default always allows another try, so mMaxRetryCount alone limits retries.
        return true;
    }

    protected void onSessionCancelled() {
    }

    protected void onSessionClosed() {
    }
}
