/*
 * Called with the log-off result and, whatever Account comes back, asks the profile view to go
 * back with requestBack, closing the profile screen.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.reader.domain.account.Account;
import com.evlerio.reader.domain.account.AccountResultCallback;

class LogoffCallback implements AccountResultCallback {
    final LogoffClickListener clickListener;

    LogoffCallback(LogoffClickListener logoffClickListener) {
        this.clickListener = logoffClickListener;
    }

    @Override
    public void onResult(Account account) {
        this.clickListener.profileView.requestBack();
    }
}
