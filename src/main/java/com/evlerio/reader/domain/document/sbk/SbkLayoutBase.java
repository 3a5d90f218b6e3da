package com.evlerio.reader.domain.document.sbk;

import com.evlerio.reader.domain.document.Anchor;
import com.evlerio.reader.domain.document.RenderKey;

/**
 * Exposes start and end pages as the render key's anchors, so an anchor is only as available as
 * its page result.
 */
public abstract class SbkLayoutBase extends RenderKey {
    public abstract SbkPage getStartResult();

    public abstract SbkPage getEndResult();

    @Override
    public Anchor getStartAnchor() {
        return getStartResult();
    }

    @Override
    public Anchor getEndAnchor() {
        return getEndResult();
    }
}
