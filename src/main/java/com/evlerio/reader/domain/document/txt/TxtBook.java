/*
 * Reference-counted content source over a native text book: it resolves the file from the info
 * URI, loads the table of contents at construction and closes the book when the last reference is
 * released. Frame lookups go to an empty source and navigation goes to the chapter table.
 */
package com.evlerio.reader.domain.document.txt;

import android.net.Uri;

import com.evlerio.core.diagnostic.Debugger;
import com.evlerio.kernel.txtlib.DktBook;
import com.evlerio.reader.domain.document.FrameSource;
import com.evlerio.reader.domain.document.Navigator;
import com.evlerio.reader.domain.document.PageHolderBase;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

class TxtBook extends ContentSource {
  public TxtBook(TxtParser owner, TxtInfo info, DktBook dktBook) {
    this.owner = owner;
    // The count starts at one for the creator's reference; each acquire needs a matching release.
    this.refCount = new AtomicInteger(1);
    this.emptySource = new NullContentSource(owner);
    this.info = info;
    this.file = new File(Uri.parse(this.info.uri).getPath());
    // The length is measured once here; File.length gives zero if the file is missing.
    this.fileLength = this.file.length();
    this.dktBook = dktBook;
    this.toc = new TxtTableOfContents(owner);
    this.toc.loadToc(this.dktBook);
  }

  /**
   * Two objects are equal when both are TxtBooks wrapping the very same book object.
   */
  @Override
  public boolean equals(Object other) {
    boolean same;
    if (this != other) {
      if (other == null || this.getClass() != other.getClass()) {
        same = false;
      } else if (this.dktBook != ((TxtBook)other).dktBook) {
        same = false;
      } else {
        same = true;
      }
    } else {
      same = true;
    }

    return same;
  }

  @Override
  public File getFile() {
    return this.file;
  }

  @Override
  public long getLength() {
    return this.fileLength;
  }

  @Override
  public DktBook getBook() {
    return this.dktBook;
  }

  @Override
  public PageHolderBase getPageHolder() {
    return this.info;
  }

  public TxtTableOfContents getToc() {
    return this.toc;
  }

  @Override
  public Navigator getNavigator() {
    return this.getToc();
  }

  @Override
  public FrameSource getFrameSource() {
    return this.emptySource;
  }

  @Override
  public void acquire() {
    // The count must still be positive, so a book already closed at zero cannot be revived.
    Debugger.get().assertTrue(this.refCount.get() > 0);
    this.refCount.incrementAndGet();
  }

  @Override
  public void release() {
    Debugger.get().assertTrue(this.refCount.get() > 0);
    // Only the release that brings the count to zero closes the book.
    if (this.refCount.decrementAndGet() == 0) {
      this.dktBook.close();
    }

  }

  private final DktBook dktBook;
  private final File file;
  private final long fileLength;
  private final TxtInfo info;
  private final TxtTableOfContents toc;
  final TxtParser owner;
  private final NullContentSource emptySource;
  private final AtomicInteger refCount;
}
