package com.evlerio.reader.domain.bookshelf;

import java.util.ArrayList;
import java.util.List;

/** The cloud shelf entries of one account as loaded from its local store. */
class BookshelfData {
    final ArrayList<CloudBookRecord> records = new ArrayList<>();
    /** The entries the shelf shows: the same list. */
    final List<CloudBookRecord> items = records;
    BookshelfSnapshot snapshot = new BookshelfSnapshot();

    /**
     * Replaces what was loaded before: the records and the snapshot both come from the client's
     * store.
     */
    void load(BookshelfClient client) {
        records.clear();
        records.addAll(client.loadItems());
        snapshot = client.loadInfo();
    }

    CloudBookRecord findRecord(int type, String key) {
        for (CloudBookRecord record : records) {
            // Every stored record needs a non-null key here; a null key argument matches nothing.
            if (record.type == type && record.key.equals(key)) {
                return record;
            }
        }
        return null;
    }

    void addRecord(CloudBookRecord record) {
        records.add(record);
    }

    void removeRecord(CloudBookRecord record) {
        records.remove(record);
    }
}
