/*
 * Orders comments newest first by involvedTime, in memory through compare and in storage through a
 * descending sort on the involved_time column.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.cache.ItemComparator;
import com.evlerio.reader.common.cache.SortOption;
import com.evlerio.reader.common.webservices.evlerio.UserInvolvedComment;

class InvolvedTimeComparator implements ItemComparator {
    InvolvedTimeComparator() {
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compareInvolvedTime((UserInvolvedComment) obj, (UserInvolvedComment) obj2);
    }

    public int compareInvolvedTime(UserInvolvedComment bookCondition, UserInvolvedComment bookCondition2) {
        // Compares without subtracting, so large longs cannot overflow, then negates. Times 5 and
        // 9 give -1, which becomes 1, so the comment at 9 sorts first.
        return (bookCondition.involvedTime < bookCondition2.involvedTime ? -1 : bookCondition.involvedTime > bookCondition2.involvedTime ? 1 : 0) * -1;
    }

    @Override
    public SortOption[] toSortOptions() {
        return new SortOption[]{new SortOption("involved_time", false)};
    }
}
