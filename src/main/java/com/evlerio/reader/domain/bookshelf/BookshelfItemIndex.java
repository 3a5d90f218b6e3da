/*
 * Holds bookshelf items in memory in two views: a flat list, and a map from group id to a map from
 * item key to item. A matching pair of structures holds only items whose synced flag was false
 * when they went in. loadItems rebuilds all four from a collection, addItem and removeItem change
 * them one item at a time, and findItem and findUnsyncedItem look up by group id and key.
 */
package com.evlerio.reader.domain.bookshelf;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

class BookshelfItemIndex {
    /**
     * Every item in insertion order; two items with the same group and key both stay here, though
     * the group map keeps only the later one.
     */
    public final ArrayList items = new ArrayList();
    public final ArrayList unsyncedItems = new ArrayList();
    /**
     * Maps an Integer group id to a HashMap from item key to item; a group's inner map is created
     * the first time an item of that group arrives.
     */
    @SuppressLint({"UseSparseArrays"})
    public final HashMap itemsByGroup = new HashMap();
    /**
     * Same shape as itemsByGroup but fed only with items that were unsynced when added.
     */
    public final HashMap unsyncedByGroup = new HashMap();

    public void loadFromSession(BookshelfCloudClient client) {
        loadItems(client.queryItems());
    }

    /**
     * All four structures are cleared before filling, so the index reflects only the given
     * collection, and an empty collection leaves it empty.
     */
    public void loadItems(Collection queries) {
        this.items.clear();
        this.itemsByGroup.clear();
        this.unsyncedItems.clear();
        this.unsyncedByGroup.clear();
        this.items.addAll(queries);
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            BookshelfItem2 item = (BookshelfItem2) it.next();
            HashMap<String, BookshelfItem2> group = (HashMap) this.itemsByGroup.get(Integer.valueOf(item.groupId));
            if (group == null) {
                group = new HashMap();
                this.itemsByGroup.put(Integer.valueOf(item.groupId), group);
            }
            // An item with key k in group 3 lands at itemsByGroup.get(3).get(k), replacing any
            // earlier item there with the same key.
            group.put(item.key, item);
            if (!item.synced) {
                this.unsyncedItems.add(item);
                group = (HashMap) this.unsyncedByGroup.get(Integer.valueOf(item.groupId));
                if (group == null) {
                    group = new HashMap();
                    this.unsyncedByGroup.put(Integer.valueOf(item.groupId), group);
                }
                group.put(item.key, item);
            }
        }
    }

    public void addItem(BookshelfItem2 item) {
        this.items.add(item);
        HashMap<String, BookshelfItem2> group = (HashMap) this.itemsByGroup.get(Integer.valueOf(item.groupId));
        if (group == null) {
            group = new HashMap();
            this.itemsByGroup.put(Integer.valueOf(item.groupId), group);
        }
        group.put(item.key, item);
        if (!item.synced) {
            this.unsyncedItems.add(item);
            group = (HashMap) this.unsyncedByGroup.get(Integer.valueOf(item.groupId));
            if (group == null) {
                group = new HashMap();
                this.unsyncedByGroup.put(Integer.valueOf(item.groupId), group);
            }
            group.put(item.key, item);
        }
    }

    public void removeItem(BookshelfItem2 item) {
        this.items.remove(item);
        HashMap group = (HashMap) this.itemsByGroup.get(Integer.valueOf(item.groupId));
        if (group != null) {
            group.remove(item.key);
        }
        if (!item.synced) {
            this.unsyncedItems.remove(item);
            group = (HashMap) this.unsyncedByGroup.get(Integer.valueOf(item.groupId));
            if (group != null) {
                group.remove(item.key);
            }
        }
    }

    /**
     * Returns null when the group has never been seen or the key is absent from it.
     */
    public BookshelfItem2 findItem(int groupId, String key) {
        HashMap group = (HashMap) this.itemsByGroup.get(Integer.valueOf(groupId));
        return group == null ? null : (BookshelfItem2) group.get(key);
    }

    public BookshelfItem2 findUnsyncedItem(int groupId, String key) {
        HashMap group = (HashMap) this.unsyncedByGroup.get(Integer.valueOf(groupId));
        return group == null ? null : (BookshelfItem2) group.get(key);
    }
}
