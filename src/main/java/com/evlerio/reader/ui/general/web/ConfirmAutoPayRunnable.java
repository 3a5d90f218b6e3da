package com.evlerio.reader.ui.general.web;

import com.evlerio.core.sys.ValueHolder;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookshelfManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user confirmed on the page whether a serial's next chapters are bought by themselves
 * ({"bookUuid", "autoPay"}; autoPay is true when absent); the shelf's book keeps the choice.
 */
class ConfirmAutoPayRunnable implements Runnable {
    final StoreDkJs js;
    final String param;

    ConfirmAutoPayRunnable(StoreDkJs js, String param) {
        this.js = js;
        this.param = param;
    }

    @Override
    public void run() {
        try {
            JSONObject json = new JSONObject(param);
            // A missing bookUuid or bad JSON throws and ends the run; a book not on the shelf is
            // left alone.
            Book book = BookshelfManager.get().findBook(json.getString("bookUuid"));
            if (book != null) {
                book.setAutoBuy(new ValueHolder<Boolean>(json.optBoolean("autoPay", true)));
                // The book is updated before the commit, so the commit includes this change.
                BookshelfManager.get().updateBookInfo(book);
                BookshelfManager.get().commitChanges();
            }
        } catch (JSONException e) {
            // a request without a book changes nothing
        }
    }
}
