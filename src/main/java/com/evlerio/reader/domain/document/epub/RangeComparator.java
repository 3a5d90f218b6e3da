/*
 * Orders annotation entries by their EPUB ranges: -1 when the first precedes the second, 1 when it
 * follows, and 0 otherwise. Overlapping ranges therefore count as equal and keep their input order
 * under Collections.sort.
 */
package com.evlerio.reader.domain.document.epub;

import com.evlerio.reader.domain.document.AnnotationEntry;
import com.evlerio.reader.domain.document.DocumentPosition;

import java.util.Comparator;

final class RangeComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        return compareItems((AnnotationEntry) obj, (AnnotationEntry) obj2);
    }

    public int compareItems(AnnotationEntry entry, AnnotationEntry entry2) {
        if (((EpubRange) entry.getRange()).precedes((DocumentPosition) entry2.getRange())) {
            return -1;
        }
        return ((EpubRange) entry.getRange()).follows(entry2.getRange()) ? 1 : 0;
    }
}
