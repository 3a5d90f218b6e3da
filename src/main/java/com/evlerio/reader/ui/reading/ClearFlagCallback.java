/*
 * Async callback that clears the navigation controller's needsRefresh flag, reached through its
 * NavigationToggleEndAction owner, once the call succeeds.
 */
package com.evlerio.reader.ui.reading;

import com.evlerio.reader.common.async.callback.AsyncCallback;

class ClearFlagCallback implements AsyncCallback<Void> {
    final NavigationToggleEndAction owner;

    ClearFlagCallback(NavigationToggleEndAction owner) {
        this.owner = owner;
    }

    /**
     * An error leaves needsRefresh set, since nothing is done here.
     */
    @Override
    public void onError(int errorCode, String info) {
    }

    @Override
    public void onSuccess(Void data) {
        this.owner.navigation.needsRefresh = false;
    }
}
