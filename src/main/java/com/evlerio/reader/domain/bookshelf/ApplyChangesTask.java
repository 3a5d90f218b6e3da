/*
 * Applies a list of incoming book-change records to the in-memory shelf data on a posted task,
 * then uploads the touched records in one push. It acts only when the current account is the
 * cloud-sync type. Operation 1 upserts, operation 2 upserts through the batch path and operation 3
 * marks the record deleted. Any other operation, and any record with type -1, is skipped.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.AccountType;

import java.util.ArrayList;
import java.util.List;

class ApplyChangesTask implements Runnable {
    final BookChangeNotifier manager;
    final List changes;

    ApplyChangesTask(BookChangeNotifier manager, List changes) {
        this.manager = manager;
        this.changes = changes;
    }

    @Override
    public void run() {
        if (this.manager.account.type == AccountType.XIAO_MI) {
            ArrayList<CloudBookRecord> list = new ArrayList(this.changes.size());

            for (BookChangeRecord resBookChanged : (List<BookChangeRecord>) this.changes) {
                int type = resBookChanged.type;
                if (type != -1) {
                    String key = resBookChanged.key;
                    if (resBookChanged.operation == 1) {
                        String value = ((ValueData) resBookChanged.data).value;
                        // A null value is stored as "" so the record gets an empty string rather
                        // than null.
                        if (value == null) {
                            value = "";
                        }

                        CloudBookRecord record = this.manager.upsertItem(this.manager.bookshelfData, type, key, value, System.currentTimeMillis());
                        list.add(record);
                    } else if (resBookChanged.operation == 2) {
                        String value = ((ValueUpdate) resBookChanged.data).value;
                        if (value == null) {
                            value = "";
                        }

                        CloudBookRecord record = this.manager.upsertItemFromBatch(this.manager.bookshelfData, type, key, value, System.currentTimeMillis());
                        list.add(record);
                    } else if (resBookChanged.operation == 3) {
                        CloudBookRecord record = this.manager.markItemDeleted(this.manager.bookshelfData, type, key, System.currentTimeMillis());
                        list.add(record);
                    }
                }
            }

            // Reached even when every entry was skipped; pushChanges does nothing for an empty
            // list.
            this.manager.pushChanges(list);
        }

    }
}
