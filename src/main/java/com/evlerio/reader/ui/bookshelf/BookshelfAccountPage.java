package com.evlerio.reader.ui.bookshelf;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.domain.cloud.DkCloudPurchasedBook;
import com.evlerio.reader.domain.cloud.DkUserPurchasedBooksManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The books page the personal center opens with a Mi account: the account's purchased books.
 */
public class BookshelfAccountPage extends BookshelfPage {

    public BookshelfAccountPage(FeatureHolder context) {
        super(context);
    }

    @Override
    protected List<String> loadTitles() {
        ArrayList<String> titles = new ArrayList<String>();
        DkUserPurchasedBooksManager purchased = DkUserPurchasedBooksManager.get();
        if (purchased != null) {
            for (DkCloudPurchasedBook book : purchased.getPurchasedBooks()) {
                titles.add(book.getTitle());
            }
        }
        return titles;
    }
}
