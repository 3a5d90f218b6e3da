/*
 * Keeps BookKey entries for cloud files that FileTypeRecognizer does not report as unsupported, in
 * a list and in a map by book id. load rebuilds both from scratch, while add and remove update the
 * two together.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.common.FileTypeRecognizer;
import com.evlerio.reader.common.FileTypeRecognizer.FileType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

class SupportedItemList {
    public com.evlerio.reader.domain.micloud.CloudFileList cloudBooks = new com.evlerio.reader.domain.micloud.CloudFileList();
    public final ArrayList items = new ArrayList();
    public final HashMap itemsByKey = new HashMap();

    /**
     * Clears both structures first, so the result reflects only the given collection.
     */
    public void load(Collection collection) {
        this.items.clear();
        this.itemsByKey.clear();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            com.evlerio.reader.domain.micloud.CloudFileItem cloudFile = (com.evlerio.reader.domain.micloud.CloudFileItem) it.next();
            if (FileTypeRecognizer.recognize(cloudFile.getFileName()) != FileType.UNSUPPORTED) {
                this.items.add(new BookKey(cloudFile));
            }
        }
        // The map is built after filtering; if two entries share a book id, the list keeps both
        // but the map holds only the last.
        Iterator it2 = this.items.iterator();
        while (it2.hasNext()) {
            BookKey bookKey = (BookKey) it2.next();
            this.itemsByKey.put(bookKey.getBookId(), bookKey);
        }
    }

    public void add(BookKey bookKey) {
        // An unsupported file name is dropped silently, with no signal to the caller.
        if (FileTypeRecognizer.recognize(bookKey.getFileName()) != FileType.UNSUPPORTED) {
            this.items.add(bookKey);
            this.itemsByKey.put(bookKey.getBookId(), bookKey);
        }
    }

    public void remove(String str) {
        // An unknown id does nothing.
        BookKey bookKey = (BookKey) this.itemsByKey.get(str);
        if (bookKey != null) {
            this.items.remove(bookKey);
            this.itemsByKey.remove(str);
        }
    }

    public BookKey find(String str) {
        return (BookKey) this.itemsByKey.get(str);
    }
}
