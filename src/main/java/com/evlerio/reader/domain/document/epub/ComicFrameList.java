/*
 * Lazily builds and caches the comic frames of an EPUB book and serves them through the
 * frame-source interface. The frame array is sized from the kernel book's comic frame count on
 * first use. A slot is filled only after the owner has loaded that frame's chapter. Each method
 * here that reads frames or counts first checks it runs on the owner's thread, and a book that is
 * not a comic reports 0 frames, null or -1.
 */
package com.evlerio.reader.domain.document.epub;

import com.evlerio.core.diagnostic.Logger2;
import com.evlerio.kernel.epublib.DkeBook;
import com.evlerio.reader.domain.document.Anchor;
import com.evlerio.reader.domain.document.DocumentPosition;
import com.evlerio.reader.domain.document.Frame;
import com.evlerio.reader.domain.document.FrameSource;

class ComicFrameList extends FrameSource {
    final EpubDocument2 owner;
    /**
     * Null until frameArray first runs for a comic book; its slots stay null until loadFrame fills
     * them.
     */
    private ComicFrame[] frames = null;
    private final DkeBook kernelBook;

    public ComicFrameList(EpubDocument2 owner, DkeBook kernelBook) {
        this.owner = owner;
        this.kernelBook = kernelBook;
    }

    @Override
    public Frame getFrame(int frameIndex) {
        return loadFrame(frameIndex);
    }

    @Override
    public int getFrameCount() {
        Logger2.get().check(owner.isOwnerThread());

        return !owner.isComic() ? 0
                : frameArray().length;
    }

    public ComicFrame loadFrame(int frameIndex) {
        Logger2.get().check(owner.isOwnerThread());

        // Non-comic books and indexes outside 0 to count-1 give null rather than throwing.
        if (!owner.isComic() || frameIndex < 0 || frameIndex >= getFrameCount()) {
            return null;
        }
        // A frame is created only after its chapter loads and is available; on failure null is
        // returned and the slot stays empty, so a later call tries again.
        if (frameArray()[frameIndex] == null) {
            ChapterLoad load = owner.loadChapter(kernelBook.getChapterIndexOfFrame(frameIndex), 0);
            if (!owner.isAvailable((DocumentPosition) load) || !load.isLoaded()) {
                return null;
            }

            frameArray()[frameIndex] = new ComicFrame(kernelBook, frameIndex);
        }
        return frameArray()[frameIndex];
    }

    @Override
    public int findFrameIndex(Anchor pos) {
        Logger2.get().check(owner.isOwnerThread());

        if (!owner.isComic()) {
            return -1;
        }
        EpubBookBase context = owner.bookBase;
        EpubAnchor epubPos = (EpubAnchor) pos;
        // Returns the first frame whose chapter is at or after the anchor's chapter; e.g. frames
        // in chapters 0, 0, 1, 2 with anchor chapter 1 give 2, and -1 if every frame lies in an
        // earlier chapter.
        for (int i = 0; i < getFrameCount(); i++) {
            if (context.getKernelBook().getChapterIndexOfFrame(i) >= epubPos.getChapterIndex()) {
                return i;
            }
        }
        return -1;
    }

    private ComicFrame[] frameArray() {
        Logger2.get().check(owner.isOwnerThread());

        // A non-comic book gets a fresh empty array on every call and nothing is cached; the
        // kernel's long frame count is cast to int.
        return !owner.isComic() ? new ComicFrame[0]
                : frames == null
                ? (this.frames = new ComicFrame[(int)kernelBook.getComicsFrameCount()])
                : frames;
    }
}
