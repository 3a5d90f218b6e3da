/*
 * Posted by deleteItem. For a cloud-sync account and a type other than -1, it marks the (type,
 * key) record deleted with the current time and pushes that one record; otherwise it does nothing.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.AccountType;

import java.util.Arrays;
import java.util.List;

class DeleteItemTask implements Runnable {
    final BookChangeNotifier manager;
    final int id;
    final String name;

    DeleteItemTask(BookChangeNotifier manager, int id, String name) {
        this.manager = manager;
        this.id = id;
        this.name = name;
    }

    @Override
    public void run() {
        if (this.manager.account.type == AccountType.XIAO_MI && this.id != -1) {
            CloudBookRecord resBookInfo = this.manager.markItemDeleted(this.manager.bookshelfData, this.id, this.name, System.currentTimeMillis());
            List records = Arrays.asList(new CloudBookRecord[]{resBookInfo});
            this.manager.pushChanges(records);
        }

    }
}
