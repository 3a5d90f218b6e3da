/*
 * LoginListener whose success and error methods both ignore the outcome; the MiAccount it is built
 * with is only stored.
 */
package com.evlerio.reader.domain.account;

class NoOpLoginCallback implements LoginListener {
    final MiAccount account;

    NoOpLoginCallback(MiAccount account) {
        this.account = account;
    }

    @Override
    public void onOk(BaseAccount passportAccount) {
    }

    @Override
    public void onError(BaseAccount passportAccount, String str) {
    }
}
