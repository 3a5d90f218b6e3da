/*
 * Records each reported error with Android's Log.e, using the short message as the tag.
 */
package com.evlerio.reader.common.async.work;

import android.util.Log;

public class LogErrorHandler implements ErrorHandler {
    public LogErrorHandler() {
    }

    @Override
    public void log(String shortMessage, String longMessage, Throwable error) {
        Log.e(shortMessage, longMessage, error);
    }
}
