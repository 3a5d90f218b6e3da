/*
 * Builds one StorageInfo for each storage directory that StorageUtils reports and passes the array
 * to a BookStorageView used as the page content. A mount is flagged primary when its canonical
 * path matches the parent of the app's secondary files directory.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ControllerContext;
import com.evlerio.core.io.StorageUtils;
import com.evlerio.reader.ReaderEnv;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class StorageSettingsView extends Controller {
    private BookStorageView storageView = new BookStorageView(getContext());

    public StorageSettingsView(ControllerContext context) {
        super(context);
        this.storageView.setStorages(loadStorages());
        setContentView(this.storageView);
    }

    private StorageInfo[] loadStorages() {
        List<StorageInfo> list = new LinkedList();
        try {
            // The parent of the secondary files directory is resolved once, ignoring case, as the
            // path that each mount is compared with.
            String secondaryFilesPath = ReaderEnv.get().getSecondaryFilesDirectory().getParentFile().getCanonicalPath();
            File[] mounts = (File[]) StorageUtils.getStorageDirectories(getContext()).toArray(new File[0]);
            for (int index = 0; index < mounts.length; index++) {
                StorageInfo storage = new StorageInfo(this);
                File mount = mounts[index];
                storage.name = mount.getName();
                storage.path = mount.getAbsolutePath();
                // Sizes are in bytes, from File.getTotalSpace and File.getFreeSpace, which return
                // 0 for a path that names no partition.
                storage.totalSpace = mount.getTotalSpace();
                storage.freeSpace = mount.getFreeSpace();
                // marks the storage that holds the app's secondary files directory
                storage.primary = mount.getCanonicalPath().equalsIgnoreCase(secondaryFilesPath);
                list.add(storage);
            }
            return (StorageInfo[]) list.toArray(new StorageInfo[0]);
        } catch (IOException e) {
            e.printStackTrace();
            return (StorageInfo[]) list.toArray(new StorageInfo[0]);
        }
    }
}
