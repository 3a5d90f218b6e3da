/*
 * Downloads the chapters whose ids sit in a request URL's fragment, turning FictionBook's
 * asynchronous callbacks into blocking steps with a semaphore that starts at zero permits. It
 * loads the book and its index, asks updateItems for a ChapterInfo per id, then for each id starts
 * one task and waits on it before downloading that id's items one at a time while updating
 * downloadProgress. Every exit, normal, interrupted or failed, locks the book's row, ends the
 * download and flushes, then unlocks and saves the book. A failure is rethrown after that cleanup.
 */
package com.evlerio.reader.domain.bookshelf;

import android.net.Uri;

import com.evlerio.core.sys.ValueHolder;
import com.evlerio.reader.common.webservices.evlerio.VerifyRequest;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Semaphore;

class ChapterDownloadJob implements Callable<Void> {
    final DownloadRequest request;
    final FictionBook owner;

    ChapterDownloadJob(FictionBook fictionBook, DownloadRequest downloadRequest) {
        this.owner = fictionBook;
        this.request = downloadRequest;
    }

    @Override
    public Void call() throws IOException, ExecutionException {
        try {
            // Checking here lets a task cancelled before it starts skip loading and go straight to
            // the interrupted cleanup.
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            this.owner.load();
            this.owner.reloadIndex();
            // These ids are the keys later looked up in the map that ResultCollector delivers.
            String[] ids = VerifyRequest.splitIds(Uri.parse(this.request.url).getFragment());
            // With zero permits each acquire below blocks until a callback releases, so every
            // asynchronous call finishes before the next one starts.
            Semaphore semaphore = new Semaphore(0);
            ValueHolder holder = new ValueHolder();
            this.owner.updateItems(Arrays.asList(ids), true, new ResultCollector(this, holder, semaphore));
            // Returns only after ResultCollector has stored the map and released.
            semaphore.acquire();
            // An empty map skips all downloading but still runs the completion cleanup below.
            if (!((Map) holder.get()).isEmpty()) {
                for (int i = 0; i < ids.length; i++) {
                    if (Thread.interrupted()) {
                        throw new InterruptedException();
                    }
                    String id = ids[i];
                    ChapterInfo chapterInfo = (ChapterInfo) ((Map) holder.get()).get(id);
                    // get() blocks until that task ends; if it fails, the ExecutionException takes
                    // the error path.
                    this.owner.startTask(this.owner.getCoverPath(id), -1L, chapterInfo.url, chapterInfo.path, null).get();
                    List itemIds = this.owner.findItems(id);
                    for (int j = 0; j < itemIds.size(); j++) {
                        // Each item gets its own downloadItems call and a wait on the semaphore,
                        // so items download strictly in order.
                        this.owner.downloadItems(Arrays.asList(new String[]{(String) itemIds.get(j)}), false, new PermitReleaseCallback(this, semaphore));
                        semaphore.acquire();
                        // Progress is in ten-thousandths: with 4 ids, i = 1, 2 items and j = 1, it
                        // is (1/4 + (1/4)/2 * 1) * 10000 = 3750.
                        this.owner.downloadProgress = Math.round((((float) i) / ((float) ids.length) + ((1.0f / ((float) ids.length)) / ((float) itemIds.size())) * ((float) j)) * 10000);
                    }
                    // After id i the value becomes (i + 1)/ids.length, e.g. 5000 after the second
                    // of four, and the book is saved.
                    this.owner.downloadProgress = Math.round((((float) (i + 1)) / ((float) ids.length)) * 10000.0f);
                    this.owner.getStore().updateBook(this.owner);
                }
            }
        } catch (InterruptedException e) {
            try {
                // This path only ends the download and flushes; unlike the others it leaves
                // bookState and the request flags as they were.
                this.owner.getStore().lock(this.owner.getRowId());
                this.owner.endDownload();
                this.owner.markDirtyColumns(65536);
                this.owner.flush();
            } catch (Throwable t) {
                return null;
            } finally {
                // unlock sits in finally so the row is released even when cleanup throws, and
                // updateBook runs after it.
                this.owner.getStore().unlock(this.owner.getRowId());
                this.owner.getStore().updateBook(this.owner);
            }
            return null;
        } catch (Throwable t) {
            try {
                this.owner.getStore().lock(this.owner.getRowId());
                this.owner.endDownload();
                this.owner.markDirtyColumns(65536);
                // When hasFlags(3) is false, the book goes back to NORMAL and the request's flag
                // bits are rewritten, each change marked dirty before the flush.
                if (!this.request.hasFlags(3)) {
                    this.owner.bookState = BookState.NORMAL;
                    this.request.addFlags(1);
                    this.owner.markDirtyColumns(8);
                    this.request.clearFlags(240);
                    this.request.addFlags(64);
                    this.owner.markDirtyColumns(64);
                }
                this.owner.flush();
            } catch (Throwable ignored) {
                // a failing cleanup must not hide the original error
            } finally {
                this.owner.getStore().unlock(this.owner.getRowId());
                this.owner.getStore().updateBook(this.owner);
            }
            // After cleanup the error reaches the FutureTask, so get() on it reports the failure.
            throw t;
        }
        // Normal completion runs the same cleanup as the error path but returns null instead of
        // rethrowing.
        try {
            this.owner.getStore().lock(this.owner.getRowId());
            this.owner.endDownload();
            this.owner.markDirtyColumns(65536);
            if (!this.request.hasFlags(3)) {
                this.owner.bookState = BookState.NORMAL;
                this.request.addFlags(1);
                this.owner.markDirtyColumns(8);
                this.request.clearFlags(240);
                this.request.addFlags(64);
                this.owner.markDirtyColumns(64);
            }
            this.owner.flush();
        } catch (Throwable t) {
            return null;
        } finally {
            this.owner.getStore().unlock(this.owner.getRowId());
            this.owner.getStore().updateBook(this.owner);
        }
        return null;
    }
}
