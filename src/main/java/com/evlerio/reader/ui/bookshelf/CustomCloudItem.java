/*
 * Wraps one row of the cloud book list: either a BookKey typed CLOUD, or an UploadTask for a local
 * file, typed LOCAL. Every accessor branches on that type and casts item to match, so the two
 * constructors fix what those casts may assume. For cloud rows, the matching shelf Book is looked
 * up on demand and cached. getStatus combines the connecting flag, that book and its state into
 * one status, which in turn drives progress. Two static helpers drop rows that match a given
 * filter list.
 */
package com.evlerio.reader.ui.bookshelf;

import com.evlerio.core.sys.ValueHolder;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookKey;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.bookshelf.BookState;
import com.evlerio.reader.domain.micloud.CloudFileInfo;

import java.util.ArrayList;
import java.util.List;

public class CustomCloudItem {

    private final CustomCloudItem$CloudItemType type;
    private final Object item;
    /**
     * Caches the shelf Book for a cloud row once it has been looked up or set through setBook.
     */
    private final ValueHolder cloudItemHolder = new ValueHolder();

    public CustomCloudItem(BookKey key) {
        this.item = key;
        this.type = CustomCloudItem$CloudItemType.CLOUD;
    }

    public CustomCloudItem(com.evlerio.reader.domain.micloud.UploadTask pending) {
        this.item = pending;
        this.type = CustomCloudItem$CloudItemType.LOCAL;
    }

    /**
     * Seeds the cache directly, which lets getBook skip the shelf lookup. On a LOCAL row the value
     * is stored, but getBook never returns it.
     */
    public void setBook(Book book) {
        cloudItemHolder.setValue(book);
    }

    public Object getItem() {
        return this.item;
    }

    /**
     * On a cloud row, the first call without a cached value asks BookshelfHolder for the book and
     * stores the answer. LOCAL rows always get null.
     */
    public Book getBook() {
        if (this.type == CustomCloudItem$CloudItemType.CLOUD) {
            if (!cloudItemHolder.hasValue()) {
                Book book = BookshelfHolder.get().getBook((BookKey) this.item);
                cloudItemHolder.setValue(book);
            }

            return (Book) cloudItemHolder.getValue();
        } else
            return null;
    }

    public boolean isCloud() {
        return this.type == CustomCloudItem$CloudItemType.CLOUD;
    }

    /**
     * Returns a 0-to-1 fraction, or -1 when the status has no progress to show. A cloud download
     * at 40 percent gives 0.4, and an upload of 5 out of 20 gives 0.25.
     */
    public float getDownloadProgress() {
        CustomCloudItem$CloudItemStatus status = getStatus();

        if (status == CustomCloudItem$CloudItemStatus.CLOUD_DOWNLOADING && getBook() != null) {
            return (float) getBook().getDownloadProgress() * 1.0f / 100;
        }

        if (status == CustomCloudItem$CloudItemStatus.LOCAL_UPLOADING) {
            return (float) ((com.evlerio.reader.domain.micloud.UploadTask) this.item).getUploadedSize() * 1.0f /
                    (float) ((com.evlerio.reader.domain.micloud.UploadTask) this.item).getTotalSize();
        }
        return -1f;
    }

    /**
     * Size, sort time and name each come from the BookKey for cloud rows and from the UploadTask
     * for local ones.
     */
    public long getSize() {
        return isCloud() ? ((BookKey) this.item).getSize() : ((com.evlerio.reader.domain.micloud.UploadTask) this.item).getTotalSize();
    }

    public long getSortTime() {
        return isCloud() ? ((BookKey) this.item).getTime() : ((com.evlerio.reader.domain.micloud.UploadTask) this.item).getCreateTime();
    }

    public String getName() {
        return isCloud() ? ((BookKey) this.item).getName() : ((com.evlerio.reader.domain.micloud.UploadTask) this.item).getFileName();
    }

