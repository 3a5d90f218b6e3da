/*
 * Frame source with no frames, returned by TxtBook: no anchor is found, the count is zero and
 * every frame is null, with count and frame lookups asserting that the owner is open.
 */
package com.evlerio.reader.domain.document.txt;

import com.evlerio.core.diagnostic.Debugger;
import com.evlerio.reader.domain.document.Anchor;
import com.evlerio.reader.domain.document.Frame;
import com.evlerio.reader.domain.document.FrameSource;

class NullContentSource extends FrameSource {
  NullContentSource(TxtParser owner) {
    this.owner = owner;
  }

  @Override
  public int indexOf(Anchor anchor) {
    return -1;
  }

  @Override
  public int getCount() {
    Debugger.get().assertTrue(this.owner.isOpen());
    return 0;
  }

  @Override
  public Frame getFrame(int index) {
    Debugger.get().assertTrue(this.owner.isOpen());
    return null;
  }

  final TxtParser owner;
}
