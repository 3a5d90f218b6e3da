/*
 * Wraps one opened EPUB kernel book together with its settings, file, chapter count, table of
 * contents and comic frame list, and serves them through the book-base interface. Both
 * constructors run the same steps: they read the file size, size a per-chapter audio-text cache,
 * and build the table of contents either from the configured segments when chapter names are
 * supplied or from the kernel book. Audio texts are built per chapter on demand, after the owner
 * has loaded that chapter. A reference count starting at one decides when the kernel book is
 * closed, so retain and release calls must be balanced.
 */
package com.evlerio.reader.domain.document.epub;

import com.evlerio.core.diagnostic.Logger2;
import com.evlerio.core.io.FileUtils;
import com.evlerio.kernel.epublib.DkeAudioText;
import com.evlerio.reader.domain.document.DocAnnotation;
import com.evlerio.reader.domain.document.DocumentPosition;
import com.evlerio.reader.domain.document.FrameSource;
import com.evlerio.reader.domain.document.Navigator;
import com.evlerio.reader.domain.document.PageHolderBase;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

class EpubDocument extends EpubBookBase {

    final EpubDocument2 owner;

    final BookConfig config;

    private final TocBuilder toc;
    private final com.evlerio.kernel.epublib.DkeBook book;
    private final File file;
    private final long fileSize;
    private final long chapterCount;
    private final String[] chapterNames;
    private final ComicFrameList frameList;
    /**
     * Starts at 1 for the creator; the release that brings it to 0 closes the kernel book.
     */
    private final AtomicInteger refCount = new AtomicInteger(1);

    /**
     * One slot per chapter, each null until getAudioTexts fills it.
     */
    private DocAnnotation[][] audioCache = null;

    public EpubDocument(EpubDocument2 owner, BookConfig settings, com.evlerio.kernel.epublib.DkeBook book, String[] chapterNames) {
        this.owner = owner;
        this.config = settings;
        this.book = book;
        this.chapterNames = chapterNames;

        this.file = FileUtils.toFile(this.config.uri);
        this.fileSize = file.length();
        this.chapterCount = this.book.getChapterCount();
        this.audioCache = new DocAnnotation[(int)chapterCount][];

        this.toc = new TocBuilder(owner);
        // With chapter names given, the settings must be an entry config; its segments become flat
        // entries whose chapter index is their position, e.g. the third segment maps to chapter 2.
        // Without names the table of contents is read from the kernel book.
        if (this.chapterNames != null) {
            ContentEntries entries = ((EntryConfig)settings).segments;
            EpubContentEntryData[] entryData = new EpubContentEntryData[entries.size()];
            for (int i = 0; i < entryData.length; i++) {
                entryData[i] = new EpubContentEntryData();
                entryData[i].mChapterIndex = i;
                entryData[i].mTitle = entries.get(i).getTitle();
            }
            this.toc.setEntries(entryData);
        } else {
            this.toc.buildFrom(this.book);
        }
        this.frameList = new ComicFrameList(owner, this.book);
    }

    /**
     * Same setup as the constructor above, with the kernel book and chapter names taken from an
     * open result.
     */
    public EpubDocument(EpubDocument2 owner, BookConfig settings, BookOpenResult result) {
        this.owner = owner;
        this.config = settings;
        this.book = result.book;
        this.chapterNames = result.chapterNames;

        this.file = FileUtils.toFile(this.config.uri);
        this.fileSize = file.length();
        this.chapterCount = this.book.getChapterCount();
        this.audioCache = new DocAnnotation[(int)chapterCount][];

        this.toc = new TocBuilder(owner);
        if (this.chapterNames != null) {
            ContentEntries entries = ((EntryConfig)settings).segments;
            EpubContentEntryData[] entryData = new EpubContentEntryData[entries.size()];
            for (int i = 0; i < entryData.length; i++) {
                entryData[i] = new EpubContentEntryData();
                entryData[i].mChapterIndex = i;
                entryData[i].mTitle = entries.get(i).getTitle();
            }
            this.toc.setEntries(entryData);
        } else {
            this.toc.buildFrom(this.book);
        }
        this.frameList = new ComicFrameList(owner, this.book);
    }

    @Override
    public boolean equals(Object o) {
        // Equal when it is the same object, or an object of the same class wrapping the very same
        // kernel book instance.
        if (this != o) {
            if (this.getClass() != o.getClass()) {
                return false;
            } else if (this.book != ((EpubDocument) o).book) {
                return false;
            }
        }
        return true;
    }

    @Override
    public PageHolderBase getConfig() {
        return this.config;
    }

    public TocNavigator getToc() {
        return this.toc;
    }

    @Override
    public Navigator getNavigation() {
        return getToc();
    }

    @Override
    public com.evlerio.kernel.epublib.DkeBook getKernelBook() {
        return book;
    }

    @Override
    public File getFile() {
        return file;
    }

    @Override
    public long getFileSize() {
        return fileSize;
    }

    @Override
    public long getChapterCount() {
        return chapterCount;
    }

    @Override
    public FrameSource getFrameList() {
        return frameList;
    }

    @Override
    public DocAnnotation[] getAudioTexts(long chapterIndex) {
        // A failed or unavailable chapter load returns an empty array without caching it, so a
        // later call tries again; a loaded chapter's kernel audio texts are wrapped once and then
        // reused.
        if (audioCache[(int)chapterIndex] == null) {
            ChapterLoad load = owner.loadChapter((int) chapterIndex, 0);
            if (!owner.isAvailable((DocumentPosition) load) || !load.isLoaded()) {
                return new DocAnnotation[0];
            }

            DkeAudioText[] texts = book.getAudioTexts(chapterIndex);
            AudioTextItem[] items = new AudioTextItem[texts.length];
            for (int i = 0; i < items.length; i++) {
                items[i] = new AudioTextItem(owner, texts[i]);
            }
            audioCache[(int)chapterIndex] = items;
        }
        return audioCache[(int)chapterIndex];
    }

    @Override
    public void retain() {
        // Retaining is checked against a count that has already reached 0, when the kernel book is
        // closed.
        Logger2.get().check(refCount.get() > 0);
        refCount.incrementAndGet();
    }

    @Override
    public void release() {
        Logger2.get().check(refCount.get() > 0);
        // Only the release that reaches 0 closes the kernel book; further releases hit the check
        // above.
        if (refCount.decrementAndGet() == 0) {
            book.close();
        }
    }

}
