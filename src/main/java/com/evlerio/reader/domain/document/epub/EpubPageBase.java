/*
 * Abstract page layout that also exposes lists of headings and links.
 */
package com.evlerio.reader.domain.document.epub;

import java.util.List;

import com.evlerio.reader.domain.document.PageLayout;

public abstract class EpubPageBase extends PageLayout {
    public abstract List getHeadings();

    public abstract List getLinks();
}
