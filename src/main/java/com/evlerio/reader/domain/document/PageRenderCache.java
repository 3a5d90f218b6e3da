/*
 * Keeps page bitmaps in an LRU-ordered task list and renders on one background thread. Callers
 * queue work with submitRender or pick up a matching earlier task with reuseOrRender or
 * reuseOrRenderAtLeast; both return the task locked, and the caller later releases it with
 * unlockTask, finishTask or cancelTask. Each creation or finish releases a semaphore permit; the
 * worker then prunes finished tasks, finds a bitmap for the newest unrendered task by taking one
 * over, recycling or allocating within memoryLimit, and calls the task's callback and its source's
 * onRenderDone. shutdown stops the loop and cancels what is left.
 */
package com.evlerio.reader.domain.document;

import android.graphics.Rect;

import com.evlerio.reader.common.bitmap.BitmapHelper;

import java.util.LinkedList;
import java.util.ListIterator;
import java.util.concurrent.Semaphore;

public class PageRenderCache {
    /**
     * Ordered oldest first; new and reused tasks go to the tail, so the head holds the least
     * recently used. Guarded by this.
     */
    private final LinkedList<RenderTask> tasks = new LinkedList();
    /**
     * Starts with no permits; each release lets the worker make one pass.
     */
    private final Semaphore semaphore = new Semaphore(0);
    private boolean stopped = false;
    /**
     * Bytes held by bitmaps this cache allocated; moving a bitmap from one task to another leaves
     * it unchanged.
     */
    private int usedBytes = 0;
    /**
     * 3145728 bytes, 3 MiB; checked only before a new bitmap is allocated, and only unlocked
     * bitmaps are freed to meet it.
     */
    private int memoryLimit = 3145728;
    private final Thread worker = new Thread(new CacheWorker(this));

    public PageRenderCache() {
        this.worker.start();
    }

    public void setMemoryLimit(int memoryLimit) {
        this.memoryLimit = memoryLimit;
    }

    /**
     * Queues a new render and returns it locked, so its bitmap is kept from eviction until the
     * caller unlocks or finishes it.
     */
    public final RenderTask submitRender(LayoutProgressListener source, RenderKey key, Rect bounds, PageLayout2 options, float scale, Object tag, RenderCallback callback) {
        synchronized (this) {
            // Called before the task exists; the worker later calls onRenderDone for it.
            source.onRenderQueued(this);
            RenderTask task = createTask(source, key, bounds, options, scale, tag, callback);
            task.locked = true;
            return task;
        }
    }

    /**
     * Returns the best-fitting earlier task from the same source, layout and key that passes
     * OwnerFilter, locked and moved to the tail, or null when none fits.
     */
    public final RenderTask reuseOrRender(LayoutProgressListener source, RenderKey key, Rect bounds, PageLayout2 options, float scale, Object tag) {
        synchronized (this) {
            RenderTask task = findReusable(source, key, bounds, options, scale, new OwnerFilter(this, tag));
            if (task != null) {
                moveToTail(task);
                task.locked = true;
            }
            return task;
        }
    }

    /**
     * Same as reuseOrRender, but a task whose fit score is below score is not taken.
     */
    public final RenderTask reuseOrRenderAtLeast(LayoutProgressListener source, RenderKey key, Rect bounds, PageLayout2 options, float scale, Object tag, int score) {
        synchronized (this) {
            RenderTask task = findReusable(source, key, bounds, options, scale, new OwnerScoreFilter(this, tag, score));
            if (task != null) {
                moveToTail(task);
                task.locked = true;
            }
            return task;
        }
    }

    /**
     * Lets the worker free the task's bitmap again when memory is short; the task stays listed and
     * can be reused.
     */
    public final void unlockTask(RenderTask task) {
        synchronized (this) {
            task.locked = false;
        }
    }

    /**
     * Marks the task finished; with discard the worker recycles its bitmap and drops it, without
     * discard the bitmap stays for another task of the same size and config to take over, or for
     * recycling.
     */
    public final void finishTask(RenderTask task, boolean discard) {
        synchronized (this) {
            task.locked = false;
            task.completed = true;
            task.discard = discard;
        }
        // Released outside the lock so the worker wakes to clean up or cancel the task.
        this.semaphore.release();
    }

    /**
     * A task cancelled before the worker reaches it gets onCancelled instead of onRendered.
     */
    public final void cancelTask(RenderTask task) {
        finishTask(task, false);
    }

    /**
     * The permit wakes a worker blocked in acquire so it can see stopped and leave the loop; join
     * waits for the final drain of the list.
     */
    public final void shutdown() {
        this.stopped = true;
        try {
            this.semaphore.release();
            this.worker.join();
        } catch (Exception e) {
        }
    }

