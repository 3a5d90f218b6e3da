/*
 * Refreshes both pages once the owner's loader is complete; before that, attaches the owner's
 * callback to both pages and invalidates the owner.
 */
package com.evlerio.reader.domain.document.txt;

class RefreshTask implements Runnable {
  RefreshTask(PageLoadCallback reader) {
    this.reader = reader;
  }

  @Override
  public void run() {
    if (this.reader.owner.loader.isComplete()) {
      this.reader.owner.leftPage.refresh();
      this.reader.owner.rightPage.refresh();
    } else {
      this.reader.owner.leftPage.setCallback(this.reader.owner.callback);
      this.reader.owner.rightPage.setCallback(this.reader.owner.callback);
      this.reader.owner.invalidateSelf();
    }

  }

  final PageLoadCallback reader;
}
