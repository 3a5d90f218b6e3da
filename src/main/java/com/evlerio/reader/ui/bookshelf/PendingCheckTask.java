/*
 * Applies a finished check to the sign-in popup only if it is still the popup's pendingCheck. It
 * returns true when it skips the work, either because a newer check replaced it or because the
 * view has no window token. It returns false after loading items from the data source and stopping
 * the refresh indicator.
 */
package com.evlerio.reader.ui.bookshelf;

import java.util.concurrent.Callable;

class PendingCheckTask implements Callable {
    final SignInPopupView owner;

    PendingCheckTask(SignInPopupView signInPopupView) {
        this.owner = signInPopupView;
    }

    @Override
    public Object call() {
        return runCheck();
    }

    public Boolean runCheck() {
        // a newer check has replaced this one
        if (this.owner.pendingCheck != this) {
            return Boolean.valueOf(true);
        }
        this.owner.pendingCheck = null;
        if (this.owner.getWindowToken() == null) {
            return Boolean.valueOf(true);
        }
        this.owner.itemView.setItems(this.owner.dataSource.getItems());
        if (this.owner.refreshView != null) {
            this.owner.refreshView.setRefreshing(false);
        }
        return Boolean.valueOf(false);
    }
}
