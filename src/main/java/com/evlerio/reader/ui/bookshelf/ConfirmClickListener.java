/*
 * Handles the confirm button of the import view. It collects every file marked SELECTED across all
 * groups, turns each path into a File, and hands the list to the ImportFeature found through the
 * view's context. PostConfirmRunnable relays completion by posting onDone to the main thread. With
 * nothing selected, only a toast is shown.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.View;

import com.evlerio.R;
import com.evlerio.core.app.FeatureContexts;
import com.evlerio.reader.ui.general.ToastMaker;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ConfirmClickListener implements android.view.View.OnClickListener {

  final ImportView owner;
  final Runnable onDone;

  ConfirmClickListener(ImportView owner, Runnable runnable) {
    this.owner = owner;
    onDone = runnable;
  }

  @Override
  public void onClick(View v) {
    // The guard uses the running selectedCount kept by ImportView rather than scanning statuses,
    // so that count must stay in step with the SELECTED flags.
    if (owner.selectedCount > 0) {
      List files = new ArrayList();
      Iterator groupIterator = owner.groups.iterator();
      do {
        if (!groupIterator.hasNext()) {
          break;
        }
        ImportedFileGroup group = (ImportedFileGroup) groupIterator.next();
        Iterator fileIterator = group.getFiles()
            .iterator();
        while (fileIterator.hasNext()) {
          ImportedFileInfo fileInfo = (ImportedFileInfo) fileIterator.next();
          if (fileInfo.getStatus() == ImportedFileInfo.FileStatus.SELECTED) {
            File file = new File(fileInfo.getFilePath());
            files.add(file);
          }
        }
      } while (true);
      ImportFeature importFeature = (ImportFeature) FeatureContexts.from(owner.getContext())
          .queryFeature(ImportFeature.class);
      importFeature
          .importFiles(files, new PostConfirmRunnable(this), null
      );
    } else {
      ToastMaker.makeText(owner.getContext(),
          R.string.bookshelf__shared__unselect_any_books, 0)
          .show();
    }
  }
}
