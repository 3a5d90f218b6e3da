package com.evlerio.reader.domain.document;

import java.util.List;

/**
 * A laid-out page of a document, as the reading view shows it.
 */
public abstract class PageLayout {
    /** The views shown over the page (media, galleries and the like). */
    public abstract List getOverlays();
}
