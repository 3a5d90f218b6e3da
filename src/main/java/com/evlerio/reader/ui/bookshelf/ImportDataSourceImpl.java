/*
 * Exposes the controller's totalFileCount and scannedGroups to ImportView. Both are read at call
 * time, so refreshGroups sees whatever the last scan stored, including a null list.
 */
package com.evlerio.reader.ui.bookshelf;

import java.util.List;

class ImportDataSourceImpl implements ImportDataSource {

  final ImportFileActivityView owner;

  ImportDataSourceImpl(ImportFileActivityView owner) {
    this.owner = owner;
  }

  @Override
  public int getTotalCount() {
    return owner.totalFileCount;
  }

  @Override
  public List getGroups() {
    if (owner.scannedGroups == null) {
      return null;
    } else {
      return owner.scannedGroups;
    }
  }
}
