/*
 * Orders note books in reverse of the natural order of their last dates, because the second
 * argument's date is compared to the first's.
 */
package com.evlerio.reader.domain.cloud;

import java.util.Comparator;

final class NoteBookLastDateComparator implements Comparator<DkCloudNoteBookInfo> {
    NoteBookLastDateComparator() {
    }

    @Override
    public final int compare(DkCloudNoteBookInfo dkCloudNoteBookInfo, DkCloudNoteBookInfo dkCloudNoteBookInfo2) {
        return dkCloudNoteBookInfo2.getLastDate().compareTo(dkCloudNoteBookInfo.getLastDate());
    }
}
