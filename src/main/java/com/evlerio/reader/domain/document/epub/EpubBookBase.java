package com.evlerio.reader.domain.document.epub;

import com.evlerio.kernel.epublib.DkeBook;
import com.evlerio.reader.domain.document.DocAnnotation;
import com.evlerio.reader.domain.document.FrameSource;
import com.evlerio.reader.domain.document.Navigator;
import com.evlerio.reader.domain.document.PageHolderBase;

import java.io.File;

/**
 * An opened EPUB book shared by reference count: its kernel book, file, chapters, table of
 * contents, comic frames and audio.
 */
public abstract class EpubBookBase {
    public abstract PageHolderBase getConfig();

    public abstract Navigator getNavigation();

    public abstract DkeBook getKernelBook();

    /**
     * This is the same object as getKernelBook().
     */
    public DkeBook getBook() {
        return getKernelBook();
    }

    public abstract File getFile();

    public abstract long getFileSize();

    public abstract long getChapterCount();

    public abstract FrameSource getFrameList();

    public abstract DocAnnotation[] getAudioTexts(long chapterIndex);

    /**
     * Each retain() needs a matching release(), since the book is shared by that count.
     */
    public abstract void retain();

    public abstract void release();
}
