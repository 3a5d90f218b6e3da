/*
 * Holds a found file's name, absolute path and length, all fixed at creation, plus a mutable
 * import status that starts as UNSELECTED.
 */
package com.evlerio.reader.ui.bookshelf;

import java.io.File;

/** A file the import scan found, with its state in the import list. */
class ImportedFileInfo {
    enum FileStatus {
        UNSELECTED, SELECTED, IMPORTED
    }

    private final String name;
    private final String filePath;
    private final long size;
    private FileStatus status = FileStatus.UNSELECTED;

    /**
     * The length is read once here, so a later change to the file on disk does not show in
     * getSize.
     */
    ImportedFileInfo(File file) {
        this(file.getName(), file.getAbsolutePath(), file.length());
    }

    ImportedFileInfo(String name, String filePath, long size) {
        this.name = name;
        this.filePath = filePath;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getSize() {
        return size;
    }

    public FileStatus getStatus() {
        return status;
    }

    public void setStatus(FileStatus status) {
        this.status = status;
    }
}
