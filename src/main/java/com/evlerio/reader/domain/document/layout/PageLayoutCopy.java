/*
 * Concrete PageLayout2 whose copy() builds a new instance through the copy constructor, which
 * leaves all field copying to the superclass.
 */
package com.evlerio.reader.domain.document.layout;

import com.evlerio.reader.domain.document.PageLayout2;

public class PageLayoutCopy extends PageLayout2 {
    public PageLayoutCopy() {
        super();
    }

    public PageLayoutCopy(PageLayoutCopy layout) {
        super(layout);
    }

    @Override
    public PageLayout2 copy() {
        return new PageLayoutCopy(this);
    }
}
