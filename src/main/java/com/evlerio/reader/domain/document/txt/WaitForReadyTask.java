/*
 * Waits until the owner is loaded, its loader is complete, or its source is closed or loading,
 * then posts the follow-up step.
 */
package com.evlerio.reader.domain.document.txt;

import com.evlerio.core.sys.TaskRunner2;

import java.util.concurrent.TimeUnit;

class WaitForReadyTask implements Runnable {
  WaitForReadyTask(DoubleTxtPage owner, Runnable finishAction, Runnable cancelAction) {
    this.owner = owner;
    this.finishAction = finishAction;
    this.cancelAction = cancelAction;
  }

  @Override
  public void run() {
    while(!this.owner.loaded && !this.owner.loader.isComplete() && !this.owner.source.closed && !this.owner.source.isLoading()) {
      try {
        // Waking at least once a second rechecks all four conditions even if the latch is never
        // released; interruptions are ignored and the loop goes on.
        this.owner.loadLatch.await(1L, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
        ;
      }
    }

    TaskRunner2.post(new PostWaitTask(this));
  }

  final Runnable cancelAction;
  final Runnable finishAction;
  final DoubleTxtPage owner;
}
