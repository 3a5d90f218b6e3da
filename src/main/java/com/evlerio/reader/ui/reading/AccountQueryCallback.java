/*
 * Handles the answer to an account query started by AudioAwareController.queryAccount. On success
 * it opens the store chapter menu if the book can be bought; on error it does nothing.
 */
package com.evlerio.reader.ui.reading;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountQueryListener;
import com.evlerio.reader.ui.store.StoreFictionHelper;

class AccountQueryCallback implements AccountQueryListener {
    /**
     * Holds the value passed as the chapter argument of queryAccount, which is then forwarded to
     * showChapterMenu.
     */
    final long bookId;
    final AudioAwareController owner;

    AccountQueryCallback(AudioAwareController owner, long bookId) {
        this.owner = owner;
        this.bookId = bookId;
    }

    @Override // com.evlerio.reader.domain.account.AccountQueryListener
    public void onQueryAccountOk(Account2 account) {
        // Purchasability is checked when the answer arrives, not when the query was sent.
        if (this.owner.reader.book.isPurchasable()) {
            // The reading view must implement ChapterAccessor, or this cast throws.
            StoreFictionHelper.showChapterMenu(this.owner.reader.getContext(), (ChapterAccessor) this.owner.reader.readingView, this.bookId);
        }
    }

    @Override // com.evlerio.reader.domain.account.AccountQueryListener
    public void onQueryAccountError(Account2 account, String error) {
    }
}
