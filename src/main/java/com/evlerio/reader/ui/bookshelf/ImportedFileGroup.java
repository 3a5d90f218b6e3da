package com.evlerio.reader.ui.bookshelf;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** A folder the import scan found books in, named by its path, with those files. */
class ImportedFileGroup extends ImportedFileInfo {
    private final List<ImportedFileInfo> files = new ArrayList<>();

    ImportedFileGroup(File folder) {
        // Name and path are both the folder's absolute path, and the size stays 0.
        super(folder.getAbsolutePath(), folder.getAbsolutePath(), 0);
    }

    void addFile(ImportedFileInfo file) {
        files.add(file);
    }

    /**
     * This is the live list, not a copy.
     */
    public List getFiles() {
        return files;
    }

    public int getFileCount() {
        return files.size();
    }
}
