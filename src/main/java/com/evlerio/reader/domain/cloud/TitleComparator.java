/*
 * Orders cloud books by title using the supplied Collator, so the ordering follows that collator's
 * locale-specific rules rather than plain string order.
 */
package com.evlerio.reader.domain.cloud;

import java.text.Collator;
import java.util.Comparator;

class TitleComparator implements Comparator<DkCloudBook> {
    final Collator collator;
    final Object strategy;

    TitleComparator(Object bookSortStrategy, Collator collator) {
        this.strategy = bookSortStrategy;
        this.collator = collator;
    }

    @Override
    public int compare(DkCloudBook dkCloudBook, DkCloudBook dkCloudBook2) {
        return this.collator.compare(dkCloudBook.getTitle(), dkCloudBook2.getTitle());
    }
}
