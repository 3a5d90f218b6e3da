/*
 * Copies the account's purchased and subscribed books and fictions from the two purchase managers,
 * plus the shelf items from EventDispatcher, then builds key maps over them so shelf entries can
 * be checked against what the account holds. load (or prepare) must run before index (or scan),
 * and index must run before any lookup. Until the maps are filled, every find returns null and
 * every purchase check returns false. The lists are only appended to, so a second load adds
 * duplicate entries.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.cloud.DkCloudPurchasedBook;
import com.evlerio.reader.domain.cloud.DkCloudPurchasedFiction;
import com.evlerio.reader.domain.cloud.DkUserPurchasedBooksManager;
import com.evlerio.reader.domain.cloud.DkUserPurchasedFictionsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ChangeFilter {
    /**
     * Raw copies filled by load; each list is the source of one of the maps below, which index
     * builds.
     */
    private final ArrayList purchasedBooks = new ArrayList();
    private final ArrayList subscribedBooks = new ArrayList();
    private final ArrayList purchasedFictions = new ArrayList();
    private final ArrayList subscribedFictions = new ArrayList();
    private final ArrayList shelfItems = new ArrayList();
    /**
     * Keyed by CloudBookKeys.keyOf, or by getBookId for shelf items; on a repeated key HashMap.put
     * overwrites, so the last entry indexed wins.
     */
    private final HashMap booksByKey = new HashMap();
    private final HashMap subscribedBooksByKey = new HashMap();
    private final HashMap fictionsByKey = new HashMap();
    private final HashMap subscribedFictionsByKey = new HashMap();
    private final HashMap shelfItemsByKey = new HashMap();

    /**
     * Copies each manager's current list into this object so indexing works on a fixed copy;
     * addAll appends rather than replaces.
     */
    public void load() {
        this.purchasedBooks.addAll(DkUserPurchasedBooksManager.getInstance().getPurchasedBooks());
        this.subscribedBooks.addAll(DkUserPurchasedBooksManager.getInstance().getSubscribedBooks());
        this.purchasedFictions.addAll(DkUserPurchasedFictionsManager.getInstance().getPurchasedFictions());
        this.subscribedFictions.addAll(DkUserPurchasedFictionsManager.getInstance().getSubscribedFictions());
        this.shelfItems.addAll(EventDispatcher.getInstance().getItems());
    }

    /**
     * Purchased and subscribed entries go to separate maps so hasPurchasedBook can tell a bought
     * item from a subscribed one.
     */
    public void index() {
        Iterator it = this.purchasedBooks.iterator();
        while (it.hasNext()) {
            DkCloudPurchasedBook dkCloudPurchasedBook = (DkCloudPurchasedBook) it.next();
            this.booksByKey.put(CloudBookKeys.keyOf(dkCloudPurchasedBook), dkCloudPurchasedBook);
        }
        it = this.subscribedBooks.iterator();
        while (it.hasNext()) {
            DkCloudPurchasedBook dkCloudPurchasedBook = (DkCloudPurchasedBook) it.next();
            this.subscribedBooksByKey.put(CloudBookKeys.keyOf(dkCloudPurchasedBook), dkCloudPurchasedBook);
        }
        Iterator it2 = this.purchasedFictions.iterator();
        while (it2.hasNext()) {
            DkCloudPurchasedFiction dkCloudPurchasedFiction = (DkCloudPurchasedFiction) it2.next();
            this.fictionsByKey.put(CloudBookKeys.keyOf(dkCloudPurchasedFiction), dkCloudPurchasedFiction);
        }
        it2 = this.subscribedFictions.iterator();
        while (it2.hasNext()) {
            DkCloudPurchasedFiction dkCloudPurchasedFiction = (DkCloudPurchasedFiction) it2.next();
            this.subscribedFictionsByKey.put(CloudBookKeys.keyOf(dkCloudPurchasedFiction), dkCloudPurchasedFiction);
        }
        it2 = this.shelfItems.iterator();
        while (it2.hasNext()) {
            BookKey bookKey = (BookKey) it2.next();
            this.shelfItemsByKey.put(bookKey.getBookId(), bookKey);
        }
    }

    /** Reads the purchases and shelf items (the cleaner's first step). */
    public void prepare() {
        load();
    }

    /** Indexes what prepare read (the cleaner's scan, off the main thread). */
    public void scan() {
        index();
    }

    /** A book the shelf holds as bought stays valid only while the account's purchases still hold it. */
    public boolean isValid(Book book) {
        // A book not marked purchased is valid with no lookup; a marked one is invalid when its
        // item type and id are found in none of the maps for that type.
        return !book.isPurchased() || isPurchased(book);
    }

    public DkCloudPurchasedBook findBook(String str) {
        DkCloudPurchasedBook dkCloudPurchasedBook = (DkCloudPurchasedBook) this.booksByKey.get(str);
        // The purchased entry wins; the subscribed map is consulted only when the purchased map
        // has no entry for the key.
        return dkCloudPurchasedBook == null ? (DkCloudPurchasedBook) this.subscribedBooksByKey.get(str) : dkCloudPurchasedBook;
    }

    public DkCloudPurchasedFiction findFiction(String str) {
        DkCloudPurchasedFiction dkCloudPurchasedFiction = (DkCloudPurchasedFiction) this.fictionsByKey.get(str);
        return dkCloudPurchasedFiction == null ? (DkCloudPurchasedFiction) this.subscribedFictionsByKey.get(str) : dkCloudPurchasedFiction;
    }

    public BookKey findShelfItem(String str) {
        return (BookKey) this.shelfItemsByKey.get(str);
    }

    public List getShelfItems() {
        // Returns the internal list itself, so changes made by the caller alter this object's
        // copy.
        return this.shelfItems;
    }

    public boolean isPurchased(Book book) {
        return hasPurchase(book.getItemType(), book.getItemId());
    }

    // Item types: 0 = book, 1 = fiction, 3 = shelf item; -1 matches nothing.
    public boolean hasPurchase(int i, String str) {
        boolean z = true;
        if (i == -1) {
            return false;
        }
        if (i == 0) {
            // Bought or subscribed both count: an id found only in subscribedBooksByKey gives true
            // here but false from hasPurchasedBook.
            return this.booksByKey.containsKey(str) || this.subscribedBooksByKey.containsKey(str);
        } else if (i == 1) {
            if (!this.fictionsByKey.containsKey(str)) {
                if (!this.subscribedFictionsByKey.containsKey(str)) {
                    z = false;
                }
            }
            return z;
        } else if (i == 3) {
            return this.shelfItemsByKey.containsKey(str);
        } else {
            // Any other code, for example 2, matches nothing.
            return false;
        }
    }

    public boolean isPurchasedBook(Book book) {
        return hasPurchasedBook(book.getItemType(), book.getItemId());
    }

    /**
     * Narrower than hasPurchase: books and fictions count only when bought, not when subscribed,
     * while shelf items are checked the same way.
     */
    public boolean hasPurchasedBook(int i, String str) {
        boolean z = true;
        boolean z2 = false;
        if (i == -1) {
            return false;
        }
        if (i == 0) {
            if (((DkCloudPurchasedBook) this.booksByKey.get(str)) != null) {
                z2 = true;
            }
            return z2;
        } else if (i != 1) {
            return i == 3 ? this.shelfItemsByKey.containsKey(str) : false;
        } else {
            if (!this.fictionsByKey.containsKey(str)) {
                return false;
            }
            // Also false when the key is mapped to null, which containsKey alone would accept.
            if (((DkCloudPurchasedFiction) this.fictionsByKey.get(str)) == null) {
                z = false;
            }
            return z;
        }
    }
}
