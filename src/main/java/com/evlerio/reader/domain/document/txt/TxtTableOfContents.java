/*
 * Chapter navigator for a text book: loadToc fills the chapters once, either from the parser's
 * cache store or by building them from the book and saving them, and then passes their offsets to
 * the book. findSection maps a position to the chapter whose start matches it, falling back to the
 * first chapter.
 */
package com.evlerio.reader.domain.document.txt;

import com.evlerio.kernel.txtlib.DktBook;
import com.evlerio.reader.domain.document.DocPosition;
import com.evlerio.reader.domain.document.DocumentPosition;
import com.evlerio.reader.domain.document.Navigator;
import com.evlerio.reader.domain.document.Section;

class TxtTableOfContents extends Navigator {
  TxtTableOfContents(TxtParser owner) {
    this.title = "";
    this.chapters = null;
    this.owner = owner;
  }

  @Override
  public String getTitle() {
    return this.title;
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
  }

  @Override
  public Section[] getSections() {
    return this.chapters;
  }

  /**
   * This throws until loadToc has filled the chapters, which start as null.
   */
  @Override
  public int getSectionCount() {
    return this.chapters.length;
  }

  @Override
  public Section findSection(DocumentPosition position) {
    Object none = null;
    TxtChapter chapter;
    // Positions outside the owner or not valid yield null; so does a position that is neither a
    // TxtPosition nor an AbstractTxtSection, or an empty chapter list.
    if (this.owner.containsPosition(position) && position.isValid()) {
      TxtPosition txtPosition = null;
      if (position instanceof TxtPosition) {
        txtPosition = (TxtPosition)position;
      } else if (position instanceof AbstractTxtSection) {
        txtPosition = ((AbstractTxtSection)position).getPosition();
      }

      chapter = (TxtChapter)none;
      if (txtPosition != null) {
        chapter = (TxtChapter)none;
        if (this.chapters.length >= 1) {
          chapter = (TxtChapter) this.search(this.chapters, txtPosition);
          // With no matching chapter, the first chapter is returned instead of null.
          if (chapter == null) {
            chapter = this.chapters[0];
          }
        }
      }
    } else {
      chapter = null;
    }

    return chapter;
  }

  @Override
  protected boolean matches(Section section, DocPosition position) {
    // A section matches when its start position contains the given one.
    return section.getStartPosition().contains(position);
  }

  void loadToc(DktBook book) {
    int first = 0;
    TxtContentEntryData[] entries;
    long[] offsets;
    int index;
    // Later calls do nothing once the chapters are set.
    if (this.chapters == null) {
      entries = this.owner.cacheStore.loadToc(this.owner);
      if (entries != null) {
        TxtChapter[] cached = new TxtChapter[entries.length];
        int chapterStart = 0;

        for(index = 0; index < cached.length; ++index) {
          TxtParser parser = this.owner;
          TxtContentEntryData entry = entries[index];
          int contentOffset = entries[index].mContentOffset;
          cached[index] = new TxtChapter(parser, index, chapterStart, entry.mTitle, TxtParser.toPosition((long)contentOffset));
          // Each chapter's running start is the previous start plus that chapter's length plus
          // one: lengths 5 and 7 give starts 0, 6 and 14.
          chapterStart += cached[index].getLength() + 1;
        }

        this.chapters = cached;
      } else {
        this.chapters = this.buildChapters(book);
        entries = new TxtContentEntryData[this.chapters.length];

        for(index = 0; index < entries.length; ++index) {
          entries[index] = new TxtContentEntryData();
          TxtContentEntryData entry = entries[index];
          TxtChapter[] built = this.chapters;
          entry.mTitle = built[index].getTitle();
          // The cache keeps offsets as int, so the long offset is narrowed here.
          entries[index].mContentOffset = (int) ((TxtPosition) built[index].getStartPosition()).getOffset();
        }

        this.owner.cacheStore.saveToc(this.owner, entries);
      }

      offsets = new long[entries.length];

      for(index = first; index < offsets.length; ++index) {
        offsets[index] = (long)entries[index].mContentOffset;
      }

      // Both branches hand the offsets to the book, so its table matches the chapters.
      book.setToc(offsets);
    }

  }

  private TxtChapter[] buildChapters(DktBook book) {
    // Each title is read from the book at that chapter's offset.
    long[] toc = book.getToc();
    TxtChapter[] result = new TxtChapter[toc.length];
    int chapterStart = 0;

    for(int index = 0; index < result.length; ++index) {
      TxtParser parser = this.owner;
      long offset = toc[index];
      String chapterTitle = book.getChapterTitle(offset);
      long position = toc[index];
      result[index] = new TxtChapter(parser, index, chapterStart, chapterTitle, TxtParser.toPosition(position));
      chapterStart += result[index].getLength() + 1;
    }

    return result;
  }

  private TxtChapter[] chapters;
  final TxtParser owner;
  private String title;
}
