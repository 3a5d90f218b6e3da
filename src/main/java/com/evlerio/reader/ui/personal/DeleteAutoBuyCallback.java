package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.ConfirmCallback;
import com.evlerio.core.app.PopupDialog;
import com.evlerio.core.sys.ValueHolder;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.ui.general.ToastMaker;
import com.evlerio.resources3.ResourceIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns off auto-buy for the one book clicked in the auto-buy grid and removes it from the list
 * once the change has stuck.
 */
class DeleteAutoBuyCallback implements ConfirmCallback {
    final PurchaseGridClickListener owner;
    private final Book book;

    DeleteAutoBuyCallback(PurchaseGridClickListener owner, Book book) {
        this.owner = owner;
        this.book = book;
    }

    @Override
    public void onOk(PopupDialog dialog) {
        // Auto-buy is cleared and flushed, then read back with isAutoBuy(true); the book leaves
        // the list only when that read shows it off.
        this.book.setAutoBuy(new ValueHolder(Boolean.valueOf(false)));
        this.book.flush();
        // Still on after the flush means the change did not stick: the failure toast shows and the
        // book stays listed.
        if (this.book.isAutoBuy(true)) {
            ToastMaker.makeText(this.owner.page.getContext(), ResourceIds.personal__auto_buy_view__delete_fail, 0).show();
            return;
        }
        // removeItems takes a list, so the one book goes in a list of its own.
        List<Book> removed = new ArrayList<>();
        removed.add(this.book);
        // The count is always 1, since this callback removes exactly one book.
        ToastMaker.makeText(this.owner.page.getContext(), String.format(this.owner.page.getContext().getString(ResourceIds.personal__auto_buy_view__delete_count), Integer.valueOf(1)), 0).show();
        this.owner.page.removeItems(removed);
    }

    @Override
    public void onCancel(PopupDialog dialog) {
    }
}
