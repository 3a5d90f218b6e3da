/*
 * Syncs the shelf's sign-in state only when the preferences mark the current sign-in day as
 * signed. For example, day 3 reads index 2 of the states array.
 */
package com.evlerio.reader.ui.general.web;

import com.evlerio.core.sys.CheckedTask;
import com.evlerio.reader.domain.bookshelf.BookshelfSignManager;
import com.evlerio.reader.domain.cloud.PersonalPrefs;

class ShelfRefreshAction
implements CheckedTask {
    final PurchaseSyncAction parent;

    ShelfRefreshAction(PurchaseSyncAction purchaseSyncAction) {
        this.parent = purchaseSyncAction;
    }

    @Override
    public void execute() {
        // The sign-in day is 1-based, the state array 0-based.
        if (PersonalPrefs.get().getSignInStates()[PersonalPrefs.get().getSignInDay() - 1]) {
            // The day must lie between 1 and the array length, or the index lookup throws.
            BookshelfSignManager.get().syncSignInState();
        }
    }
}
