/*
 * Orders cloud note book infos newest first by last date, so NotesSyncSession can sort the merged
 * list before caching it.
 */
package com.evlerio.reader.domain.cloud;

import java.util.Comparator;

class BookInfoDateComparator implements Comparator {
    BookInfoDateComparator() {
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareByLastDate((DkCloudNoteBookInfo) o1, (DkCloudNoteBookInfo) o2);
    }

    public int compareByLastDate(DkCloudNoteBookInfo lhs, DkCloudNoteBookInfo rhs) {
        // The arguments are swapped, so a later last date sorts ahead of an earlier one.
        return rhs.getLastDate().compareTo(lhs.getLastDate());
    }
}
