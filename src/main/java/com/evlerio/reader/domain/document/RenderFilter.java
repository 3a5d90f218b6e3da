package com.evlerio.reader.domain.document;

/**
 * Decides whether a candidate task may be reused, given its match score.
 */
interface RenderFilter {
    boolean accept(RenderTask renderTask, int score);
}
