package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.micloud.CloudFileInfo;
import com.evlerio.reader.domain.micloud.KuaipanInfo;

/** A book file in the user's cloud storage: its storage key, name, size and upload time. */
public class BookKey {
    private final String key;
    private final String name;
    private final long size;
    private final long time;
    private boolean selected = false;
    private CloudFileInfo fileInfo = null;

    public BookKey(KuaipanInfo info) {
        this(info.key, info.name, info.size, info.time);
    }

    public BookKey(CloudFileInfo info) {
        this(info.key, info.getName(), info.size, info.time);
        // Kept so getFileInfo returns this same object instead of a rebuilt one.
        this.fileInfo = info;
    }

    /** The fields were read from the cloud file when the key was made; this reads nothing more. */
    public BookKey parse() {
        return this;
    }

    /** The cloud file this key was made from, or one made of its fields. */
    public CloudFileInfo getFileInfo() {
        // Keys made from fields or a KuaipanInfo get a new CloudFileInfo on every call.
        return fileInfo != null ? fileInfo : new CloudFileInfo(key, name, size, time);
    }

    public BookKey(String key, String name, long size, long time) {
        this.key = key;
        this.name = name;
        this.size = size;
        this.time = time;
    }

    /** Whether the shelf's book of this file is starting its download. */
    public boolean isConnecting() {
        // Looked up through the shared shelf on each call; false when the shelf has no book for
        // this key.
        Book book = BookshelfManager.get().getBook(this);
        return book != null && book.isConnecting();
    }

    public String getKey() {
        return key;
    }

    /** The shelf finds a cloud book by its storage key. */
    public String getBookId() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a name like ".epub" whole; "a.b.txt" gives "a.b".
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public String getFileName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public long getTime() {
        return time;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
