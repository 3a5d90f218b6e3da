/*
 * Orders pairs by name with case-sensitive String.compareTo, so uppercase names sort before
 * lowercase; Collections.sort is stable, so pairs sharing a name keep their order.
 */
package com.evlerio.reader.domain.ads;

import java.util.Comparator;

import org.apache.http.NameValuePair;

class NameValueComparator implements Comparator {

    final AdFetchSession session;

    NameValueComparator(AdFetchSession session) {
        this.session = session;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return this.compareByName((NameValuePair) lhs, (NameValuePair) rhs);
    }

    public int compareByName(NameValuePair arg1, NameValuePair arg2) {
        return arg1.getName().compareTo(arg2.getName());
    }
}
