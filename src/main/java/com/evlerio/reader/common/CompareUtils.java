package com.evlerio.reader.common;

/** Comparisons that take null. */
public final class CompareUtils {
    private CompareUtils() {
    }

    /** Both null, or equal. */
    public static boolean areEqual(Object a, Object b) {
        // Uses a's equals, so an asymmetric equals can make areEqual(a, b) differ from areEqual(b,
        // a).
        return a == null ? b == null : a.equals(b);
    }
}
