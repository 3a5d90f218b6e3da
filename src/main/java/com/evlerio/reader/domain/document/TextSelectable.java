package com.evlerio.reader.domain.document;

/**
 * A laid-out page whose text can be selected; it tells whether it stands in for a chapter not yet
 * there (a placeholder) or for one that failed to load (broken).
 */
public interface TextSelectable {

    boolean isPlaceholderPage();

    boolean isBrokenPage();
}
