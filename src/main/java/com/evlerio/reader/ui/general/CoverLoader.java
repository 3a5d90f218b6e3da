/*
 * Picks a cover for a book by walking the BookCoverView.CoverSource values by ordinal: a saved
 * cover file, a page rendered from the book itself, an online cover URL, and finally cover text or
 * a placeholder. Setters configure it fluently. Then load attaches a CoverView, which takes this
 * loader as its source and reports back through onBitmapLoaded or onBitmapFailed; a failure
 * advances the walk. The coverSource field is shared with CoverRenderTask and
 * RenderResultCallback, and resetting it to NONE makes the next walk begin again. Rendering and
 * file writes run on the named cover queue.
 */
package com.evlerio.reader.ui.general;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.evlerio.core.io.IoUtils;
import com.evlerio.core.sys.TaskRunner;
import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookFormat;
import com.evlerio.reader.domain.bookshelf.BookState;
import com.evlerio.resources.DrawableIds;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

public class CoverLoader implements CoverSource {
    /**
     * filePath, bookKey, coverPath, coverView, listener, book and decoder are package-visible
     * because CoverRenderTask and RenderResultCallback read them directly.
     */
    String filePath;
    String bookKey;
    String coverPath;
    private String coverUrl;
    CoverView coverView;
    BookCoverView.CoverSource coverSource;
    CoverStateListener listener;
    Book book;
    CoverDecoder decoder;
    private String hdSuffix;

    public CoverLoader() {
        filePath = null;
        bookKey = null;
        coverPath = null;
        coverUrl = null;
        coverView = null;
        coverSource = BookCoverView.CoverSource.NONE;
        listener = null;
        book = null;
        decoder = null;
        hdSuffix = ReaderEnv.get().forHd() ? "!m" : "!e";
    }

