/*
 * Layout-loading document task that exposes its loaded content source and reports, from the
 * owner's queue of layout listeners, whether it can be cancelled.
 */
package com.evlerio.reader.domain.document.txt;

import com.evlerio.core.sys.ThreadUtils;
import com.evlerio.reader.domain.document.LayoutProgressListener;

import java.util.Iterator;
import java.util.concurrent.Semaphore;

class LayoutLoadTask extends TextDocument {
  public LayoutLoadTask(TxtParser owner, TxtInfo info, LayoutData layoutData, Semaphore semaphore) {
    super(info, layoutData, semaphore);
    this.result = null;
    this.owner = owner;
  }

  /**
   * Cancelable only when not yet cancelled, already started, and some listener queued before this
   * task is running on the calling thread; the check holds the owner's lock so the listener list
   * cannot change during the walk.
   */
  @Override
  public boolean isCancelable() {
    boolean cancelable = false;
    if (this.cancelled) {
      return false;
    } else {
      synchronized(this.owner) {
        if (this.started) {
          Thread current = ThreadUtils.currentThread();
          Iterator iterator = this.owner.layoutListeners.iterator();

          // Only tasks queued ahead of this one are checked against the current thread.
          while(true) {
            if (!iterator.hasNext()) {
              break;
            }

            LayoutProgressListener listener = (LayoutProgressListener)iterator.next();
            if (listener == this) {
              break;
            }

            if (listener.isRunningOn(current)) {
              cancelable = true;
              break;
            }
          }

          return cancelable;
        }
      }

      return false;
    }
  }

  @Override
  public ContentSource getSource() {
    return this.result;
  }

  /**
   * Fails on a null result until the content source has been assigned.
   */
  @Override
  public long getSize() {
    return this.result.getLength();
  }

  ContentSource result;
  final TxtParser owner;
}
