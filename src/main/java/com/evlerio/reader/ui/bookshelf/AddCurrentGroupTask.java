/*
 * Runs on the main thread to append the scan's latest group to the owner's live list and hand that
 * list to the import view, skipping a null group or one already listed.
 */
package com.evlerio.reader.ui.bookshelf;

class AddCurrentGroupTask implements Runnable {

  final ScanResultCallback callback;

  AddCurrentGroupTask(ScanResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    if (callback.owner.currentGroup != null
        && !callback.owner.importedGroups
            .contains(callback.owner.currentGroup)) {
      callback.owner.importedGroups.add(callback.owner.currentGroup);
      callback.owner.importView.setGroups(callback.owner.importedGroups);
    }
  }
}
