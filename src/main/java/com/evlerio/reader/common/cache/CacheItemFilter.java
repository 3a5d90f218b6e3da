package com.evlerio.reader.common.cache;

import com.evlerio.core.collections.ItemFilter;

/**
 * An item filter that can also say itself as a query condition.
 */
public interface CacheItemFilter extends ItemFilter {
    QueryCondition getQueryCondition();
}
