/*
 * Completion callback for the import; it posts the confirm listener's onDone runnable to the main
 * thread.
 */
package com.evlerio.reader.ui.bookshelf;

import com.evlerio.core.sys.TaskRunner2;

class PostConfirmRunnable implements Runnable {

  final ConfirmClickListener owner;

  PostConfirmRunnable(ConfirmClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    TaskRunner2.postOnMainThread(owner.onDone);
  }
}
