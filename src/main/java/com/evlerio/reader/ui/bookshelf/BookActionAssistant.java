/*
 * Maps a book, or an upload task, to a BookActionInfo holding the button action, a 0-to-1 progress
 * and a localized status text. getBookActionInfo picks the first matching state in a fixed
 * priority order, and EPUB_OPF books take a shorter path than other package types.
 * getUploadActionInfo repeats the upload branch for a task passed in directly. Both fill a fresh
 * info object, so a null input returns one with its defaults untouched, and every text is resolved
 * through the caller's Context.
 */
package com.evlerio.reader.ui.bookshelf;

import android.content.Context;

import com.evlerio.reader.common.download.DownloadFailCode;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookPackageType;
import com.evlerio.reader.domain.bookshelf.BookState;
import com.evlerio.reader.domain.bookshelf.EventDispatcher;
import com.evlerio.resources.StringIds;

public class BookActionAssistant {

    /**
     * The checks run in order and the first match wins. For non-EPUB_OPF books the order is:
     * connecting, then an active download task, then cloud-only, then an available update, then a
     * pending upload, and last upload-or-read. For example, a book that is both connecting and
     * downloading reports CONNECTING, not DOWNLOADING.
     */
    public static BookActionInfo getBookActionInfo(Context context, Book book) {

        BookActionInfo rom;

        rom = new BookActionInfo();
        if (book != null) {
            // For EPUB_OPF books a download task only sets progress and text, and the action is
            // chosen afterwards. A downloading cloud-only book therefore still reports DOWNLOAD,
            // and its text is overwritten with the undownload string.
            if (book.getPackageType() == BookPackageType.EPUB_OPF) {
                if (book.hasDownloadTask()) {
                    if (book.isDownloadPaused()) {
                        // Download progress is read as a percentage and scaled down, so 45 becomes
                        // 0.45.
                        rom.progress = ((float) book.getDownloadProgress()) / 100;
                        rom.statusText = getResString(context, com.evlerio.resources.StringIds.bookshelf__general_shared__download_paused);
                    } else {
                        rom.progress = ((float) book.getDownloadProgress()) / 100;
                        rom.statusText = getResString(context, com.evlerio.resources.StringIds.bookshelf__general_shared__downloading);
                    }
                }
                if (book.getBookState() == BookState.CLOUD_ONLY) {
                    rom.action = BookActionAssistant$BookAction.DOWNLOAD;
                    rom.statusText = getResString(context, StringIds.bookshelf__general_shared__undownload);
                } else if (book.isUpdatable() && book.hasUpdate()) {
                    rom.action = BookActionAssistant$BookAction.CAN_UPDATE;
                    rom.statusText = getResString(context, StringIds.bookshelf__general_shared__update);
                } else {
                    // Only the action is written here, so READ keeps any download text and
                    // progress set by the task check above.
                    rom.action = BookActionAssistant$BookAction.READ;
                    float readingProgress = book.getReadingProgress();
                }
            } else {
                if (book.isConnecting()) {
                    rom.action = BookActionAssistant$BookAction.CONNECTING;
                    rom.statusText = getResString(context, StringIds.bookshelf__general_shared__connecting);
                } else if (book.hasDownloadTask()) {
                    if (book.isDownloadPaused()) {
                        rom.action = BookActionAssistant$BookAction.DOWNLOAD_PAUSED;
                        rom.progress = ((float) book.getDownloadProgress()) / 100;
                        rom.statusText = getResString(context, com.evlerio.resources.StringIds.bookshelf__general_shared__download_paused);
                    } else if (book.isDownloadFailed()) {
                        rom.action = BookActionAssistant$BookAction.DOWNLOAD_FAILED;
                        // Only an MD5 mismatch gets its own message; every other fail code shares
                        // the generic failure text.
                        if (book.getDownloadFailCode() == DownloadFailCode.MD5_MISMATCH) {
                            rom.statusText = getResString(context, com.evlerio.resources.StringIds.bookshelf__general_shared__download_failed_md5_mismatch);
                        } else {
                            rom.statusText = getResString(context, StringIds.bookshelf__general_shared__download_failed);
                        }
                    } else {
                        rom.action = BookActionAssistant$BookAction.DOWNLOADING;
                        rom.progress = ((float) book.getDownloadProgress()) / 100;
                        rom.statusText = getResString(context, com.evlerio.resources.StringIds.bookshelf__general_shared__downloading);
                    }
                } else if (book.getBookState() == BookState.CLOUD_ONLY) {
                    rom.action = BookActionAssistant$BookAction.DOWNLOAD;
                    rom.statusText = getResString(context, StringIds.bookshelf__general_shared__undownload);
                } else if (book.isUpdatable() && book.hasUpdate()) {
                    rom.action = BookActionAssistant$BookAction.CAN_UPDATE;
                    rom.statusText = getResString(context, StringIds.bookshelf__general_shared__update);
                } else {
                    // Upload state is held by the dispatcher, not by the book, so it is looked up
                    // by the book's id. This lookup only happens once the book is not connecting,
                    // has no download task, is not cloud-only and has no applicable update.
                    com.evlerio.reader.domain.micloud.UploadTask rol = EventDispatcher.get().findUploadTask(book.getId());
                    if (rol != null) {
                        if (rol.isPaused()) {
                            rom.action = BookActionAssistant$BookAction.UPLOAD_PAUSED;
                            // Progress is the uploaded share of the total size; for example, 3 of
                            // 12 gives 0.25.
                            rom.progress = ((float) rol.getUploadedSize()) / rol.getTotalSize();
                            rom.statusText = getResString(context, com.evlerio.resources.StringIds.bookshelf__general_shared__upload_paused);
                        } else if (rol.isFailed()) {
                            rom.action = BookActionAssistant$BookAction.UPLOAD_FAILED;
                            rom.statusText = getResString(context, StringIds.bookshelf__general_shared__upload_failed);
                        } else {
                            rom.action = BookActionAssistant$BookAction.UPLOADING;
                            rom.progress = ((float) rol.getUploadedSize()) / rol.getTotalSize();
                            rom.statusText = getResString(context, com.evlerio.resources.StringIds.bookshelf__general_shared__uploading);
                        }
                    } else {
                        // With no upload task, CAN_UPLOAD needs both conditions: uploading must be
                        // available at all, and this particular book must be allowed to upload.
                        // Otherwise the button falls back to READ.
                        rom.action = (EventDispatcher.get().isUploadAvailable() && EventDispatcher.get().canUpload(book))
                                ? BookActionAssistant$BookAction.CAN_UPLOAD : BookActionAssistant$BookAction.READ;

                        float readingProgress = book.getReadingProgress();
                    }
                }
            }
        }
        return rom;
    }

