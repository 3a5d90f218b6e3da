/*
 * Reuse filter for PageRenderCache that matches tasks by owner tag.
 */
package com.evlerio.reader.domain.document;

class OwnerFilter implements RenderFilter {
    final PageRenderCache cache;
    final Object owner;

    OwnerFilter(PageRenderCache cache, Object owner) {
        this.cache = cache;
        this.owner = owner;
    }

    @Override
    public boolean accept(RenderTask task, int score) {
        // Only an unlocked, unfinished, unrecycled task whose tag is the very same object as owner
        // passes; the score is ignored.
        return (task.locked || task.completed || task.isRecycled() || task.tag != this.owner) ? false : true;
    }
}
