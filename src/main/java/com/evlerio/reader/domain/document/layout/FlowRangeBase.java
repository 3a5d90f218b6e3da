/*
 * Empty PageLayout subclass that adds no members of its own.
 */
package com.evlerio.reader.domain.document.layout;

import com.evlerio.reader.domain.document.PageLayout;

public abstract class FlowRangeBase extends PageLayout {
}
