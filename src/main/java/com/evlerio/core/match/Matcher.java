/*
 * Predicate deciding whether a given item matches.
 */
package com.evlerio.core.match;

public interface Matcher {
    boolean matches(Object item);
}
