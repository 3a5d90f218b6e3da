/*
 * Orders bookshelf entries by name, putting the entry named after the shared bookshelf resource
 * first.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.View;

import com.evlerio.reader.domain.bookshelf.BookInfo;
import com.evlerio.resources3.ResourceIds;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

class BookshelfComparator implements Comparator {
    final View owner;

    BookshelfComparator(View bookListView) {
        this.owner = bookListView;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compareItems((BookInfo) obj, (BookInfo) obj2);
    }

    public int compareItems(BookInfo bookInfo, BookInfo bookInfo2) {
        String string = this.owner.getResources().getString(ResourceIds.general__shared__bookshelf);
        // The shared bookshelf always sorts first
        if (bookInfo.getName().equals(string)) {
            return -1;
        }
        if (bookInfo2.getName().equals(string)) {
            return 1;
        }
        // A Chinese-locale Collator compares the names, so the order follows that locale's
        // collation rules and not raw character codes.
        int compare = Collator.getInstance(Locale.CHINESE).compare(bookInfo.getName(), bookInfo2.getName());
        if (compare < 0) {
            return -1;
        }
        // Equal names fall back to id order; two entries both named "Notes" with ids 5 and 7
        // compare as -1, so id 5 comes first.
        return compare > 0 ? 1 : bookInfo.getId() == bookInfo2.getId() ? 0 : bookInfo.getId() < bookInfo2.getId() ? -1 : 1;
    }
}
