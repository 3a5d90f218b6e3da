/*
 * Runnable that calls onItemChanged with the stored item and target on every listener in the
 * manager's list. The list is iterated as a CopyOnWriteArrayList, so listeners added or removed
 * during the loop do not disturb it.
 */
package com.evlerio.reader.domain.bookshelf;

import java.util.concurrent.CopyOnWriteArrayList;

class ItemChangedNotifier implements Runnable{
    final BookshelfAccessImpl outer;
    final BookshelfItem item;
    final int index;


    ItemChangedNotifier(final BookshelfAccessImpl outer, final BookshelfItem item, final int target){
        super();

        this.outer=outer;
        this.item=item;
        this.index=target;
    }


    @Override
    public void run(){
        for(ItemChangeListener listener:(CopyOnWriteArrayList<ItemChangeListener>) outer.host.itemChangeListeners){
            listener.onItemChanged(item,index);
        }
    }
}
