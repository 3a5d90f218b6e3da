/*
 * After waiting ends, finishes at once if the owner has stopped loading; otherwise prepares the
 * left page, chaining the right page through ApplyLayoutTask.
 */
package com.evlerio.reader.domain.document.txt;

class PostWaitTask implements Runnable {
  PostWaitTask(WaitForReadyTask waitTask) {
    this.waitTask = waitTask;
  }

  @Override
  public void run() {
    if (!this.waitTask.owner.isLoading()) {
      this.waitTask.finishAction.run();
    } else {
      this.waitTask.owner.leftPage.prepare(new ApplyLayoutTask(this), this.waitTask.finishAction);
    }

  }

  final WaitForReadyTask waitTask;
}
