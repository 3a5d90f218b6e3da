package com.evlerio.reader.domain.social.message;

class ThresholdResetCallback implements MessageCallback {
    final AccountStateListener owner;

    ThresholdResetCallback(AccountStateListener accountStateListener) {
        this.owner = accountStateListener;
    }

    @Override
    public void onComplete(boolean success, boolean result) {
    }
}
