/*
 * Body of the render cache's worker thread; run hands control to PageRenderCache.runWorker, which
 * loops until shutdown.
 */
package com.evlerio.reader.domain.document;

class CacheWorker implements Runnable {
    final PageRenderCache cache;

    CacheWorker(PageRenderCache cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        this.cache.runWorker();
    }
}
