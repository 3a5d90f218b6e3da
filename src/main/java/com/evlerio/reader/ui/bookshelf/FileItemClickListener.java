/*
 * Forwards a tap on a grid cell to ImportView.toggleItem with the cell's flat index across all
 * groups.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.View;

import com.evlerio.core.ui.HatGridView;

class FileItemClickListener implements com.evlerio.core.ui.ItemClickListener {

  final ImportView owner;

  FileItemClickListener(ImportView owner) {
    this.owner = owner;
  }

  @Override
  public void onItemClick(HatGridView gridView, View view, int index) {
    owner.toggleItem(index);
  }
}
