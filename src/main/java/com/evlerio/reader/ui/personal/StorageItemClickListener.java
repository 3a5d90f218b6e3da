/*
 * Row click handler for BookStorageView that finds the clicked storage through the row's tag.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

class StorageItemClickListener implements View.OnClickListener {
    final BookStorageView storageView;

    StorageItemClickListener(BookStorageView view) {
        this.storageView = view;
    }

    public void onClick(View itemView) {
        StorageInfo storageInfo = (StorageInfo)itemView.getTag();
        // Rows with no tag and the primary row are ignored; selectStorage rebuilds every row,
        // including the clicked one, and runs later via post rather than inside this callback.
        if (storageInfo != null && !storageInfo.primary) {
            storageView.post(new StorageSelectRunnable(this, storageInfo));
        }
    }
}
