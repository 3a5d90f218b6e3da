/*
 * getInstance returns one shared static uploader, which starts as an empty implementation.
 */
package com.xiaomi.accountsdk.utils;

import android.content.Context;

public abstract class LogAutoUploader {
    private static LogAutoUploader sInstance = new EmptyLogAutoUploader();

    public static LogAutoUploader getInstance() {
        return sInstance;
    }

    public abstract void uploadLog(Context context);

    private static class EmptyLogAutoUploader extends LogAutoUploader{
        /**
         * Ignores the Context, so uploading through the default instance has no effect.
         */
        @Override
        public void uploadLog(Context context) {
            // do nothing
        }
    }
}
