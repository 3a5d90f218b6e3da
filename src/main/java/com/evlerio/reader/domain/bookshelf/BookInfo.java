package com.evlerio.reader.domain.bookshelf;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of books on the shelf: a row of the groups table. The root group (id -1) holds the
 * loose books and the other groups, in the order kept in item_order; the other groups hold books
 * only (flat).
 */
public class BookInfo extends BookshelfItem {
    private final BookshelfManager shelf;
    private String name = "";
    /** Row ids of this group's items in shelf order; items not listed follow, newest first. */
    private final ArrayList<Long> order = new ArrayList<>();
    private long addedTime = System.currentTimeMillis();

    BookInfo(BookshelfAccessImpl access, long id, String name) {
        super(access, id, false, false);
        this.shelf = access.host;
        this.name = name == null ? "" : name;
    }

    BookInfo(BookshelfAccessImpl access, Cursor cursor) {
        super(access, cursor.getLong(cursor.getColumnIndexOrThrow("_id")), false, true);
        this.shelf = access.host;
        initFromCursor(cursor);
    }

    public long getId() {
        return getRowId();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
        // The name marks dirty flag 1; setOrder marks flag 2.
        markDirtyColumns(1);
    }

    public boolean isRoot() {
        return getRowId() == BookshelfManager.ROOT_GROUP_ID;
    }

    /** Groups other than the root hold only books. */
    public boolean isFlat() {
        return !isRoot();
    }

    /** All books of this group; for the root, the books of every group. */
    public Book[] getBooks() {
        List<Book> books = isRoot() ? shelf.getBooks() : shelf.getGroupBooks(getRowId());
        return books.toArray(new Book[0]);
    }

    /** This group's items in shelf order: its books, and for the root also the other groups. */
    public List<BookshelfItem> getItems() {
        ArrayList<BookshelfItem> items = new ArrayList<>();
        items.addAll(shelf.getGroupBooks(getRowId()));
        if (isRoot()) {
            for (BookInfo group : shelf.getGroups()) {
                if (!group.isRoot()) {
                    items.add(group);
                }
            }
        }
        // Listed ids come first in their stored sequence; ids with no matching item are skipped.
        ArrayList<BookshelfItem> sorted = new ArrayList<>();
        for (Long id : order) {
            for (BookshelfItem item : items) {
                if (item.getRowId() == id) {
                    sorted.add(item);
                }
            }
        }
        // Unlisted items follow in the order gathered above: books first, then groups.
        for (BookshelfItem item : items) {
            if (!sorted.contains(item)) {
                sorted.add(item);
            }
        }
        return sorted;
    }

    /** The group's shelf order as it stands, which changes whenever an item of it moves. */
    public String getVersion() {
        // Equal only when the id lists match; an order of 3 then 7 gives "[3, 7]".
        return order.toString();
    }

    void setOrder(List<BookshelfItem> items) {
        order.clear();
        for (BookshelfItem item : items) {
            order.add(item.getRowId());
        }
        // Marks the order column only; nothing is written until save.
        markDirtyColumns(2);
    }

    /** Takes note of a change to one of this group's items: that item moves to the front. */
    public void update(BookInfo changed) {
        // getItems returns every current item, so the new order also lists items the old one left
        // out.
        List<BookshelfItem> items = getItems();
        items.remove(changed);
        // The changed item goes first even when it was not among the items.
        items.add(0, changed);
        setOrder(items);
    }

    /** Writes the group's changed columns now. */
    @Override
    public void save() {
        try {
            super.save();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isRemoved() {
        // The root is never removed; another group counts as removed once the shelf no longer
        // finds it by id.
        return !isRoot() && shelf.getGroup(getRowId()) == null;
    }

    @Override
    public boolean isTemporary() {
        return false;
    }

    @Override
    protected String getTableName() {
        return "groups";
    }

    @Override
    protected void setSourceKey(String source) {
    }

    @Override
    protected void writeValues(ContentValues values) {
        values.put("name", name);
        // Comma-joined row ids, e.g. "12,5,40"; an empty order writes "".
        values.put("item_order", TextUtils.join(",", order));
        values.put("added_time", addedTime);
    }

    @Override
    protected void readValues(Cursor c) {
        name = c.getString(c.getColumnIndexOrThrow("name"));
        addedTime = c.getLong(c.getColumnIndexOrThrow("added_time"));
        order.clear();
        String text = c.getString(c.getColumnIndexOrThrow("item_order"));
        // A null or empty column leaves the order empty; a part that is not a number makes
        // parseLong throw NumberFormatException.
        if (!TextUtils.isEmpty(text)) {
            for (String id : text.split(",")) {
                order.add(Long.parseLong(id));
            }
        }
    }
}
