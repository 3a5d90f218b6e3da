/*
 * Caches a book's file and its chapters into the book's block store, and reports progress on
 * book.progress. cacheBook downloads the raw file through BookFileDownloader if it is absent. It
 * then copies the download's URI and revision onto the book and creates a temporary ".blk" entry
 * for each chapter. Chapters not yet cached go to BlockCacheWorker tasks, capped by a 20-permit
 * semaphore. Once every permit is taken back, it closes the streams, renames the ready entries and
 * writes a success or failure flag into downloadInfo.
 */
package com.evlerio.reader.domain.bookshelf;

import android.net.Uri;

import com.evlerio.core.sys.BlockStore;
import com.evlerio.core.sys.TaskRunner;
import com.evlerio.reader.common.network.NetworkMonitor;
import com.evlerio.reader.domain.document.epub.EpubContentItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Semaphore;

class BookCacheTask implements Callable<Void> {
    final Book2 book;
    final DownloadRequest request;

    BookCacheTask(Book2 book, DownloadRequest request) {
        this.book = book;
        this.request = request;
    }

    @Override
    public Void call() throws ExecutionException {
        return cacheBook();
    }

    public Void cacheBook() throws ExecutionException {
        // This beginCaching has a matching endCaching on each of the three exits below: interrupt,
        // a thrown error, and a normal return.
        book.beginCaching();
        BlockStore store = book.getBlockStore();
        // Becomes true only in the final pass, after every worker is done, so an exception before
        // that point records a failure.
        boolean success = false;
        try {
            int parallelism;
            // This value goes to the downloader and to each worker: 20 on Wi-Fi, 10 otherwise.
            if (NetworkMonitor.getInstance().isWifiConnected()) {
                parallelism = 20;
            } else {
                parallelism = 10;
            }
            // Thread.interrupted clears the interrupt flag. Throwing here sends a cancelled task
            // down the interrupted path, which saves the book without setting success or failure
            // flags.
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            // The source is the local file at the request URI's path. It is downloaded only when
            // absent, and get() blocks until the download ends, so a download failure arrives as
            // ExecutionException and takes the error path.
            File raw = new File(Uri.parse(request.uri).getPath());
            if (!raw.exists()) {
                TaskRunner.submitToPool(new BookFileDownloader(this, raw, parallelism)).get();
            }
            // Progress is measured in steps of 1/10000.
            book.progress = 1000;
            book.getItemManager().notifyItemChanged(book);
            // The file can still be missing after the download step; then success stays false and
            // the failure flag is written.
            if (raw.exists()) {
                try {
                    // The item lock brackets reload and save, so the URI and revision from
                    // downloadInfo are written onto a freshly loaded copy. Errors are swallowed
                    // and the lock is still released.
                    book.getItemManager().lockItem(book.getItemId());
                    book.reload();
                    book.setBookUri(book.downloadInfo.uri);
                    book.revision = book.downloadInfo.revision;
                    book.markChanged(2);
                    book.save();
                } catch (Throwable ignored) {
                } finally {
                    book.getItemManager().unlockItem(book.getItemId());
                }
                List<EpubContentItem> chapters = book.getContentItems(request.getEntries(512));
                // At most 20 workers hold a permit at once; the submit loop blocks on acquire
                // while all 20 are taken.
                Semaphore semaphore = new Semaphore(20);
                int chapterCount = chapters.size();
                ArrayList<ChapterBlock> blocks = new ArrayList<>(chapterCount);
                // Entry creation is batched. A failure to create or open an entry is ignored and
                // leaves its streams null, so that chapter gets no worker and counts as a failure
                // unless it is already cached.
                store.beginBatch();
                for (EpubContentItem chapter : chapters) {
                    // Every content item must be an EpubChapter; any other type throws
                    // ClassCastException and takes the error path.
                    EpubChapter epubChapter = (EpubChapter) chapter;
                    ChapterBlock block = new ChapterBlock(this);
                    block.chapter = epubChapter;
                    block.cacheFileName = epubChapter.getName() + ".blk";
                    try {
                        store.create(block.cacheFileName, block.chapter.getSize());
                    } catch (Throwable ignored) {
                    }
                    try {
                        block.readStream = store.openInput(block.cacheFileName);
                        block.writeStream = store.openOutput(block.cacheFileName);
                    } catch (Throwable ignored) {
                    }
                    blocks.add(block);
                    book.progress = (blocks.size() + 1) * 1000 / chapterCount + 1000;
                }
                store.endBatch();
                book.getItemManager().notifyItemChanged(book);
                long lastProgressSaveTime = System.currentTimeMillis();
                for (int i = 0; i < chapterCount; i++) {
                    ChapterBlock block = blocks.get(i);
                    // Only uncached chapters with both streams open get a worker. With an empty
                    // chapter list every loop is skipped, no division by zero occurs, and success
                    // ends true.
                    if (!block.chapter.isCached() && block.readStream != null && block.writeStream != null) {
                        semaphore.acquire();
                        TaskRunner.submitToPool(new BlockCacheWorker(this, block, parallelism, semaphore));
                        // The caching phase spans 2000 to 9000. With 4 chapters, i = 1 gives 2 *
                        // 7000 / 4 + 2000 = 5500.
                        book.progress = (i + 1) * 7000 / chapterCount + 2000;
                        // During submission, listeners are notified at most once per 2000 ms.
                        if (System.currentTimeMillis() - lastProgressSaveTime > 2000) {
                            book.getItemManager().notifyItemChanged(book);
                            lastProgressSaveTime = System.currentTimeMillis();
                        }
                    }
                }
                // Taking every permit waits until all workers have finished.
                int i = 0;
                while (i < 20) {
                    semaphore.acquire();
                    i++;
                }
                // The final pass closes both streams of each block, then promotes each ready entry
                // by renaming it to the chapter name.
                store.beginBatch();
                success = true;
                for (i = 0; i < chapterCount; i++) {
                    ChapterBlock block = blocks.get(i);
                    if (block.readStream != null) {
                        try {
                            block.readStream.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    if (block.writeStream != null) {
                        try {
                            block.writeStream.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    // A chapter fails if it is not ready and not cached, or if its rename fails
                    // and it is not cached. An already cached chapter never fails.
                    if (!block.ready) {
                        if (!block.chapter.isCached()) {
                            success = false;
                        }
                    } else if (!store.rename(block.cacheFileName, block.chapter.getName()) && !block.chapter.isCached()) {
                        success = false;
                    }
                    // The last phase spans 9000 to 10000 and reaches 10000 on the final chapter.
                    book.progress = (i + 1) * 1000 / chapterCount + 9000;
                }
                store.endBatch();
                book.getItemManager().notifyItemChanged(book);
            } else {
                success = false;
            }
        } catch (InterruptedException ignored) {
            // On interrupt only change bit 65536 is marked. downloadInfo is left as it was, and
            // the method returns null instead of throwing.
            try {
                book.getItemManager().lockItem(book.getItemId());
                book.reload();
                book.markChanged(65536);
                book.save();
            } catch (Throwable ignored2) {
            } finally {
                book.getItemManager().unlockItem(book.getItemId());
                book.getItemManager().notifyItemChanged(book);
            }
            book.endCaching();
            return null;
        } catch (Throwable e) {
            try {
                book.getItemManager().lockItem(book.getItemId());
                book.reload();
                book.markChanged(65536);
                // Result flags are written only if neither bit of mask 3 is set yet. On success
                // bit 1 is set and the state becomes NORMAL; otherwise bit 2 is set. Then the bits
                // in mask 240 are cleared and 64 is added.
                if (!book.downloadInfo.hasFlags(3)) {
                    if (success) {
                        book.bookState = BookState.NORMAL;
                        book.downloadInfo.addFlags(1);
                        book.markChanged(8);
                    } else {
                        book.downloadInfo.addFlags(2);
                    }
                    book.downloadInfo.clearFlags(240);
                    book.downloadInfo.addFlags(64);
                    book.markChanged(64);
                }
                book.save();
            } catch (Throwable ignored2) {
            } finally {
                book.getItemManager().unlockItem(book.getItemId());
                book.getItemManager().notifyItemChanged(book);
            }
            book.endCaching();
            throw e;
        }

        // A normal finish writes the same result flags as the error path, using the success value
        // computed above.
        try {
            book.getItemManager().lockItem(book.getItemId());
            book.reload();
            book.markChanged(65536);
            if (!book.downloadInfo.hasFlags(3)) {
                if (success) {
                    book.bookState = BookState.NORMAL;
                    book.downloadInfo.addFlags(1);
                    book.markChanged(8);
                } else {
                    book.downloadInfo.addFlags(2);
                }
                book.downloadInfo.clearFlags(240);
                book.downloadInfo.addFlags(64);
                book.markChanged(64);
            }
            book.save();
        } catch (Throwable ignored2) {
        } finally {
            book.getItemManager().unlockItem(book.getItemId());
            book.getItemManager().notifyItemChanged(book);
        }
        book.endCaching();
        return null;
    }
}
