package com.evlerio.reader.domain.social.message;

import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.ReaderEnv.PrivatePref;

class ThresholdSaveCallback implements CompletionCallback {
    final ThresholdSyncTask owner;

    ThresholdSaveCallback(ThresholdSyncTask thresholdSyncTask) {
        this.owner = thresholdSyncTask;
    }

    @Override
    public void onCompleted(boolean success) {
        this.owner.queryListener.callback.onComplete(success, false);
        this.owner.queryListener.owner.latestThreshold = this.owner.threshold;
        ReaderEnv.get().setPrefString(PrivatePref.PERSONAL, "latest_unread_message_threshold_pref_" + this.owner.account.accountId, this.owner.queryListener.owner.latestThreshold);
    }
}