    /**
     * The order of checks matters. Connecting wins first, then any local row counts as uploading,
     * and a cloud row with no shelf book is CLOUD_ONLY. A book not from the cloud counts as
     * downloaded; otherwise the book state decides. For example, a cloud-sourced book in state
     * CLOUD_ONLY yields CLOUD_BOOKSHELF, and any state other than NORMAL yields CLOUD_DOWNLOADING.
     */
    public CustomCloudItem$CloudItemStatus getStatus() {

        if (isConnecting()) {
            return CustomCloudItem$CloudItemStatus.CONNECTING_SERVER;
        }

        if (!isCloud()) {
            return CustomCloudItem$CloudItemStatus.LOCAL_UPLOADING;
        }

        if (getBook() == null) {
            return CustomCloudItem$CloudItemStatus.CLOUD_ONLY;
        }

        if (!getBook().isFromCloud()) {
            return CustomCloudItem$CloudItemStatus.CLOUD_DOWNLOADED;
        }

        if (getBook().getBookState() == BookState.CLOUD_ONLY) {
            return CustomCloudItem$CloudItemStatus.CLOUD_BOOKSHELF;
        }

        if (getBook().getBookState() != BookState.NORMAL) {
            return CustomCloudItem$CloudItemStatus.CLOUD_DOWNLOADING;
        }

        return CustomCloudItem$CloudItemStatus.CLOUD_DOWNLOADED;
    }

    /**
     * The selection is kept on the BookKey itself, so it is shared by every wrapper of that same
     * key object. LOCAL rows ignore the call.
     */
    public void setSelected(boolean isSelected) {
        if (isCloud()) {
            ((BookKey) this.item).setSelected(isSelected);
        }
    }

    public boolean isConnecting() {
        return isCloud() ? ((BookKey) this.item).isConnecting() : false;
    }

    /**
     * Sorts newest first within each type, and cloud rows compare as greater than local rows, so
     * an ascending sort puts local uploads first. For example, cloud times 200 and 100 compare as
     * -1, placing 200 ahead of 100.
     */
    public int compareByTime(CustomCloudItem other) {
        if (isCloud()) {
            if (other.isCloud()) {
                return -1 * Long.valueOf(getSortTime()).compareTo(Long.valueOf(other.getSortTime()));
            } else {
                return 1;
            }
        } else {
            if (other.isCloud()) {
                return -1;
            } else {
                return -1 * Long.valueOf(getSortTime()).compareTo(Long.valueOf(other.getSortTime()));
            }
        }
    }

    /**
     * Returns the input list itself when either list is null or empty. Otherwise it builds a new
     * list that keeps every local row and each cloud row whose file info matches no filter by
     * isSame.
     */
    public static List<CustomCloudItem> filterCloudItems(List<CustomCloudItem> items, List<CloudFileInfo> filters) {
        if (items == null || items.size() == 0 || filters == null || filters.size() == 0) {
            return items;
        }

        List<CustomCloudItem> result = new ArrayList<CustomCloudItem>();
        for (CustomCloudItem i : items) {
            if (i.isCloud()) {
                CloudFileInfo info = ((BookKey) i.getItem()).getFileInfo();
                boolean isFilter = false;

                for (CloudFileInfo filter : filters) {
                    if (filter.isSame(info)) {
                        isFilter = true;
                        break;
                    }
                }

                if (!isFilter) {
                    result.add(i);
                }
            } else {
                result.add(i);
            }
        }
        return result;
    }

    /**
     * Works like filterCloudItems but for local rows: cloud rows pass through, and upload tasks
     * matching any filter by isSameTask are dropped. The same early return hands back the original
     * list.
     */
    public static List<CustomCloudItem> filterLocalItems(List<CustomCloudItem> items, List<com.evlerio.reader.domain.micloud.UploadTask> filters) {
        if (items == null || items.size() == 0 || filters == null || filters.size() == 0) {
            return items;
        }

        List<CustomCloudItem> result = new ArrayList<CustomCloudItem>();
        for (CustomCloudItem i : items) {
            if (!i.isCloud()) {
                com.evlerio.reader.domain.micloud.UploadTask info = (com.evlerio.reader.domain.micloud.UploadTask) i.getItem();
                boolean isFilter = false;

                for (com.evlerio.reader.domain.micloud.UploadTask filter : filters) {
                    if (filter.isSameTask(info)) {
                        isFilter = true;
                        break;
                    }
                }

                if (!isFilter) {
                    result.add(i);
                }
            } else {
                result.add(i);
            }
        }

        return result;
    }
}
