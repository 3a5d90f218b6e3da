package com.evlerio.reader.domain.bookshelf;

import java.io.File;

/** The folders the shelf keeps downloaded books and their covers in. */
class ShelfDirectories {
    private final File root;

    ShelfDirectories(File root) {
        this.root = root;
    }

    /**
     * The folder is created on every call, so one deleted while the app runs exists again before
     * use.
     */
    private File dir(String name) {
        File dir = new File(root, name);
        dir.mkdirs();
        return dir;
    }

    File getCloudBookDirectory() {
        return dir("books");
    }

    File getDownloadedCoverDirectory() {
        return dir("covers");
    }
}
