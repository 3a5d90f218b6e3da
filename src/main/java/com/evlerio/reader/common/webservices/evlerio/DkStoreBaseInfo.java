package com.evlerio.reader.common.webservices.evlerio;

/**
 * Base of the plain data holders that the store service fills from its answers.
 */
public class DkStoreBaseInfo {
}
