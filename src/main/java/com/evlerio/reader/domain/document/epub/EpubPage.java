/*
 * Page layout that also records a path and a cached flag. copy returns this subclass, so both
 * fields survive copying.
 */
package com.evlerio.reader.domain.document.epub;

import com.evlerio.reader.domain.document.PageLayout2;

public class EpubPage extends PageLayout2 {
    public String path = null;
    public boolean cached = false;

    public EpubPage() {
    }

    public EpubPage(EpubPage source) {
        super(source);
        this.path = source.path;
        this.cached = source.cached;
    }

    @Override
    public PageLayout2 copy() {
        return new EpubPage(this);
    }
}
