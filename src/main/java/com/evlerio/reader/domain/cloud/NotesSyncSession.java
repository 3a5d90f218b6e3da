/*
 * Fetches the account's notes from the sync service for three note types, merges them into one
 * newest-first book list, and stores it with a fresh note total in the per-account cache before
 * publishing it. The background try step does the queries and the cache writes. The success step
 * runs afterwards and uses the three stored results to choose between relogin, error and
 * publishing. Its owner supplies the manager, the forceRefresh flag and the callback, and
 * NotesLoginCallback can restart the whole sync after a relogin.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.WebQueryResult;
import com.evlerio.reader.common.webservices.evlerio.DkAnnotationBookInfo;
import com.evlerio.reader.common.webservices.evlerio.DkAnnotationsInfo;
import com.evlerio.reader.common.webservices.evlerio.DkSyncService;
import com.evlerio.reader.common.webservices.evlerio.EvlerioSession;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.LinkedList;

import org.json.JSONException;

class NotesSyncSession extends EvlerioSession {
    /**
     * The owner exposes manager, forceRefresh and callback; NotesLoginCallback reads them too when
     * it restarts the sync.
     */
    final NotesSyncOwner owner;
    final PersonalAccountTask account;
    private WebQueryResult bookNoteResult = null;
    private WebQueryResult fictionNoteResult = null;
    private WebQueryResult localNoteResult = null;
    private DkCloudNoteBookInfo[] bookInfos = new DkCloudNoteBookInfo[0];
    /**
     * Stays -1 unless all three queries return status 0 and a total is computed.
     */
    private long readingNoteCount = -1;

    NotesSyncSession(NotesSyncOwner owner, PersonalAccountTask account) {
        this.owner = owner;
        this.account = account;
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        UserReadingNotesCache cache = new UserReadingNotesCache(this.account);
        // The cache is upgraded first so its format is current before it is overwritten.
        cache.upgradeCacheVersion();
        DkUserReadingNotesManager.DkUserReadingNotesCacheInfo cacheInfo = cache.getCacheInfo();
        DkSyncService dkSyncService = new DkSyncService(this, this.account);
        this.bookNoteResult = dkSyncService.queryAnnotations(DkSyncService.NoteType.EVLERIO_BOOK_NOTE);
        this.fictionNoteResult = dkSyncService.queryAnnotations(DkSyncService.NoteType.EVLERIO_FICTION_NOTE);
        this.localNoteResult = dkSyncService.queryAnnotations(DkSyncService.NoteType.LOCAL_NOTE);
        LinkedList linkedList = new LinkedList();
        // The cache is touched only when all three queries succeed, so a partial failure leaves
        // the previous cached list and total in place.
        if (this.bookNoteResult.mStatusCode == 0 && this.fictionNoteResult.mStatusCode == 0 && this.localNoteResult.mStatusCode == 0) {
            DkAnnotationBookInfo[] dkAnnotationBookInfoArr = ((DkAnnotationsInfo) this.bookNoteResult.mValue).mBookInfos;
            int length = dkAnnotationBookInfoArr.length;
            for (int i = 0; i < length; i++) {
                // Book and fiction notes are built with true as the second argument; local notes
                // below get false.
                linkedList.add(new DkCloudNoteBookInfo(dkAnnotationBookInfoArr[i], true));
            }
            dkAnnotationBookInfoArr = ((DkAnnotationsInfo) this.fictionNoteResult.mValue).mBookInfos;
            length = dkAnnotationBookInfoArr.length;
            for (int i2 = 0; i2 < length; i2++) {
                linkedList.add(new DkCloudNoteBookInfo(dkAnnotationBookInfoArr[i2], true));
            }
            dkAnnotationBookInfoArr = ((DkAnnotationsInfo) this.localNoteResult.mValue).mBookInfos;
            length = dkAnnotationBookInfoArr.length;
            for (int i3 = 0; i3 < length; i3++) {
                linkedList.add(new DkCloudNoteBookInfo(dkAnnotationBookInfoArr[i3], false));
            }
            this.bookInfos = (DkCloudNoteBookInfo[]) linkedList.toArray(new DkCloudNoteBookInfo[0]);
            // The merged list is sorted newest first by last date before it is cached.
            Arrays.sort(this.bookInfos, new BookInfoDateComparator());
            cache.replaceWithItems(this.bookInfos);
            // Records when the last full refresh completed, in epoch milliseconds.
            cacheInfo.mLatestFullRefreshTime = System.currentTimeMillis();
            // The total is recomputed from scratch; for example, book infos with 2, 0 and 5 notes
            // give 7.
            cacheInfo.mReadingNoteCount = 0;
            for (int i4 = 0; i4 < this.bookInfos.length; i4++) {
                cacheInfo.mReadingNoteCount += (long) this.bookInfos[i4].getNoteCount();
            }
            cache.updateInfo(cacheInfo);
            this.readingNoteCount = cacheInfo.mReadingNoteCount;
        }
    }

    @Override
    protected void onSessionSucceeded() {
        // Results for an account that was replaced while the session ran are discarded.
        if (!this.account.isSameAccount(this.owner.manager.account)) {
            this.owner.callback.onError("");
        } else if (this.bookNoteResult.mStatusCode == 1 || this.fictionNoteResult.mStatusCode == 1 || this.localNoteResult.mStatusCode == 1) {
            if (this.owner.forceRefresh) {
                AccountManager.get().relogin(this.account.uuid, new NotesLoginCallback(this));
            } else {
                this.owner.callback.onError("");
            }
        } else if (this.bookNoteResult.mStatusCode != 0 || this.fictionNoteResult.mStatusCode != 0 || this.localNoteResult.mStatusCode != 0) {
            // Any other nonzero status on any query is reported as an error.
            this.owner.callback.onError("");
        } else {
            // The published list is passed with fromCache false, marking it as fresh from the
            // server.
            this.owner.manager.readingNoteCount = this.readingNoteCount;
            this.owner.manager.notifyReadingNoteCountChanged();
            DkUserReadingNotesManager.setBookInfos(this.owner.manager, this.bookInfos);
            this.owner.callback.onSuccess(this.bookInfos, false);
        }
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
