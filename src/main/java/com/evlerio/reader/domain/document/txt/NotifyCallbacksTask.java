/*
 * Tells every registered page drawable that the owner's document changed, unless the owner is
 * closed, and then releases the content source it holds.
 */
package com.evlerio.reader.domain.document.txt;

import com.evlerio.reader.domain.document.PageDrawable;

import java.util.Iterator;

class NotifyCallbacksTask implements Runnable {
  NotifyCallbacksTask(TxtParser owner, ContentSource callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public void run() {
    if (!this.owner.closed) {
      Iterator iterator = this.owner.pageDrawables.iterator();

      while(iterator.hasNext()) {
        PageDrawable drawable = (PageDrawable)iterator.next();
        assert drawable != null;

        drawable.onDocumentChanged(this.owner);
      }
    }

    // The release happens whether or not the owner was closed.
    this.callback.release();
  }

  final ContentSource callback;
  final TxtParser owner;
}
