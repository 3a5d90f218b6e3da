/*
 * Wraps a read-only RandomAccessFile, so a block can be read as an InputStream and also positioned
 * with seek or measured with length. Reads return -1 at the end, as RandomAccessFile does. The
 * constructor is package-private, so only code in this package, such as BlockStore.openInput, can
 * create one.
 */
package com.evlerio.core.sys;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * Reads a block of a BlockStore, with seeking.
 */
public class StoreInputStream extends InputStream {
    private final RandomAccessFile file;

    StoreInputStream(File file) throws IOException {
        this.file = new RandomAccessFile(file, "r");
    }

    @Override
    public int read() throws IOException {
        return file.read();
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        return file.read(buffer, offset, count);
    }

    public void seek(long position) throws IOException {
        file.seek(position);
    }

    public long length() throws IOException {
        return file.length();
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
