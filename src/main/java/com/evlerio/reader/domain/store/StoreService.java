package com.evlerio.reader.domain.store;

/**
 * The store's book service as the shelf holds it. Only the type is used by the shelf so far;
 * the store's queries belong here.
 */
public class StoreService {
}
