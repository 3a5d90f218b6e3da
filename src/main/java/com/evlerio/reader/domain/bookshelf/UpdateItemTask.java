/*
 * Posted by updateItem. For a cloud-sync account and a type other than -1, it upserts the (type,
 * key) record with the value and the current time, then pushes that single record. As set in the
 * constructor, id holds the record type and name holds the key.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.AccountType;

import java.util.Arrays;
import java.util.List;

class UpdateItemTask implements Runnable {
    final BookChangeNotifier manager;
    final int id;
    final String name;
    final String value;

    UpdateItemTask(BookChangeNotifier manager, int dataType, String dataId, String dataValue) {
        this.manager = manager;
        this.id = dataType;
        this.name = dataId;
        this.value = dataValue;
    }

    @Override
    public void run() {
        if (this.manager.account.type == AccountType.XIAO_MI && this.id != -1) {
            CloudBookRecord resBookInfo = this.manager.upsertItem(this.manager.bookshelfData, this.id, this.name, this.value, System.currentTimeMillis());
            List records = Arrays.asList(new CloudBookRecord[]{resBookInfo});
            this.manager.pushChanges(records);
        }

    }
}