    public CoverLoader setListener(com.evlerio.reader.ui.general.CoverStateListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The book must not be null. coverSource is reset so the next load starts from the beginning.
     * When hasCover is false, all three locations are cleared, so loadNextSource can only reach
     * its default case.
     */
    public CoverLoader setBook(Book book) {
        this.book = book;
        coverSource = BookCoverView.CoverSource.NONE;
        bookKey = book.getBookKey();
        if (!hasCover()) {
            filePath = null;
            coverPath = null;
            coverUrl = null;
        } else {
            filePath = book.getBookUri() != null ? book.getBookUriString() : null;
            coverPath = book.getCoverUri();
            coverUrl = book.getOnlineCoverUri();
        }
        return this;
    }

    public CoverLoader setDecoder(CoverDecoder decoder) {
        this.decoder = decoder;
        return this;
    }

    /**
     * Overrides the cover file location without resetting coverSource.
     */
    public CoverLoader setCoverPath(String coverPath) {
        this.coverPath = coverPath;
        return this;
    }

    // A cover is available when the book is local or any cover source is known, except for TXT books.
    private boolean hasCover() {
        // Because && binds tighter than ||, a book counts as local when its state is neither
        // CLOUD_ONLY nor PULLING, or when it has local content.
        return (book != null && (book.getBookState() != BookState.CLOUD_ONLY && book.getBookState() != BookState.PULLING || book.hasLocalContent())
                || !TextUtils.isEmpty(filePath)
                || !TextUtils.isEmpty(coverPath)
                || !TextUtils.isEmpty(coverUrl))
                && (book == null || book.getBookFormat() != BookFormat.TXT);
    }

    /**
     * If a listener is set, it hides the placeholder when a cover is expected. coverSource is
     * reset before this loader is registered with the view, so the walk considers every source.
     */
    public void load(CoverView coverView) {
        this.coverView = coverView;
        this.coverView.setDefaultCoverResource(DrawableIds.general__book_cover_view__evlerio_cover);
        if (listener != null) {
            if (hasCover())
                listener.setPlaceholderVisible(false);
            else
                listener.setPlaceholderVisible(true);
        }
        coverSource = BookCoverView.CoverSource.NONE;
        coverView.setSource(this);
        loadNextSource();
    }

    // Tries the cover sources that follow the current one, in order, until one can be used.
    final void loadNextSource() {
        // The loop starts one past the current ordinal, so each call resumes after the source that
        // just failed. A source that dispatches work returns at once, and the view's or the render
        // task's result drives the next call.
        BookCoverView.CoverSource coverSource = this.coverSource;
        for (int i = coverSource.ordinal() + 1; i < BookCoverView.CoverSource.values().length; ++i) {
            this.coverSource = BookCoverView.CoverSource.values()[i];
            switch (this.coverSource) {
                case COVER:
                    if (!TextUtils.isEmpty(coverPath)) {
                        coverView.loadCover(new CoverFetchTask(book, coverPath));
                        return;
                    }
                    break;
                case BOOK:
                    // Rendering is skipped without a file or a decoder. It is also skipped
                    // whenever an online cover URL is known, which leaves that source to
                    // ONLINE_COVER.
                    if (TextUtils.isEmpty(filePath)
                            || decoder == null || !TextUtils.isEmpty(coverUrl)) {
                        break;
                    }
                    postTask(new CoverRenderTask(this));
                    return;
                case ONLINE_COVER:
                    if (!TextUtils.isEmpty(coverUrl)) {
                        coverView.loadCover(new CoverFetchTask(book, coverUrl));
                        return;
                    }
                    break;
                // Reached for NONE and any other value. With no book key the cover text is
                // blanked; otherwise the placeholder is shown, which needs a listener.
                default:
                    if (TextUtils.isEmpty(bookKey)) {
                        coverView.setCoverText("");
                        return;
                    } else {
                        listener.setPlaceholderVisible(true);
                        return;
                    }
            }
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // Caches the loaded bitmap into coverPath when it did not come from that file itself. For
        // the BOOK source this happens only when no online URL exists, and an existing file is not
        // replaced here.
        if (coverSource != BookCoverView.CoverSource.COVER && !TextUtils.isEmpty(coverPath)
                && (coverSource != BookCoverView.CoverSource.BOOK || TextUtils.isEmpty(coverUrl))) {
            File file = new File(Uri.parse(coverPath).getPath());
            if (!file.exists() && bitmap != null) {
                postTask(new SaveCoverTask(this, file, bitmap));
            }
        }
    }

    @Override
    public void onBitmapFailed(CoverView view) {
        loadNextSource();
    }

    /**
     * Compresses the bitmap to PNG in memory, then copies the bytes to the file. Outcomes reach
     * the callback only through TaskRunner2.post: a null file reports onFailure via
     * NotifyDoneTask, an exception posts NotifyFailureTask, and a normal finish posts
     * NotifySuccessTask. A null callback suppresses every notice.
     */
    final void saveCover(File file, Bitmap bitmap, CoverCallback callback) {
        if (file == null) {
            if (callback != null) {
                TaskRunner2.post(new NotifyDoneTask(this, callback));
            }
            return;
        }
        ByteArrayOutputStream byteArrayOutputStream = null;
        ByteArrayInputStream byteArrayInputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            IoUtils.copyStreamToFile(byteArrayInputStream, file);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                TaskRunner2.post(new NotifyFailureTask(this, callback));
            }
            return;
        } finally {
            try {
                byteArrayOutputStream.close();
                byteArrayInputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (callback != null) {
            TaskRunner2.post(new NotifySuccessTask(this, callback));
        }
    }

    /**
     * Render and save work all goes to the named cover queue with no delay.
     */
    private void postTask(Runnable runnable) {
        TaskRunner.scheduleNamed(runnable, CoverQueue.NAME, 0L);
    }

    /**
     * Only a changed URL resets coverSource, so setting the same URL keeps the walk's position.
     * The placeholder is hidden in both cases.
     */
    public CoverLoader setCoverUrl(String str) {
        if (!TextUtils.equals(coverUrl, str)) {
            coverUrl = str;
            coverSource = BookCoverView.CoverSource.NONE;
        }
        if (listener != null) {
            listener.setPlaceholderVisible(false);
        }
        return this;
    }
}
