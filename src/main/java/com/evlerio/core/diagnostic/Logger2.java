/*
 * log turns a format and its arguments into one "tag: text" line under a single Android log tag,
 * at error, warning or info level. The assertion-style methods all funnel into assertTrue.
 */
package com.evlerio.core.diagnostic;

import android.util.Log;

/**
 * Process-wide log and assertion sink. Failed checks are logged as errors with the caller's stack,
 * they do not throw.
 */
public class Logger2 {
    private static final String TAG = "evlerio";
    private static final Logger2 instance = new Logger2();

    public static Logger2 get() {
        return instance;
    }

    public static Logger2 getInstance() {
        return instance;
    }

    public void log(LogLevel level, String tag, String format, Object... args) {
        Throwable error = null;
        // A trailing Throwable becomes the logged exception and still counts as a format argument.
        // Example: log(ERROR, "io", "read %s failed", name, e) logs "io: read x failed" with e's
        // stack trace.
        if (args.length > 0 && args[args.length - 1] instanceof Throwable) {
            error = (Throwable) args[args.length - 1];
        }
        String text;
        try {
            // With no arguments, the format is used verbatim, so a stray % is not parsed. A
            // malformed format falls back to the raw text instead of throwing.
            text = args.length == 0 ? format : String.format(format, args);
        } catch (Exception e) {
            text = format;
        }
        String line = tag + ": " + text;
        switch (level) {
            case ERROR:
                Log.e(TAG, line, error);
                break;
            case WARNING:
                Log.w(TAG, line, error);
                break;
            default:
                Log.i(TAG, line, error);
                break;
        }
    }

    public void logMessage(LogLevel level, String tag, String message) {
        // Passing the message through "%s" keeps % characters in it from being read as format
        // specifiers.
        log(level, tag, "%s", message);
    }

    /**
     * Returning the condition lets callers branch on it, as in if (!assertTrue(ok)) return; the
     * new AssertionError only carries the stack into the log.
     */
    public boolean assertTrue(boolean condition) {
        if (!condition) {
            Log.e(TAG, "assertion failed", new AssertionError());
        }
        return condition;
    }

    public boolean assertFalse(boolean condition) {
        return assertTrue(!condition);
    }

    public boolean check(boolean condition) {
        return assertTrue(condition);
    }

    public boolean verify(boolean condition) {
        return assertTrue(condition);
    }

    public boolean checkLock(boolean locked) {
        return assertTrue(locked);
    }

    public boolean checkThread(boolean rightThread) {
        return assertTrue(rightThread);
    }
}
