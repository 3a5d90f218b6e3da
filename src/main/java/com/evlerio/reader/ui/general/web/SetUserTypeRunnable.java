package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.ReaderEnv;

/** The store tells what kind of user this is: any type above 0 is an advanced user. */
class SetUserTypeRunnable implements Runnable {
    final StoreDkJs js;
    final int userType;

    SetUserTypeRunnable(StoreDkJs js, int userType) {
        this.js = js;
        this.userType = userType;
    }

    @Override
    public void run() {
        ReaderEnv.get().setAdvancedUser(userType > 0);
    }
}
