/*
 * A directory that creates itself when constructed and hands out StorageFile objects for names
 * inside it. Reading, writing and deleting by name each go through a new StorageFile for that
 * name. listFiles is overridden to return StorageFile instances, which deleteAll relies on.
 */
package com.xiaomi.payment.data;

import java.io.File;

/**
 * A folder of the wallet's own storage, whose files are read and written by name.
 */
public class StorageDir extends File {

    public StorageDir(File parent, String name) {
        super(parent, name);
        // The result of mkdirs is ignored; StorageFile.writeBytes tries to create the parent again
        // before each write.
        mkdirs();
    }

    public StorageFile getFile(String name) {
        return new StorageFile(getPath(), name);
    }

    public boolean hasFiles() {
        String[] names = list();
        return names != null && names.length > 0;
    }

    @Override
    public StorageFile[] listFiles() {
        String[] names = list();
        // list gives null when the directory is absent or unreadable; an empty array keeps
        // deleteAll and callers' loops working.
        if (names == null) {
            return new StorageFile[0];
        }
        StorageFile[] files = new StorageFile[names.length];
        for (int i = 0; i < names.length; i++) {
            files[i] = getFile(names[i]);
        }
        return files;
    }

    public void deleteAll() {
        // File.delete fails on a non-empty subdirectory, so such a subdirectory stays.
        for (StorageFile file : listFiles()) {
            file.delete();
        }
    }

    public String read(String name) {
        return getFile(name).read();
    }

    public boolean write(String name, String text) {
        return getFile(name).write(text);
    }

    public boolean delete(String name) {
        return getFile(name).delete();
    }

    public byte[] readBytes(String name) {
        return getFile(name).readBytes();
    }

    /**
     * Null bytes leave no file behind.
     */
    public boolean writeBytes(String name, byte[] bytes) {
        if (bytes == null) {
            return delete(name);
        }
        return getFile(name).writeBytes(bytes, false);
    }

    public long getFileLength(String name) {
        return getFile(name).length();
    }
}
