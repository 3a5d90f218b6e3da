package com.evlerio.reader.ui.store;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** The guide's positive button: opens the app's page in the app store and closes the guide. */
class PositiveClickListener implements View.OnClickListener {
    final AppStoreGuideDialog dialog;

    PositiveClickListener(AppStoreGuideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Opens this app's own page, whatever its package name, through the market scheme that
        // store apps handle.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + v.getContext().getPackageName()));
        // The view's context need not be an activity, so the store starts in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            v.getContext().startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // no app store on the device
        }
        // Runs whether or not a store app was found, so the guide always closes.
        dialog.requestDetach();
    }
}
