/*
 * Orders ImportedFileInfo entries by name with a Collator built for the Chinese locale, so names
 * follow that locale's collation rules rather than raw character codes; compare casts both
 * arguments.
 */
package com.evlerio.reader.ui.bookshelf;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

class FileInfoNameComparator implements Comparator {

  final ImportFileActivityView owner;
  private Collator collator;

  FileInfoNameComparator(ImportFileActivityView owner) {
    this.owner = owner;
    collator = Collator.getInstance(Locale.CHINESE);
  }

  @Override
  public int compare(Object o1, Object o2) {
    return compareByName((ImportedFileInfo) o1,
        (ImportedFileInfo) o2);
  }

  public int compareByName(ImportedFileInfo o1, ImportedFileInfo o2) {
    return collator.compare(o1.getName(), o2.getName());
  }
}
