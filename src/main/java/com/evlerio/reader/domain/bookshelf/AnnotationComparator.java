/*
 * Orders cloud annotations by their start position, earliest first, so a list of them can be
 * sorted.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.cloud.DkCloudAnnotation;

import java.util.Comparator;

class AnnotationComparator implements Comparator<DkCloudAnnotation> {
    final Book owner;

    AnnotationComparator(Book book) {
        this.owner = book;
    }

    @Override
    public int compare(DkCloudAnnotation les, DkCloudAnnotation rhs) {
        return compareStartPositions(les, rhs);
    }

    /**
     * Returns -1 when les starts before rhs, 1 when it starts after, and 0 otherwise, so
     * annotations that share a start position compare equal; the owning book is never consulted.
     */
    public int compareStartPositions(DkCloudAnnotation les, DkCloudAnnotation rhs) {
        if (les.getStartPos().isBefore(rhs.getStartPos())) {
            return -1;
        }
        if (les.getStartPos().isAfter(rhs.getStartPos())) {
            return 1;
        }
        return 0;
    }
}
