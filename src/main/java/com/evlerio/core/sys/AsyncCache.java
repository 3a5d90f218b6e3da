package com.evlerio.core.sys;

/**
 * Cache of results that background tasks produce (bitmap tiles and the like). Written by the UI
 * part with only what {@code ViewUtils} needs; the core part adds the members its users call.
 */
public class AsyncCache {
}
