/*
 * Holds the start and end pages of a layout that may still be typesetting. Readers block in
 * awaitReady until setResults publishes the pages, the context goes inactive or stops, or a
 * timeout passes. When the wait ends without pages, the getters return null. A child of an
 * unresolved parent copies the parent's base and sums character offsets, while a resolved parent's
 * start page becomes the child's base.
 */
package com.evlerio.reader.domain.document.sbk;

import com.evlerio.reader.domain.document.Anchor;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class SbkPendingResult extends SbkLayoutBase {
    private final SbkTypesettingContext context;
    /**
     * Read without a lock; setResults assigns both pages before clearing this volatile flag, so a
     * thread that sees false also sees the pages.
     */
    private volatile boolean pending = true;
    private SbkPage startResult = null;
    private SbkPage endResult = null;
    /**
     * Created lazily by the first waiter and guarded by this object's lock.
     */
    private CountDownLatch readyLatch = null;

    /**
     * Non-null only when built from a parent that was still pending.
     */
    protected final SbkPendingResult parent;
    protected final long startPosition;
    protected final long startLine;
    protected final long startColumn;
    protected final long charOffset;

    @Override
    public Anchor getStartAnchor() {
        return getStartResult();
    }

    @Override
    public Anchor getEndAnchor() {
        return getEndResult();
    }

    protected SbkPendingResult(SbkTypesettingContext context,
                               long startPosition, long startLine, long startColumn, long charOffset) {
        this.context = context;
        this.parent = null;
        this.startPosition = startPosition;
        this.startLine = startLine;
        this.startColumn = startColumn;
        this.charOffset = charOffset;
    }

    protected SbkPendingResult(SbkTypesettingContext context, SbkPendingResult parent, long charOffset) {
        assert (context != null);
        assert (parent != null);

        this.context = context;

        // A resolved parent's start result becomes the new base; otherwise offsets are chained to the parent.
        if (parent.isResolved()) {
            this.parent = null;
            // The parent is resolved, so getStartResult returns at once without blocking.
            this.startPosition = parent.getStartResult().getPosition();
            this.startLine = parent.getStartResult().getLine();
            this.startColumn = parent.getStartResult().getColumn();
            this.charOffset = charOffset;
        } else {
            this.parent = parent;
            this.startPosition = this.parent.startPosition;
            this.startLine = this.parent.startLine;
            this.startColumn = this.parent.startColumn;
            // Offsets accumulate along the chain, e.g. a parent offset of 10 plus an argument of 5
            // gives 15.
            this.charOffset = this.parent.charOffset + charOffset;
        }
    }

    public SbkTypesettingContext getContext() {
        return context;
    }

    @Override
    public SbkPage getStartResult() {
        // Null when waiting ended because the context is inactive or stopped.
        return !awaitReady() ? null : this.startResult;
    }

    @Override
    public SbkPage getEndResult() {
        return !awaitReady() ? null : this.endResult;
    }

    @Override
    public boolean isReusable() {
        // Once resolved, always reusable; while pending, only as long as the context is active.
        return pending ? context.active : true;
    }

    @Override
    public boolean isPending() {
        return pending;
    }

    // Blocks until the results are set or the context is no longer active.
    @Override
    public boolean awaitReady() {
        if (pending) {
            synchronized (this) {
                // Rechecked under the lock so a setResults that finished before the latch existed
                // is not missed.
                if (!pending) return true;
                if (readyLatch == null) {
                    readyLatch = new CountDownLatch(1);
                }
            }

            // Timed one-second waits let the loop notice the context becoming inactive or stopped;
            // interrupts are swallowed and the loop continues.
            while (pending && context.active && !context.isStopped()) {
                try {
                    readyLatch.await(1, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                }
            }
        }
        return !pending;
    }

    @Override
    public boolean awaitReady(long timeoutMillis) {
        if (pending) {
            synchronized (this) {
                if (!pending) return true;
                if (readyLatch == null) {
                    readyLatch = new CountDownLatch(1);
                }
            }

            // Waits until the results come, the context stops, or timeoutMillis has passed.
            long start = System.currentTimeMillis();
            do {
                try {
                    // Waits only the time left, clamped at zero, e.g. with a 500 ms timeout and
                    // 200 ms elapsed it waits 300 ms.
                    readyLatch.await(Math.max(0, timeoutMillis - (System.currentTimeMillis() - start)),
                            TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                }
            } while (pending && context.active && !context.isStopped()
                    && System.currentTimeMillis() - start < timeoutMillis);
        }
        return !pending;
    }

    protected void setResults(SbkPage startResult, SbkPage endResult) {
        assert (startResult != null);
        assert (endResult != null);
        assert (pending);

        this.startResult = startResult;
        this.endResult = endResult;
        // Must follow the two assignments so that waiters see the pages once pending is false.
        pending = false;
        synchronized (this) {
            // Releases the waiters only if one created the latch; later callers see pending false
            // instead.
            if (readyLatch != null) readyLatch.countDown();
        }
    }
}
