/*
 * Abstract PageLayout subtype for this package that adds no members.
 */
package com.evlerio.reader.domain.document.sbk;

import com.evlerio.reader.domain.document.PageLayout;

public abstract class SbkBlockBase extends PageLayout {
}
