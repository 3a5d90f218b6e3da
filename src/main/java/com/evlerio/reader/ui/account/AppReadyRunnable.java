/*
 * Runs the activity's static callHandleIntent with the activity's current intent, so the request
 * is read only once this runnable is run.
 */
package com.evlerio.reader.ui.account;

/**
 * Reads the authenticator request once the app is ready.
 */
class AppReadyRunnable implements Runnable {
    final MiCloudAccountActionActivity activity;

    AppReadyRunnable(MiCloudAccountActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MiCloudAccountActionActivity.callHandleIntent(this.activity, this.activity.getIntent());
    }
}
