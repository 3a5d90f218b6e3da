/*
 * PageLayout2 subtype whose copy uses the copy constructor, so the copy stays an SbkRenderable.
 */
package com.evlerio.reader.domain.document.sbk;

import com.evlerio.reader.domain.document.PageLayout2;

public class SbkRenderable extends PageLayout2 {

    public SbkRenderable() {
    }

    public SbkRenderable(SbkRenderable other) {
        super(other);
    }

    @Override
    public PageLayout2 copy() {
        return new SbkRenderable(this);
    }
}
