/*
 * An empty class with no fields or methods.
 */
package com.evlerio.reader.domain.micloud;

class MiCloudPlaceholder {
}
