/*
 * Callbacks reporting a layout task's start, completion and failure.
 */
package com.evlerio.reader.domain.document.txt;

interface LayoutListener {
  public void onLayoutStarted(LayoutTask task);

  public void onLayoutFinished(LayoutTask task);

  public void onLayoutFailed(LayoutTask task);
}