    /**
     * Worker loop; each permit runs one pass that handles at most one new task.
     */
    final void runWorker() {
        while (!this.stopped) {
            this.semaphore.acquireUninterruptibly();
            RenderTask newTask = null;
            synchronized (this) {
                // Walks from the tail, so the most recently queued or reused unrendered task is
                // picked first.
                ListIterator<RenderTask> iter = this.tasks.listIterator(this.tasks.size());
                while (iter.hasPrevious()) {
                    RenderTask task = (RenderTask) iter.previous();
                    if (task.completed && task.discard) {
                        if (task.bitmap != null) {
                            this.usedBytes -= BitmapHelper.getBitmapByteCount(task.bitmap);
                            task.bitmap.recycle();
                            task.bitmap = null;
                        }
                        // The done flag keeps onRenderDone from being sent twice for the same
                        // task.
                        if (!task.done) {
                            task.source.onRenderDone(this);
                            task.done = true;
                        }
                    }
                    if (!task.done) {
                        if (newTask == null && !task.done) {
                            newTask = task;
                        }
                    } else if (task.bitmap == null) {
                        // Finished tasks with no bitmap left have nothing to reuse and leave the
                        // list.
                        iter.remove();
                    }
                }
                // Bitmap space is sought only for a task not yet cancelled; a cancelled one just
                // gets onCancelled below.
                if (!(newTask == null || newTask.completed)) {
                    for (RenderTask task : this.tasks) {
                        // First choice: take over a finished task's bitmap of identical config,
                        // width and height, so nothing is allocated.
                        if (task.completed && task.bitmap != null && task.getConfig() == newTask.getConfig() && task.getWidth() == newTask.getWidth() && task.getHeight() == newTask.getHeight()) {
                            assert !task.locked;
                            newTask.bitmap = task.bitmap;
                            // The bitmap moves rather than being freed, so usedBytes stays the
                            // same.
                            task.bitmap = null;
                            break;
                        }
                    }
                    // No exact match: every finished task's bitmap is recycled to make room.
                    if (newTask.bitmap == null) {
                        for (RenderTask task : this.tasks) {
                            if (task.completed && task.bitmap != null) {
                                assert !task.locked;
                                this.usedBytes -= BitmapHelper.getBitmapByteCount(task.bitmap);
                                task.bitmap.recycle();
                                task.bitmap = null;
                            }
                        }
                    }
                    // Still short: frees unlocked bitmaps from the head, the least recently used,
                    // until the new task fits; e.g. limit 3145728, used 3000000 and a new size of
                    // 480000 means freeing goes on until used is at most 2665728.
                    if (newTask.bitmap == null) {
                        for (RenderTask task : this.tasks) {
                            if (this.usedBytes + newTask.getByteSize() <= this.memoryLimit) {
                                break;
                            } else if (!task.locked && task.bitmap != null) {
                                this.usedBytes -= BitmapHelper.getBitmapByteCount(task.bitmap);
                                task.bitmap.recycle();
                                task.bitmap = null;
                            }
                        }
                    }
                }
            }
            if (newTask != null) {
                // Cancelled while queued; the callback learns of it without any bitmap work.
                if (newTask.completed) {
                    newTask.callback.onCancelled(newTask);
                } else {
                    if (newTask.bitmap == null) {
                        try {
                            // Runs outside the lock; any Throwable from the allocation is
                            // swallowed and leaves bitmap null, so the task is cancelled instead.
                            newTask.bitmap = BitmapHelper.createBitmap(newTask.getWidth(), newTask.getHeight(), newTask.getConfig());
                            this.usedBytes += BitmapHelper.getBitmapByteCount(newTask.bitmap);
                        } catch (Throwable th) {
                        }
                    }
                    if (newTask.bitmap != null) {
                        newTask.callback.onRendered(newTask, newTask.bitmap, newTask.tag);
                        // Set only after onRendered returns, so isReady and draw see the bitmap
                        // only from then on.
                        newTask.hasBitmap = true;
                    } else {
                        newTask.callback.onCancelled(newTask);
                    }
                }
                // Sent for each task the worker picks, rendered or cancelled, and marks it done so
                // a later pass can prune it.
                newTask.source.onRenderDone(this);
                newTask.done = true;
            }
        }
        // Runs once after shutdown: recycles the bitmaps of done tasks and cancels the rest with
        // onCancelled and onRenderDone, until the list is empty.
        synchronized (this) {
            while (!this.tasks.isEmpty()) {
                RenderTask oldTask = (RenderTask) this.tasks.getFirst();
                assert !oldTask.locked;
                if (oldTask.done) {
                    if (oldTask.bitmap != null) {
                        oldTask.bitmap.recycle();
                    }
                } else {
                    oldTask.callback.onCancelled(oldTask);
                    oldTask.source.onRenderDone(this);
                }
                this.tasks.remove(oldTask);
            }
        }
    }

    /**
     * Caller must hold the lock; marks the task as most recently used.
     */
    private void moveToTail(RenderTask task) {
        assert Thread.holdsLock(this);
        this.tasks.remove(task);
        this.tasks.addLast(task);
    }

    private RenderTask createTask(LayoutProgressListener source, RenderKey key, Rect bounds, PageLayout2 options, float scale, Object tag, RenderCallback callback) {
        assert Thread.holdsLock(this);
        RenderTask task = new RenderTask(this, source, key, bounds, options, scale, tag, callback);
        this.tasks.addLast(task);
        // One permit per new task, so the worker makes a pass for it.
        this.semaphore.release();
        return task;
    }

    /**
     * Scans from the tail for a task with the same source, the same options object and an equal
     * key, keeping the highest fit score; ties go to the more recent task, and a perfect score
     * stops the scan.
     */
    private RenderTask findReusable(LayoutProgressListener source, RenderKey key, Rect bounds, PageLayout2 options, float scale, RenderFilter filter) {
        assert Thread.holdsLock(this);
        RenderTask newTask = null;
        int bestScore = 0;
        ListIterator<RenderTask> iter = this.tasks.listIterator(this.tasks.size());
        while (iter.hasPrevious()) {
            RenderTask task = (RenderTask) iter.previous();
            if (task.source == source && task.options == options && task.key.equals(key)) {
                int fitScore = task.matchScore(bounds, scale);
                if (fitScore != 0 && (filter == null || filter.accept(task, fitScore))) {
                    if (newTask == null || fitScore > bestScore) {
                        newTask = task;
                        bestScore = fitScore;
                    }
                    if (fitScore == Integer.MAX_VALUE) {
                        break;
                    }
                }
            }
        }
        return newTask;
    }
}
