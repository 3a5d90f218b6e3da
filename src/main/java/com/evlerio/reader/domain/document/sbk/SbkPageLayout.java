package com.evlerio.reader.domain.document.sbk;

import com.evlerio.reader.domain.document.PageProvider;
import com.evlerio.reader.domain.document.PageRenderCache;

import java.util.Collections;
import java.util.List;

/**
 * The layout of one page of a serial book. It asks its typesetting for the page and tells the
 * provider once the page is laid out, or let go when the typesetting was dropped.
 */
public class SbkPageLayout extends SbkBlockBase implements SbkLayoutListener {
    private final SbkTypesettingContext context;
    private final PageProvider provider;

    SbkPageLayout(SbkTypesettingContext context, SbkPendingResult page, SbkRenderable style, PageRenderCache renderCache, PageProvider provider) {
        this.context = context;
        this.provider = provider;
        // An already resolved page is reported inside the constructor, with no typesetting
        // request.
        if (page.isResolved()) {
            provider.onPageLayoutReady(context.document, this);
        } else {
            // Otherwise the page is queued with this layout as listener, and it is reported from
            // the callbacks below.
            context.layoutPage(page, this);
        }
    }

    @Override
    public void onCompleted(SbkLayoutResult result) {
        this.provider.onPageLayoutReady(this.context.document, this);
    }

    @Override
    public void onCancelled(SbkLayoutResult result) {
        // When the typesetting was dropped, the layout is released instead of reported ready.
        this.provider.onPageLayoutReleased(this.context.document, this);
    }

    /** A serial book page shows nothing over its content. */
    @Override
    public List getOverlays() {
        return Collections.emptyList();
    }
}
