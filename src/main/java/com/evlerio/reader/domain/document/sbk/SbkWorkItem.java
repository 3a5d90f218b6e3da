package com.evlerio.reader.domain.document.sbk;

/**
 * A page request of a typesetting: the page, what was worked out for it, and who waits for it.
 */
class SbkWorkItem {
    final SbkPendingResult page;
    final SbkLayoutResult result;
    final SbkLayoutListener listener;

    SbkWorkItem(SbkPendingResult page, SbkLayoutListener listener) {
        this.page = page;
        // Each request gets its own result, which reads cancellation through the page's context.
        this.result = new SbkLayoutResult(page);
        this.listener = listener;
    }
}
