/*
 * Bound to one group title row; a tap passes that group to the owning ImportView's
 * updateGroupSelection, which selects or clears its files.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.View;

class GroupClickListener implements android.view.View.OnClickListener {

  final FileListAdapter owner;
  final ImportedFileGroup group;

  GroupClickListener(FileListAdapter owner, ImportedFileGroup group) {
    this.owner = owner;
    this.group = group;
  }

  @Override
  public void onClick(View view) {
    owner.owner.updateGroupSelection(group);
  }
}
