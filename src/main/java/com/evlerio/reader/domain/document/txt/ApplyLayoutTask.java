/*
 * When invoked by the left page's preparation, prepares the right page using the waiting task's
 * cancel and finish actions.
 */
package com.evlerio.reader.domain.document.txt;

class ApplyLayoutTask implements Runnable {
  ApplyLayoutTask(PostWaitTask postTask) {
    this.postTask = postTask;
  }

  @Override
  public void run() {
    this.postTask.waitTask.owner.rightPage.prepare(this.postTask.waitTask.cancelAction, this.postTask.waitTask.finishAction);
  }

  final PostWaitTask postTask;
}
