/*
 * Forwards page open and close events to the owner's viewport when one is set; the viewport
 * receives a null page and the owner rather than the received page and layout.
 */
package com.evlerio.reader.domain.document.txt;

import com.evlerio.reader.domain.document.Page;
import com.evlerio.reader.domain.document.PageLayout;
import com.evlerio.reader.domain.document.PageStateListener;

class ReaderStateListener implements PageStateListener {
  ReaderStateListener(PageLoadCallback reader) {
    this.reader = reader;
  }

  @Override
  public void onPageOpened(Page page, PageLayout layout) {
    if (this.reader.owner.viewport != null) {
      this.reader.owner.viewport.onPageOpened(null, this.reader.owner);
    }

  }

  @Override
  public void onPageClosed(Page page, PageLayout layout) {
    if (this.reader.owner.viewport != null) {
      this.reader.owner.viewport.onPageClosed(null, this.reader.owner);
    }

  }

  final PageLoadCallback reader;
}
