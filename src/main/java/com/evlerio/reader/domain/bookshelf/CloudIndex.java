/*
 * Copies the items from BookshelfSyncManager and the records from BookChangeNotifier, then index
 * maps each one by its key field. index must follow load, or the maps stay empty, and on a
 * repeated key the last entry wins.
 */
package com.evlerio.reader.domain.bookshelf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class CloudIndex {
    public final ArrayList items = new ArrayList();
    public final ArrayList groups = new ArrayList();
    public final HashMap itemsByKey = new HashMap();
    public final HashMap groupsByKey = new HashMap();

    /**
     * Appends without clearing, so a repeated call duplicates list entries.
     */
    public void load() {
        this.items.addAll(BookshelfSyncManager.getInstance().getItems());
        this.groups.addAll(BookChangeNotifier.getInstance().getItems());
    }

    public void index() {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            BookshelfItem2 bookshelfItem2 = (BookshelfItem2) it.next();
            this.itemsByKey.put(bookshelfItem2.key, bookshelfItem2);
        }
        it = this.groups.iterator();
        while (it.hasNext()) {
            CloudBookRecord cloudBookRecord = (CloudBookRecord) it.next();
            this.groupsByKey.put(cloudBookRecord.key, cloudBookRecord);
        }
    }
}
