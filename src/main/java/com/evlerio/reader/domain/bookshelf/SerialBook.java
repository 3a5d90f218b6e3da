/*
 * Models a serial as a folder of chapter files, each named by its chapter id. downloadItems first
 * has updateItems resolve the chapters' links, then a pool task downloads the chapters one by one
 * through startTask and fetchOnce, waiting on each before the next, and finally reports the links.
 * Presence checks read the folder directly. getChapterId reads the chapter infos under the store's
 * book lock.
 */
package com.evlerio.reader.domain.bookshelf;

import android.database.Cursor;

import com.evlerio.core.sys.ResultCallback;
import com.evlerio.core.sys.TaskMode;
import com.evlerio.core.sys.TaskRunner;
import com.evlerio.core.sys.ValueCallback;
import com.evlerio.reader.domain.document.Document;
import com.evlerio.reader.domain.document.PageDrawable;
import com.evlerio.reader.domain.document.sbk.SbkDocument;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * A store serial on the shelf: a folder (the book's file) holding one file per downloaded
 * chapter, named by the chapter id; the chapter list and prices come from the store's detail.
 */
public class SerialBook extends FictionBook {
    protected SerialBook(BookshelfAccess access, long id, BookPackageType packageType, BookType type, BookState state, boolean isTemp, boolean isLimitedFree) {
        super(access, id, packageType, type, state, isTemp, isLimitedFree);
    }

    protected SerialBook(BookshelfAccess access, Cursor cursor) {
        super(access, cursor);
    }

    @Override
    public BookFormat getFormat() {
        return BookFormat.SBK;
    }

    /** A document over the chapters downloaded into the serial's folder; the reader loads it. */
    @Override
    public Document openDocument(DownloadCallback callback, PageDrawable drawable) {
        // The document reads the chapters through a SerialContentSource built over this book.
        return new SbkDocument(new SerialContentSource(this));
    }

    /** The id of the chapter at the index, or "" outside the serial. */
    public String getChapterId(long index) {
        try {
            // The lock is released in finally, even when reading the chapter infos throws.
            getStore().lockBook(getRowId());
            String[] infos = getChapterInfos();
            // Ids sit at even positions: index 2 reads infos[4] and needs a length of at least 5;
            // a negative index yields "".
            return index >= 0 && index * 2 < infos.length ? infos[(int) index * 2] : "";
        } finally {
            getStore().unlockBook(getRowId());
        }
    }

    /** Fetches the chapters' links, then the chapters, and hands the callback the links fetched. */
    @Override
    public void downloadItems(final List<String> list, boolean force, final ResultCallback callback) {
        updateItems(list, force, new ValueCallback<Map<String, ChapterInfo>>() {
            @Override
            public void run(final Map<String, ChapterInfo> links) {
                // Runs on the pool, so the blocking waits below stay off the thread that runs the
                // updateItems callback.
                TaskRunner.submitToPool(new Runnable() {
                    @Override
                    public void run() {
                        for (ChapterInfo info : links.values()) {
                            try {
                                // The chapter id is passed as the extra, with -1L as the size and
                                // no callback; get() waits, so chapters download strictly one
                                // after another.
                                startTask(info.path, -1L, info.url, info.id, null).get();
                            } catch (Exception e) {
                                // a chapter that failed stays absent and is fetched again later
                            }
                        }
                        if (callback != null) {
                            // The callback receives the whole map of links, failed chapters
                            // included.
                            callback.onResult(links);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void fetchItems(List<String> list, ResultCallback callback) {
        // Fetching is downloading without force.
        downloadItems(list, false, callback);
    }

    /** A text chapter is one file: it holds no items of its own to fetch. */
    @Override
    public List<String> findItems(String id) {
        return Collections.emptyList();
    }

    @Override
    public String getCoverPath(String id) {
        // The path of the chapter file of that id inside the serial's folder.
        return new File(getBookFile(), id).getPath();
    }

    @Override
    protected String[] listLocalItems() {
        String[] names = getBookFile().list();
        // File.list returns null when the folder is missing or cannot be read; that becomes an
        // empty array.
        return names == null ? new String[0] : names;
    }

    @Override
    public boolean isDownloaded(String id) {
        // isDownloaded needs a regular file, whereas isItemPresent accepts any entry with that
        // name.
        return new File(getBookFile(), id).isFile();
    }

    @Override
    public boolean isItemPresent(String id) {
        return Arrays.asList(listLocalItems()).contains(id);
    }

    @Override
    public void removeItems(List<String> list) {
        // Walks a copy of the list; a delete that fails is not reported, and the file stays.
        for (String id : new ArrayList<>(list)) {
            new File(getBookFile(), id).delete();
        }
    }

    /** Makes sure the chapter folder is there before chapters are written into it. */
    @Override
    protected void reloadIndex() throws IOException {
        File folder = getBookFile();
        // An existing folder is accepted as it is; only a failed mkdirs throws.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("no chapter folder " + folder);
        }
    }

    @Override
    protected Future startTask(String path, long size, String url, String extra, ResultCallback callback) {
        // Every chapter fetch runs in ASYNC mode and returns its Future, which downloadItems waits
        // on.
        return fetchOnce(path, TaskMode.ASYNC, size, url, extra, callback);
    }
}
