package com.evlerio.reader.domain.document.txt;

import com.evlerio.kernel.txtlib.DktBook;
import com.evlerio.reader.domain.document.FrameSource;
import com.evlerio.reader.domain.document.Navigator;
import com.evlerio.reader.domain.document.PageHolderBase;

import java.io.File;

/**
 * An opened TXT book, shared by reference count between the parser and its tasks.
 */
public abstract class ContentSource {
    public abstract File getFile();

    public abstract long getLength();

    public abstract DktBook getBook();

    public abstract PageHolderBase getPageHolder();

    public abstract Navigator getNavigator();

    public abstract FrameSource getFrameSource();

    /**
     * Each acquire must be paired with one release by whoever shares the book.
     */
    public abstract void acquire();

    public abstract void release();
}
