/*
 * Receives scan events. Each group found is prepared and published to the main thread for live
 * display. The final result replaces scannedGroups and starts sorting, while any error other than
 * OK or CANCELED detaches the controller.
 */
package com.evlerio.reader.ui.bookshelf;

import com.evlerio.core.sys.TaskRunner2;

import java.util.Iterator;
import java.util.List;

class ScanResultCallback implements ScanListener {

  final ImportFileActivityView owner;

  ScanResultCallback(ImportFileActivityView owner) {
    this.owner = owner;
  }

  @Override
  public void onGroupFound(ImportedFileGroup group) {
    owner.currentGroup = owner.prepareGroup(group);
    TaskRunner2.runOnMainThread(new AddCurrentGroupTask(this));
  }

  @Override
  public void onScanFinished(List scannedGroups, FileScanTask.ErrorCode error) {
    if (error == FileScanTask.ErrorCode.OK || error == FileScanTask.ErrorCode.CANCELED) {
      owner.scannedGroups.clear();
      owner.scannedGroups = scannedGroups;
      new SortGroupsTask(owner).execute(new String[0]);

      // Recounted from the new list; ImportDataSourceImpl reports this total for the header once
      // sorting ends.
      owner.totalFileCount = 0;
      for (Iterator iterator = owner.scannedGroups.iterator(); iterator.hasNext();) {
        ImportedFileGroup scannedGroup = (ImportedFileGroup) iterator.next();
        owner.totalFileCount += scannedGroup.getFileCount();
      }

      return;
    } else {
      owner.requestDetach();
      return;
    }
  }
}
