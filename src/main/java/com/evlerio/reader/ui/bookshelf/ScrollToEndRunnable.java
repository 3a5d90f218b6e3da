/*
 * Scrolls the path gallery so its right edge is in view, targeting content width minus visible
 * width.
 */
package com.evlerio.reader.ui.bookshelf;

class ScrollToEndRunnable implements Runnable {

  final PathGalleryView owner;

  ScrollToEndRunnable(PathGalleryView owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.scrollSmoothlyTo(owner.getContentWidth() - owner.getWidth(), 0, 0, null, null);
  }
}
