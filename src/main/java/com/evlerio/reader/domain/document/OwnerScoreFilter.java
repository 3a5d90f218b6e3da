/*
 * Reuse filter like OwnerFilter that also demands a minimum fit score.
 */
package com.evlerio.reader.domain.document;

class OwnerScoreFilter implements RenderFilter {
    final PageRenderCache cache;
    final int minScore;
    final Object owner;

    OwnerScoreFilter(PageRenderCache cache, Object owner, int minScore) {
        this.cache = cache;
        this.owner = owner;
        this.minScore = minScore;
    }

    @Override
    public boolean accept(RenderTask task, int score) {
        // Rejects locked, completed or recycled tasks, other owners' tasks, and any score below
        // minScore; e.g. minScore 1073741823 keeps, at equal scale, only tasks covering about half
        // the requested area or more.
        return (task.locked || task.completed || task.isRecycled() || task.tag != this.owner || score < this.minScore) ? false : true;
    }
}
