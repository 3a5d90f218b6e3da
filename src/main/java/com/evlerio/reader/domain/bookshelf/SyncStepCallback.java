/*
 * Forwards a result to the step's listener first and then calls the step's finish, on both success
 * and error.
 */
package com.evlerio.reader.domain.bookshelf;

class SyncStepCallback implements ResultCallback {
    final SyncStep step;

    SyncStepCallback(SyncStep step) {
        this.step = step;
    }

    @Override
    public void onSuccess() {
        this.step.listener.onSuccess();
        this.step.finish();
    }

    @Override
    public void onError(String error) {
        this.step.listener.onError(error);
        this.step.finish();
    }
}
