/*
 * Writes bytes into a file through RandomAccessFile, so a caller can seek to a position and fill a
 * block part by part, with each write landing at the current file pointer. Mode "rw" creates the
 * file when it is missing and keeps existing bytes, so parts written earlier survive reopening.
 */
package com.evlerio.core.sys;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * Writes a block of a BlockStore, with seeking (blocks are filled in parts).
 */
public class StoreOutputStream extends OutputStream {
    private final RandomAccessFile file;

    StoreOutputStream(File file) throws IOException {
        this.file = new RandomAccessFile(file, "rw");
    }

    @Override
    public void write(int b) throws IOException {
        file.write(b);
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        file.write(buffer, offset, count);
    }

    public void seek(long position) throws IOException {
        file.seek(position);
    }

    @Override
    public void flush() throws IOException {
        // Asks the system to push all written bytes down to the storage device.
        file.getFD().sync();
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
