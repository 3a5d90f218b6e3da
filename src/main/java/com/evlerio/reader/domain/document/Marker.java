/*
 * A link target with no members of its own, used to tag a kind of target.
 */
package com.evlerio.reader.domain.document;

public interface Marker extends LinkTarget {
}
