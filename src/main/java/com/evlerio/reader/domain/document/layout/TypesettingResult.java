/*
 * Empty PageHolderBase subclass that adds no fields or behavior.
 */
package com.evlerio.reader.domain.document.layout;

import com.evlerio.reader.domain.document.PageHolderBase;

public class TypesettingResult extends PageHolderBase {
}
