/*
 * One candidate book for upload: its local path, the display name used for cloud matching, its
 * size and its selection status.
 */
package com.evlerio.reader.ui.bookshelf;

public class UploadBookItem {
    private String path;
    private String name;
    private long size;
    private BooksUploadController.UploadBookStatus status;

    public String getPath() {
        return this.path;
    }

    public String getName() {
        return this.name;
    }

    public long getSize() {
        return this.size;
    }

    public BooksUploadController.UploadBookStatus getStatus() {
        return this.status;
    }

    public void setStatus(BooksUploadController.UploadBookStatus status) {
        this.status = status;
    }

    public boolean isSelectable() {
        // Only SELECTED and UNSELECTED items can be toggled. UPLOADED, NOTEXIST and an item whose
        // status was never set (null) are locked.
        if (this.status == BooksUploadController.UploadBookStatus.SELECTED || this.status == BooksUploadController.UploadBookStatus.UNSELECTED) {
            return true;
        }
        return false;
    }

    public UploadBookItem(String path, String name, long size) {
        this.path = path;
        this.name = name;
        this.size = size;
    }
}
