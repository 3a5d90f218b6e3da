/*
 * Empty abstract base type that declares no state or behavior.
 */
package com.evlerio.reader.common.cache;

public abstract class CacheBase {
}
