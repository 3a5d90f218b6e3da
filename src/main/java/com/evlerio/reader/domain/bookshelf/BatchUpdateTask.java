/*
 * Gives a collection of (type, key) pairs one shared value on a posted task. For a cloud-sync
 * account, each pair whose type is not -1 is upserted through the batch path with the current
 * time, and all the resulting records go up in one push.
 */
package com.evlerio.reader.domain.bookshelf;

import android.util.Pair;

import com.evlerio.reader.domain.account.AccountType;

import java.util.ArrayList;
import java.util.Collection;

class BatchUpdateTask implements Runnable {
    final BookChangeNotifier manager;
    final Collection pairs;
    final String tag;

    BatchUpdateTask(BookChangeNotifier manager, Collection pairs, String tag) {
        this.manager = manager;
        this.pairs = pairs;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (this.manager.account.type == AccountType.XIAO_MI) {
            ArrayList<CloudBookRecord> list = new ArrayList(this.pairs.size());

            for (Pair pair : (Collection<Pair>) this.pairs) {
                int type = (Integer) pair.first;
                if (type != -1) {
                    // The tag becomes each record's value; updateItems has already turned a null
                    // tag into "".
                    CloudBookRecord resBookInfo = this.manager.upsertItemFromBatch(this.manager.bookshelfData, type, (String) pair.second, this.tag, System.currentTimeMillis());
                    list.add(resBookInfo);
                }
            }

            this.manager.pushChanges(list);
        }

    }
}
