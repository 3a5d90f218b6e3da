package com.evlerio.core.sys;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Named blocks of bytes kept as files in one folder. A block is created with its size, filled
 * through its streams, then renamed to its final name. Changes between beginBatch and endBatch
 * belong together; the folder is made at the first batch.
 */
public class BlockStore {
    private final File directory;
    /**
     * Nesting depth of beginBatch calls; the folder is made only when the depth goes from 0 to 1.
     */
    private int batchDepth = 0;

    public BlockStore(File directory) {
        this.directory = directory;
    }

    public File getDirectory() {
        return directory;
    }

    private File file(String name) {
        return new File(directory, name);
    }

    public synchronized void beginBatch() {
        if (batchDepth++ == 0) {
            directory.mkdirs();
        }
    }

    public synchronized void endBatch() {
        // An unmatched endBatch leaves the depth at 0 instead of making it negative.
        if (batchDepth > 0) {
            batchDepth--;
        }
    }

    public boolean exists(String name) {
        return file(name).exists();
    }

    /**
     * Makes (or resizes) the block to the given size.
     */
    public void create(String name, long size) throws IOException {
        // Also made here, so create works outside a batch.
        directory.mkdirs();
        RandomAccessFile f = new RandomAccessFile(file(name), "rw");
        try {
            // Shrinking drops the bytes past size; the block ends up exactly size bytes long.
            f.setLength(size);
        } finally {
            f.close();
        }
    }

    public StoreInputStream openInput(String name) throws IOException {
        return new StoreInputStream(file(name));
    }

    public StoreOutputStream openOutput(String name) throws IOException {
        return new StoreOutputStream(file(name));
    }

    /**
     * Gives a block another name, replacing a block of that name; false when it could not.
     */
    public boolean rename(String from, String to) {
        File source = file(from);
        if (!source.exists()) {
            return false;
        }
        File target = file(to);
        // An existing target is deleted first, because renameTo may not replace a file on every
        // platform.
        if (target.exists() && !target.delete()) {
            return false;
        }
        return source.renameTo(target);
    }

    /**
     * False when the block did not exist or could not be removed.
     */
    public boolean delete(String name) {
        return file(name).delete();
    }
}
