package com.evlerio.core.io;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class StorageUtils {

    /**
     * The roots of the mounted storage volumes: the primary one first, then the others the app can
     * reach.
     */
    public static List<File> getStorageDirectories(Context context) {
        ArrayList<File> dirs = new ArrayList<File>();
        // Only a mounted primary volume is listed; otherwise the list may start with a secondary
        // root, or be empty.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dirs.add(Environment.getExternalStorageDirectory());
        }
        File[] appDirs = context.getExternalFilesDirs(null);
        if (appDirs != null) {
            for (File appDir : appDirs) {
                File root = volumeRoot(appDir);
                // The primary volume's app folder maps back to a root already added; contains
                // keeps each root once.
                if (root != null && !dirs.contains(root)) {
                    dirs.add(root);
                }
            }
        }
        return dirs;
    }

    /**
     * ".../Android/data/<package>/files" lies three folders below its volume's root.
     */
    private static File volumeRoot(File appDir) {
        if (appDir == null) {
            return null;
        }
        String path = appDir.getAbsolutePath();
        int at = path.indexOf("/Android/data/");
        // Example: "/storage/sd1/Android/data/p/files" gives "/storage/sd1". at > 0 also drops a
        // path that starts with "/Android/data/".
        return at > 0 ? new File(path.substring(0, at)) : null;
    }
}
