package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.cloud.DkUserPurchasedBooksManager;
import com.evlerio.reader.domain.store.BookDetailListener;
import com.evlerio.reader.domain.store.DkStoreBookDetail;
import com.evlerio.reader.domain.store.DkStoreItem;
import com.evlerio.reader.ui.store.ConfirmOrderDialog;
import com.evlerio.R;

/**
 * The detail a download request lacked has come: a book on the shelf or bought goes on to its download; a free one
 * is added after the user agrees; a priced one is ordered and paid first. A failure reports 2.
 */
class BookDetailQuery implements BookDetailListener {
    final LinearBookDownloadAction action;

    BookDetailQuery(LinearBookDownloadAction action) {
        this.action = action;
    }

    @Override
    public void onFetchBookDetailOk(DkStoreItem item) {
        DkStoreBookDetail detail = (DkStoreBookDetail) item;
        StoreDkJs js = action.parent.bridge.controller;
        // Books on the shelf or already bought need no order and go straight on to the download.
        if (BookshelfHolder.findBook(action.bookUuid) != null || DkUserPurchasedBooksManager.get().findPurchasedBook(action.bookUuid) != null) {
            js.downloadLinearBook(action.msgId, action.state, action.bookUuid, detail, action.traceId);
        } else if (detail.getBook().getNewPrice() == 0) {
            ConfirmOrderDialog dialog = new ConfirmOrderDialog(js.getContext(), new DetailPurchaseAction(this, detail));
            dialog.setPrompt(String.format(js.getContext().getString(R.string.store__free_book_download_prompt), detail.getBook().getTitle()));
            dialog.show();
        } else {
            // A priced book needs the personal account first; ordering goes on in that listener.
            AccountManager.get().queryAccount(PersonalAccount.class, new OrderAccountQueryListener(this, detail));
        }
    }

    @Override
    public void onFetchBookDetailError(String error) {
        // 2 is the failure code the page hears; the fetch error goes along as the message.
        action.parent.bridge.controller.web_notifyWeb(action.msgId, 2, "result", 2, "message", error);
    }
}
