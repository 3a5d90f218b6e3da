/*
 * Shared state for typesetting an EPUB book: per-chapter offset tables and states, link anchors at
 * chapter starts and ends, and a queue of pending layout tasks. Submitting a task puts it at the
 * front of the queue under this object's lock and releases one semaphore permit, and takeReadyTask
 * walks the same queue under the same lock. The offset tables turn a chapter, paragraph and atom
 * position into a global atom index. Subclasses supply preparation, resource opening, content
 * entries and media items.
 */
package com.evlerio.reader.domain.document.epub;

import com.evlerio.reader.domain.document.LayoutProgressListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Semaphore;

abstract class EpubTypesettingContext extends LayoutProgressListener {

    /**
     * One array per chapter, null until that chapter is laid out; each long packs a paragraph
     * index in its high 32 bits and an atom index in its low 32, kept in order for the binary
     * search in getOffsetOf.
     */
    public long[][] chapterOffsets = new long[0][];
    public ChapterState[] chapterStates = new ChapterState[0];
    public long version = 0;

    /**
     * Indexed by chapter; a null set means no anchors are recorded for that chapter.
     */
    public final ArrayList<HashSet<EpubLinkAnchor>> startLinks = new ArrayList<>();
    public final ArrayList<HashSet<EpubLinkAnchor>> endLinks = new ArrayList<>();

    /**
     * Guarded by this object's lock; new tasks go to the front, so the newest is examined first.
     */
    public final LinkedList<TypesetTask> pendingTasks = new LinkedList<>();

    public EpubTypesettingContext(BookConfig settings, BookInfo book, Semaphore semaphore) {
        super(settings, book, semaphore);
    }

    public BookConfig getSettings() {
        return (BookConfig) settings;
    }

    public void setSettings(BookConfig settings) {
        this.settings = settings;
    }

    public BookInfo getBook() {
        return (BookInfo) book;
    }

    /**
     * Returns a copy of the chapter's set as a list, or an empty list for a null set; the index
     * must be below the list's size.
     */
    public List<EpubLinkAnchor> getStartLinks(long chapterIndex) {
        HashSet<EpubLinkAnchor> anchors = startLinks.get((int)chapterIndex);
        return anchors == null ? Collections.emptyList() : Arrays.asList(anchors.toArray(new EpubLinkAnchor[0]));
    }

    public List<EpubLinkAnchor> getEndLinks(long chapterIndex) {
        HashSet<EpubLinkAnchor> anchors = endLinks.get((int)chapterIndex);
        return anchors == null ? Collections.emptyList() : Arrays.asList(anchors.toArray(new EpubLinkAnchor[0]));
    }

    /**
     * -1 means unknown, either no offset tables at all or the chapter not laid out yet; otherwise
     * the chapter's entry count.
     */
    public long getChapterLength(long chapterIndex) {
        return chapterOffsets.length < 1 || chapterOffsets[(int)chapterIndex] == null
                ? -1
                : chapterOffsets[(int)chapterIndex].length;
    }

    public long getOffsetOf(long chapterIndex, long paraIndex, long atomIndex) {
        assert getFileSize() >= 0;

        // A chapter past the table or a paragraph of Long.MAX_VALUE maps to the end, the file
        // size; a negative chapter or a paragraph of Long.MIN_VALUE maps to -1.
        if (chapterIndex >= chapterOffsets.length
                || paraIndex == Long.MAX_VALUE) {
            return getFileSize();
        } else if (chapterIndex < 0 || paraIndex == Long.MIN_VALUE) {
            return -1;
        }

        // Binary search for the last entry at or before (paraIndex, atomIndex);
        // each entry packs the paragraph in its high 32 bits and the atom in its low 32 bits.
        long atomOffset = 0;
        int lo = 0;
        int hi = chapterOffsets[(int)chapterIndex].length;
        while (lo < hi) {
            int mi = (lo + hi) / 2;

            long bi = chapterOffsets[(int)chapterIndex][mi];
            int ai = (int)(bi >> 32);

            // E.g. entries (0,0), (0,5), (1,0) and position (0,7): index 1 is the last entry not
            // after it, so atomOffset becomes 1; a position before every entry leaves 0.
            if (ai > paraIndex || (ai == paraIndex && (int)bi > atomIndex)) {
                hi = mi;
            } else {
                atomOffset = mi;
                lo = mi + 1;
            }
        }

        // The chapter offset is turned into a global one by adding the entry counts of all earlier
        // chapters; while an earlier chapter is not laid out yet the offset is unknown, -1.
        for (int i = 0; i < chapterIndex; i++) {
            if (chapterOffsets[i] == null) {
                return -1;
            }
            // E.g. earlier chapters of 10 and 4 entries plus an in-chapter index of 1 give 15.
            atomOffset += chapterOffsets[i].length;
        }
        return atomOffset;
    }

    /**
     * Wraps the layout and the caller's callback in a task, queues it first and releases one
     * semaphore permit; the caller keeps the returned future.
     */
    public TypesetFuture submitTask(EpubTextLayout renderLayout, TaskCallback callback) {
        assert active;

        TypesetTask layoutTask = new TypesetTask(renderLayout, callback);
        synchronized (this) {
            pendingTasks.addFirst(layoutTask);
        }

        semaphore.release();

        return layoutTask.future;
    }

    /**
     * Like submitTask, but the callback is a LayoutCallback bound to this context, the layout, its
     * text layout, the options and the returned task wrapper.
     */
    public EpubTypesetTask submitLayoutTask(EpubLayoutContext layout, EpubLayoutOptions options) {
        assert active;

        EpubTextLayout textLayout = layout.getTextLayout();

        EpubTypesetTask task = new EpubTypesetTask();
        task.task = new TypesetTask(textLayout, new LayoutCallback(this, layout, textLayout, options, task));
        synchronized (this) {
            pendingTasks.addFirst(task.task);
        }

        semaphore.release();

        return task;
    }

    /**
     * Skips cancelled tasks, starts pending ones without returning them, and returns the first
     * task that is neither pending nor done, so a task started here is not returned in the same
     * call; null when none qualifies.
     */
    public TypesetTask takeReadyTask() {
        synchronized (this) {
            for (Iterator<TypesetTask> it = pendingTasks.iterator(); it.hasNext(); ) {
                TypesetTask task = it.next();

                assert task != null;
                assert task.future != null;

                if (task.future.isCancelled()) {
                    continue;
                }
                if (task.future.isPending()) {
                    task.future.start();
                    continue;
                }
                assert !task.future.isDone();
                if (!task.future.isDone()) {
                    return task;
                }
            }
        }

        return null;
    }

    /**
     * Deep copy: each chapter array is copied and null chapters stay null, so writes to the copy
     * leave this context's tables untouched.
     */
    public long[][] copyOffsets() {
        long[][] copy = new long[chapterOffsets.length][];
        for (int i = 0; i < copy.length; i++) {
            copy[i] = chapterOffsets[i] == null
                    ? null
                    : Arrays.copyOf(chapterOffsets[i], chapterOffsets[i].length);
        }
        return copy;
    }

    public abstract void prepare();

    public abstract EpubBookBase getLayoutContext();

    public abstract EpubContentEntry openResource(String path, boolean forceLoad);

    public abstract List getContentEntries();

    public abstract List getMediaItems();

    /**
     * Per-chapter layout progress, as held in chapterStates.
     */
    public enum ChapterState {
        NOT_TYPESETTED,
        TYPESETTING,
        TYPESETTED,
    }
}
