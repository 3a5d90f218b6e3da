/*
 * Small file helpers: recursive deletion, and turning a plain path or a file URI into a File.
 */
package com.evlerio.core.io;

import android.net.Uri;

import java.io.File;

public abstract class FileUtils {

    /**
     * Deletes a file, or a folder with all it holds; true when nothing is left.
     */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        // listFiles returns null for a plain file, so only folders recurse. A child that fails to
        // delete leaves its folder non-empty, and that folder's delete then returns false.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /**
     * The file that a file URI or a plain path names; a plain path is taken as it is, so '#', '?' and '%' in a file
     * name stay part of it.
     */
    public static File toFile(String path) {
        return path.startsWith("file:") ? new File(Uri.parse(path).getPath()) : new File(path);
    }
}
