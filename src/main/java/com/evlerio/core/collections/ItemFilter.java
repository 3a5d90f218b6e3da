package com.evlerio.core.collections;

/**
 * Decides whether an item belongs in a result.
 */
public interface ItemFilter {
    /**
     * Takes Object, so any cast to the element type happens inside accept.
     */
    boolean accept(Object item);
}
