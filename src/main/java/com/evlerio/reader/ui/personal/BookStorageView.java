/*
 * Shows a list of storage locations, one inflated row per StorageInfo, giving its name, total size
 * and free space, with the primary one marked. No row appears until setStorages is called; it
 * keeps the array and builds the rows. A row click goes through StorageItemClickListener and a
 * posted StorageSelectRunnable back to selectStorage. That method moves the primary flag, records
 * the chosen path with ReaderEnv as the secondary storage directory and rebuilds the list.
 */
package com.evlerio.reader.ui.personal;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evlerio.common.FileSizeUtils;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.ui.general.DkLabelView;
import com.evlerio.reader.ui.general.HeaderView;
import com.evlerio.resources3.ColorRes;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources3.ResourceIds;
import com.evlerio.resources3.ViewIds;

import java.io.File;

public class BookStorageView extends FrameLayout {
    /**
     * Shared with selectStorage, which rewrites the primary flag of each entry in place.
     */
    private StorageInfo[] storages;

    public BookStorageView(Context context) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(LayoutIds.personal__book_storage_view, this);
        HeaderView headerView = (HeaderView)contentView.findViewById(ViewIds.personal__book_storage_view__header);
        headerView.setLeftTitle(ResourceIds.personal__book_storage_view__book_storage);
    }

    /**
     * items must not be null: the loop in refreshStorageList throws a NullPointerException on a
     * null array, while an empty array just leaves the list empty.
     */
    public void setStorages(StorageInfo[] items) {
        storages = items;
        refreshStorageList();
    }

    private void refreshStorageList() {
        LinearLayout storageLayout = (LinearLayout)findViewById(ViewIds.personal__book_storage_view__content);
        // Rows are rebuilt from scratch on each refresh, so old rows and their listeners are
        // dropped.
        storageLayout.removeAllViews();
        for (final StorageInfo info : storages) {
            // Inflated without a parent; addView below is what attaches it.
            View itemView = LayoutInflater.from(getContext()).inflate(LayoutIds.personal__storage_item_view, null);
            View selectedView = itemView.findViewById(ViewIds.personal__storage_item_view__select);
            // INVISIBLE rather than GONE, so rows without the mark still keep its layout space.
            selectedView.setVisibility(info.primary ? View.VISIBLE : View.INVISIBLE);
            // the mark is drawn filled only in its selected state
            selectedView.setSelected(info.primary);
            DkLabelView lableText = (DkLabelView)itemView.findViewById(ViewIds.personal__storage_item_view__lable);
			DkLabelView spaceText = (DkLabelView)itemView.findViewById(ViewIds.personal__storage_item_view__space);
			DkLabelView freeSpaceText = (DkLabelView)itemView
					.findViewById(ViewIds.personal__storage_item_view__free_space);
			lableText.setText(info.name);
			spaceText.setText(FileSizeUtils.formatSize(info.totalSpace));
			freeSpaceText.setText(String.format(
							getResources().getString(ResourceIds.personal__storage_item_view__free_space),
							FileSizeUtils.formatSize(info.freeSpace)));
            // The tag is how StorageItemClickListener finds which storage a clicked row stands
            // for.
            itemView.setTag(info);
            storageLayout.addView(itemView);
            itemView.setOnClickListener(new StorageItemClickListener(this));
            
            // A freeSpace below 512*1024*1024 = 536,870,912 turns red; e.g. 300,000,000 is red,
            // 1,000,000,000 is not.
            if (info.freeSpace < 512*1024*1024) {
            	freeSpaceText.setTextColor(Color.RED);
			}
            
            // With no free space the row is disabled and both texts turn grey, overriding the red
            // set just above, so this check has to stay after that one.
            if (info.freeSpace <= 0) {
                itemView.setEnabled(false);
                freeSpaceText.setTextColor(getResources().getColor(ColorRes.general__shared__888888));
                lableText.setTextColor(getResources().getColor(ColorRes.general__shared__888888));
            }
        }
    }

    /**
     * Runs from StorageSelectRunnable after a click on a non-primary row.
     */
    final void selectStorage(StorageInfo info) {
        for (StorageInfo storageInfo : storages) {
            // Identity comparison: only the passed object becomes primary and all others lose the
            // flag, so info must be one of this array's own entries or no row ends up marked.
            storageInfo.primary = (storageInfo == info);
        }
        ReaderEnv.get().setSecondaryStorageDirectory(new File(info.path));
        refreshStorageList();
    }
}
