/*
 * Represents the log folder under the app cache directory and lists the log files in it that are
 * old enough to upload, wrapping each name as a storage file.
 */
package com.xiaomi.payment.analytics;

import android.content.Context;

import com.xiaomi.payment.data.StorageDir;

import java.util.ArrayList;
import java.util.List;

class OperationStorageDir extends StorageDir {
    private static final String PATH = "xiaomi_payment_log";

    public OperationStorageDir(Context context) {
        super(context.getCacheDir(), PATH);
    }

    public boolean hasOperationStorage() {
        return super.hasFiles();
    }

    public List listOperationStorages() {
        List arrayList = new ArrayList();
        String[] list = super.list();
        if (list != null) {
            for (String name : list) {
                OperationStorageFile file = new OperationStorageFile(this, name);
                // Only files untouched for over a day count as finished; newer ones are skipped.
                if (file.ended()) {
                    arrayList.add(file);
                }
            }
        }
        return arrayList;
    }
}
