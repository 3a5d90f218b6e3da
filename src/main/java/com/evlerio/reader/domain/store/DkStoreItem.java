/*
 * Serializable base type for store items, such as item details; it declares no members.
 */
package com.evlerio.reader.domain.store;

import java.io.Serializable;

public class DkStoreItem implements Serializable {
}
