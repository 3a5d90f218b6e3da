/*
 * A flow range whose start and end positions arrive later from a layout session. Readers block in
 * start(), end() or the await methods until resolve supplies them, the session stops being active,
 * or the session finishes. Each range records the chapter, paragraph and atom position it was
 * requested at, whether that position is anchored, and a page offset from it. A child of an
 * unresolved parent inherits the parent's position and adds its own offset. The latch is created
 * lazily under the lock and counted down once by resolve.
 */
package com.evlerio.reader.domain.document.layout;

import com.evlerio.reader.domain.document.Anchor;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class LazyFlowRange extends FlowRange {
    /**
     * Volatile so waiters see resolve's write without taking the lock; startPos and endPos are
     * written before it is cleared.
     */
    private volatile boolean pending = true;
    private FlowPosition startPos = null;
    private FlowPosition endPos = null;
    /**
     * Created by the first waiter; resolve counts it down only if it exists.
     */
    private CountDownLatch readyLatch = null;

    private final LayoutSession owner;
    protected final LazyFlowRange parent;
    protected final long chapterIndex;
    protected final long paraIndex;
    protected final long atomIndex;
    protected final boolean anchored;
    protected final long pageOffset;

    @Override
    public Anchor startAnchor() {
        return start();
    }

    @Override
    public Anchor endAnchor() {
        return end();
    }

    protected LazyFlowRange(LayoutSession owner,
                         long chapterIndex, long paraIndex, long atomIndex, boolean anchored,
                         long pageOffset) {
        this.owner = owner;
        this.parent = null;
        this.chapterIndex = chapterIndex;
        this.paraIndex = paraIndex;
        this.atomIndex = atomIndex;
        this.anchored = anchored;
        this.pageOffset = pageOffset;
    }

    protected LazyFlowRange(LayoutSession owner, LazyFlowRange parent, long pageOffset) {
        assert owner != null;
        assert parent != null;

        this.owner = owner;

        // A resolved parent gives an anchored start at its actual position with the child's own
        // offset; an unresolved parent is chained, e.g. parent offset 2 plus child offset 3 gives
        // 5 from the parent's position.
        if (parent.isResolved()) {
            this.parent = null;
            this.chapterIndex = parent.start().getChapterIndex();
            this.paraIndex = parent.start().getParaIndex();
            this.atomIndex = parent.start().getAtomIndex();
            this.anchored = true;
            this.pageOffset = pageOffset;
        } else {
            this.parent = parent;
            this.chapterIndex = parent.chapterIndex;
            this.paraIndex = parent.paraIndex;
            this.atomIndex = parent.atomIndex;
            this.anchored = parent.anchored;
            this.pageOffset = parent.pageOffset + pageOffset;
        }
    }

    public LayoutSession getOwner() {
        return owner;
    }

    @Override
    public FlowPosition start() {
        // Null when waiting ends without a resolution, e.g. once the session is no longer active.
        return awaitReady() ? startPos : null;
    }

    @Override
    public FlowPosition end() {
        return awaitReady() ? endPos : null;
    }

    @Override
    public boolean isReady() {
        // Ready once resolved, or while the session is still active; an inactive session with
        // nothing resolved is not ready.
        return !pending || owner.active;
    }

    @Override
    public boolean isPending() {
        return pending;
    }

    @Override
    public boolean awaitReady() {
        if (pending) {
            synchronized (this) {
                // Rechecked under the lock: a resolve that ran before a latch existed counted
                // nothing down, so waiting here would otherwise rely only on the timeouts.
                if (!pending) {
                    return true;
                }

                if (readyLatch == null) {
                    readyLatch = new CountDownLatch(1);
                }
            }

            while (pending && owner.active && !owner.isFinished()) {
                try {
                    // Waits at most one second per pass so that a session which stops or finishes
                    // is noticed without a countdown; interrupts are swallowed.
                    readyLatch.await(1, TimeUnit.SECONDS);
                } catch (InterruptedException ignore) {
                }
            }
            return !pending;
        }
        return true;
    }

    @Override
    public boolean awaitReadyTimeout(long ms) {
        if (pending) {
            synchronized (this){
                if (!pending) {
                    return true;
                }

                if (readyLatch == null) {
                    readyLatch = new CountDownLatch(1);
                }
            }

            // Waits until resolved, the session stops or finishes, or the given time has passed.
            long start = System.currentTimeMillis();
            do {
                try {
                    // Each wait gets the remaining time and never a negative value; e.g. ms 500
                    // with 200 already passed waits 300.
                    readyLatch.await(Math.max(0, ms - (System.currentTimeMillis() - start)),
                            TimeUnit.MILLISECONDS);
                } catch (InterruptedException ignore) {
                }
            } while (pending && owner.active && !owner.isFinished()
                    && System.currentTimeMillis() - start < ms);
            return !pending;
        }
        return true;
    }

    protected void resolve(FlowPosition start, FlowPosition end) {
        assert start != null;
        assert end != null;
        // Must be called once; the positions are stored before pending is cleared, so a thread
        // that sees pending false through the volatile read also sees both positions.
        assert pending;

        startPos = start;
        endPos = end;
        pending = false;

        synchronized (this) {
            if (readyLatch != null) {
                readyLatch.countDown();
            }
        }
    }
}
