/*
 * Controller for the import screen. It creates the ImportView and, the first time it becomes
 * active, starts a FileScanTask over the device's storage directories. ScanResultCallback pushes
 * each group it finds through prepareGroup into importedGroups for live display. At the end of the
 * scan it stores the full list in scannedGroups, which SortGroupsTask prepares and sorts off the
 * main thread before ImportView reloads it through ImportDataSourceImpl. Group and file statuses
 * depend on whether each path is already on the bookshelf.
 */
package com.evlerio.reader.ui.bookshelf;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ControllerContext;
import com.evlerio.core.io.StorageUtils;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.ui.feature.ReaderUiFeature;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ImportFileActivityView extends Controller {

  /**
   * Sum of file counts from the finished scan; refreshGroups shows it in the header.
   */
  int totalFileCount = 0;
  /**
   * Hand-off slot between the scan callback and AddCurrentGroupTask, which reads it later on the
   * main thread.
   */
  ImportedFileGroup currentGroup = null;
  List importedGroups = new LinkedList();
  List scannedGroups = new LinkedList();

  private final Comparator groupComparator;
  ImportView importView;

  public ImportFileActivityView(ControllerContext context, Runnable confirmTask) {
    super(context);
    groupComparator = new FileInfoNameComparator(this);

    importView = new ImportView(getContext(), createDataSource(), confirmTask);
    setContentView(importView);
  }

  private void startScan() {
    final FileScanTask task = new FileScanTask();
    // Emptied before each scan so the live list holds only groups from this run.
    importedGroups.clear();
    task.prepare(getContext(), new ScanResultCallback(this),
        (File[]) StorageUtils.getStorageDirectories(getContext()).toArray(
        new File[0]));
    task.execute(new String[0]);
  }

  @Override
  protected void onActive(boolean first) {
    super.onActive(first);
    ((ReaderUiFeature) getContext().queryFeature(
        ReaderUiFeature.class))
        .onSubViewActive();

    // Scanning starts only on the first activation; later activations keep the earlier results.
    if (first) {
      startScan();
    }
  }

  @Override
  protected void onDeactive() {
    super.onDeactive();
    ((ReaderUiFeature) getContext().queryFeature(
        ReaderUiFeature.class))
        .onSubViewDeactive();
  }

  private ImportDataSource createDataSource() {
    return new ImportDataSourceImpl(this);
  }

  void sortGroups(List scannedGroups) {
    if (scannedGroups == null) {
      return;
    }

    if (scannedGroups.size() == 0) {
      return;
    }

    // Each group is prepared first, which also sorts its files. The groups are then ordered with
    // the same comparator.
    Iterator iterator = scannedGroups.iterator();
    while (iterator.hasNext()) {
      ImportedFileGroup group = (ImportedFileGroup) iterator.next();
      prepareGroup(group);
    }
    Collections.sort(scannedGroups, groupComparator);
  }

  // Marks files already on the bookshelf as imported; a group stays imported
  // only while none of its files is missing from the bookshelf.
  ImportedFileGroup prepareGroup(ImportedFileGroup group) {
    if (group != null) {
      group.setStatus(ImportedFileInfo.FileStatus.IMPORTED);
      List fileInfos = group.getFiles();
      for (Iterator iterator = fileInfos.iterator(); iterator.hasNext();) {
        ImportedFileInfo fileInfo = (ImportedFileInfo) iterator.next();
        if (BookshelfHolder.get()
            .findBookByPath(fileInfo.getFilePath()) == null) {
          fileInfo.setStatus(ImportedFileInfo.FileStatus.UNSELECTED);
          group.setStatus(ImportedFileInfo.FileStatus.UNSELECTED);
          continue;
        }
        fileInfo.setStatus(ImportedFileInfo.FileStatus.IMPORTED);
      }

      Collections.sort(fileInfos, groupComparator);
    }

    return group;
  }

}
