package com.evlerio.reader.domain.document.layout;

import com.evlerio.reader.domain.document.Anchor;
import com.evlerio.reader.domain.document.RenderKey;

/**
 * A render key spanning two flow positions, exposed as its start and end anchors.
 */
public abstract class FlowRange extends RenderKey {
    @Override
    public Anchor startAnchor() {
        return start();
    }

    @Override
    public Anchor endAnchor() {
        return end();
    }

    public abstract FlowPosition start();

    public abstract FlowPosition end();
}
