package com.evlerio.reader.common.webservices.evlerio;

/**
 * One item of a store list (a book, a serial, a task, an offer).
 */
public class DkStoreItemInfo extends DkStoreBaseInfo {
}
