/*
 * Groups two page sections of a text document into a pair shown side by side, a first half and a
 * second half. A pair is built from a parent section or parent pair plus an offset, which fixes
 * its tail section. The halves stay null until init receives a resolved head section and places it
 * by the parity of its section index. Getters and status checks go through ensureReady, which
 * blocks on a latch that init counts down, while waitFor gives up after a time budget; both waits
 * end early once the layout is inactive or closed.
 */
package com.evlerio.reader.domain.document.txt;

import com.evlerio.reader.domain.document.Anchor;
import com.evlerio.reader.domain.document.RenderKey;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class TxtSectionPair extends AbstractTxtSection implements Loadable {
    private final TextDocument layout;
    private final PageSection parentSection;
    private final long offset;
    /**
     * Section reached from the parent section by the stored offset, fixed at construction and
     * independent of the halves.
     */
    private final PageSection tailSection;
    private PageSection firstHalf = null;
    private PageSection secondHalf = null;
    private boolean ready = false;
    /**
     * Created under the object lock by the first waiter and counted down once by init, waking
     * every blocked waiter together.
     */
    private CountDownLatch readyLatch = null;

    @Override
    public Anchor getStartPosition() {
        return getStartPosition2();
    }

    @Override
    public Anchor getEndPosition() {
        return getEndPosition2();
    }

    @Override
    public RenderKey getSecondHalfSection() {
        return getSecondHalf();
    }

    @Override
    public RenderKey getFirstHalfSection() {
        return getFirstHalf();
    }

    protected TxtSectionPair(TextDocument layout, PageSection parent, long offset) {
        this.layout = layout;
        this.parentSection = parent;
        this.offset = offset;
        this.tailSection = new PageSection(this.layout, this.parentSection, this.offset);
    }

    /**
     * Offsets are doubled because each pair spans two sections: an unresolved parent at offset 3
     * with offset 2 gives 3 + 2 * 2 = 7 from the grandparent section, while a resolved parent
     * counts 2 * 2 = 4 from its own first half.
     */
    protected TxtSectionPair(TextDocument layout, TxtSectionPair parent, long offset) {
        this.layout = layout;
        if (parent.isResolved()) {
            this.parentSection = parent.getFirstHalf();
            this.offset = 2 * offset;
        } else {
            this.parentSection = parent.parentSection;
            this.offset = parent.offset + 2 * offset;
        }
        this.tailSection = new PageSection(this.layout, this.parentSection, this.offset);
    }

    protected PageSection getTailSection() {
        return this.tailSection;
    }

    public PageSection getFirstHalf() {
        if (!ensureReady()) {
            return null;
        }

        return this.firstHalf;
    }

    public PageSection getSecondHalf() {
        if (!ensureReady()) {
            return null;
        }

        return this.secondHalf;
    }

    protected boolean isReady() {
        return this.ready;
    }

    /**
     * Requires a resolved head and must run at most once, since the latch is counted down only
     * once.
     */
    protected void init(PageSection head) {
        assert(head.isResolved());

        // A negative section count gives no index to test, so the head always starts the pair.
        if (this.layout.getSectionCount() < 0) {
            this.firstHalf = head;
            this.secondHalf = new PageSection(this.layout, head, 1);
        } else {
            TxtPosition startPosition = head.getStartPosition2();
            // Index 5 is odd, so the head becomes the second half and the section before it the
            // first half; index 4, or a negative index, keeps the head as the first half.
            long sectionIndex = this.layout.getSectionIndex(startPosition.getOffset());

            // all these sections should show in second half
            if (sectionIndex >= 0 && sectionIndex % 2 != 0) {
                // move back, we need show it in second half page
                this.firstHalf = new PageSection(this.layout, head, -1);
                this.secondHalf = head;
            } else {
                this.firstHalf = head;
                this.secondHalf = new PageSection(this.layout, head, 1);
            }

        }

        // ready is set before the locked countdown, so a waiter that re-checks ready inside the
        // lock either returns at once or has already created the latch that is counted down here.
        this.ready = true;
        synchronized (this) {
            if (this.readyLatch != null) {
                this.readyLatch.countDown();
            }
        }
    }

    @Override
    public TxtPosition getStartPosition2() {
        // Returns null instead of blocking forever when the layout stops before init runs.
        return ensureReady() ? this.firstHalf.getStartPosition2() : null;
    }

    @Override
    public TxtPosition getEndPosition2() {
        return ensureReady() ? this.secondHalf.getEndPosition2() : null;
    }

    @Override
    public boolean isDone() {
        // While anything is still pending, the result follows the layout's active flag; otherwise
        // the pair is done.
        if (isPending()) {
            return this.layout.active;
        } else {
            return true;
        }
    }

    @Override
    public boolean isPending() {
        // The ready check comes first so the null halves are never touched before init.
        return !this.ready || this.firstHalf.isPending() || this.secondHalf.isPending();
    }

    @Override
    public boolean isComplete() {
        return this.isResolved() && this.firstHalf.isComplete() && this.secondHalf.isComplete();
    }

    @Override
    public boolean isValid() {
        if (ensureReady()) {
            return this.firstHalf.isValid() && this.secondHalf.isValid();
        } else {
            return false;
        }
    }

    @Override
    public boolean waitFor(long wait) {
        // One budget covers all three waits: with wait 500 and 200 ms spent getting ready, the
        // first half gets 300 ms, and the second half gets what is left after that, never below
        // zero.
        long now = System.currentTimeMillis();
        if (waitUntilReadyTimed(wait)) {
            long clock = System.currentTimeMillis() - now;
            if (this.firstHalf.waitFor(Math.max(0, wait - clock))) {
                clock = System.currentTimeMillis() - now;
                if (this.secondHalf.waitFor(Math.max(0, wait - clock))) {
                    return true;
                }
            }
        }
        return false;
    }

    // Blocks in one-second steps until the pair is initialized or the layout stops.
    private boolean ensureReady() {
        if (!this.ready) {
            synchronized (this) {
                if (this.ready) {
                    return true;
                }

                if (this.readyLatch == null) {
                    this.readyLatch = new CountDownLatch(1);
                }
            }

            // Waiting in one-second steps lets the loop notice the layout becoming inactive or
            // closed; an interrupt does not end the wait.
            while (!this.ready && this.layout.active && !this.layout.isClosed()) {
                try {
                    this.readyLatch.await(1, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                }
            }
            return this.ready;
        }
        return true;
    }

    private boolean waitUntilReadyTimed(long waitTime) {
        if (!this.ready) {
            synchronized (this) {
                if (this.ready) {
                    return true;
                }

                if (this.readyLatch == null) {
                    this.readyLatch = new CountDownLatch(1);
                }
            }

            // The timed wait loops while the layout is active and open, but never past waitTime.
            long start = System.currentTimeMillis();
            do {
                try {
                    // With waitTime 0 the await returns at once and the loop makes a single pass,
                    // so the result is just the current ready flag.
                    this.readyLatch.await(Math.max(0, waitTime - (System.currentTimeMillis() - start)),
                            TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                }
            } while (!this.ready && this.layout.active && !this.layout.isClosed()
                    && System.currentTimeMillis() - start < waitTime);

            return this.ready;
        }
        return true;
    }
}