    /**
     * Makes the same three-way choice as the upload branch above: paused first, then failed, else
     * uploading. The failed case sets no progress.
     */
    public static BookActionInfo getUploadActionInfo(Context context, com.evlerio.reader.domain.micloud.UploadTask info) {
        BookActionInfo rom;

        rom = new BookActionInfo();
        if(info!=null){
            if(info.isPaused()){
                rom.action = BookActionAssistant$BookAction.UPLOAD_PAUSED;
                rom.progress = ((float) info.getUploadedSize()) / info.getTotalSize();
                rom.statusText = getResString(context, com.evlerio.resources.StringIds.bookshelf__general_shared__upload_paused);
            }else if(info.isFailed()){
                rom.action = BookActionAssistant$BookAction.UPLOAD_FAILED;
                rom.statusText = getResString(context, StringIds.bookshelf__general_shared__upload_failed);
            }else{
                rom.action = BookActionAssistant$BookAction.UPLOADING;
                rom.progress = ((float) info.getUploadedSize()) / info.getTotalSize();
                rom.statusText = getResString(context, com.evlerio.resources.StringIds.bookshelf__general_shared__uploading);
            }
        }
        return rom;
    }

    /**
     * Resolves a string resource id through the given Context, so callers must pass a non-null
     * Context.
     */
    private static String getResString(Context context, int id) {
        return context.getString(id);
    }

}
