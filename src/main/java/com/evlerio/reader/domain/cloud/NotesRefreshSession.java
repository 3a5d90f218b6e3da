/*
 * Loads the current account's cached note book list in the background, publishes it to the manager
 * and callback, then hands off to the network sync. Because it runs first, the caller sees cached
 * data before NotesSyncSession replaces it.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.AsyncSession;
import com.evlerio.reader.domain.account.PersonalAccountTask;

class NotesRefreshSession extends AsyncSession {
    final NotesAccountQueryCallback owner;
    final PersonalAccountTask account;
    /**
     * Starts as an empty array, so a session whose try step fails still holds an array rather than
     * null.
     */
    private DkCloudNoteBookInfo[] bookInfos = new DkCloudNoteBookInfo[0];
    private long readingNoteCount = 0;

    NotesRefreshSession(NotesAccountQueryCallback owner, PersonalAccountTask account) {
        this.owner = owner;
        this.account = account;
    }

    @Override
    protected void onSessionTry() {
        UserReadingNotesCache cache = new UserReadingNotesCache(this.account);
        // The cache is upgraded before it is read, so older stored formats are migrated first.
        cache.upgradeCacheVersion();
        this.bookInfos = DkUserReadingNotesManager.queryBookInfosByLastDate(this.owner.manager, cache);
        this.readingNoteCount = cache.getCacheInfo().mReadingNoteCount;
    }

    @Override
    protected void onSessionSucceeded() {
        // The manager's account may have changed while this ran; results for a different account
        // are reported as an error instead of being published.
        if (!this.account.isSameAccount(this.owner.manager.account)) {
            this.owner.callback.onError("");
            return;
        }
        this.owner.manager.readingNoteCount = this.readingNoteCount;
        this.owner.manager.notifyReadingNoteCountChanged();
        DkUserReadingNotesManager.setBookInfos(this.owner.manager, this.bookInfos);
        this.owner.callback.onSuccess(this.bookInfos, true);
        // The sync starts only after the cached results are delivered, so onSuccess fires with
        // fromCache true before any network result.
        DkUserReadingNotesManager.startNotesSync(this.owner.manager, this.owner.forceRefresh, this.owner.callback);
    }

    @Override
    protected void onSessionFailed() {
        if (!this.account.isSameAccount(this.owner.manager.account)) {
            this.owner.callback.onError("");
        } else {
            this.owner.callback.onError("");
        }
    }
}
