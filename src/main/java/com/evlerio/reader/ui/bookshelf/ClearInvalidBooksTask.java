/*
 * Scans every book on the shelf in the background, removing books whose files are gone or that a
 * ChangeFilter rejects, and re-saving unverified ones, while a dialog shows progress. onPreExecute
 * takes a snapshot of the book list and prepares the filter on the UI thread. scanBooks walks that
 * snapshot and publishes progress after each book. showDone or onCancelled then finishes the
 * dialog. The scan writes the index and foundCount fields, and the progress display reads them.
 */
package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.os.AsyncTask;
import android.text.Html;
import android.widget.TextView;

import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookType;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.bookshelf.ChangeFilter;
import com.evlerio.reader.ui.general.CommonDialog;
import com.evlerio.resources.StringIds;
import com.evlerio.resources3.ViewIds;

import java.util.LinkedList;

class ClearInvalidBooksTask extends AsyncTask {
    private Book[] books = null;
    private int index = 0;
    private int foundCount = 0;
    private ChangeFilter validator;
    final ScanCompleteCallback callback;
    final CommonDialog dialog;
    private TextView scanningText = null;
    private TextView removedText = null;

    ClearInvalidBooksTask(ScanCompleteCallback scanCompleteCallback, CommonDialog commonDialog) {
        this.callback = scanCompleteCallback;
        this.dialog = commonDialog;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return scanBooks((Void[]) params);
    }

    @Override
    protected void onCancelled() {
        // After a cancel this runs in place of onPostExecute, so the dialog closes without a done
        // message.
        this.dialog.dismiss();
    }

    @Override
    protected void onPostExecute(Object obj) {
        showDone((Void) obj);
    }

    @Override
    protected void onProgressUpdate(Object[] params) {
        updateProgress((Void[]) params);
    }

    protected Void scanBooks(Void... params) {
        this.validator.scan();
        LinkedList linkedList = new LinkedList();
        LinkedList linkedList2 = new LinkedList();
        // Cancellation is checked once per book, so a stop takes effect between books.
        while (!isCancelled() && this.index < this.books.length) {
            Book book = this.books[this.index];
            int at = book.getFileState();
            // Books are skipped when external storage is not mounted, when they exist only in the
            // cloud, or when they are serial; skipped books still advance the progress count.
            if (!(!ReaderEnv.get().isExternalStorageMounted() || book.isCloudOnly() || book.getBookType() == BookType.SERIAL)) {
                // A file state of -1 or a rejection by the filter marks the book for removal.
                if (at == -1 || !this.validator.isValid(book)) {
                    linkedList.add(book);
                    this.foundCount++;
                } else if (!book.isVerified()) {
                    linkedList2.add(book);
                }
            }
            this.index++;
            publishProgress(new Void[0]);
        }
        // Nothing is removed or updated after a cancel, even for books already checked.
        if (!isCancelled()) {
            BookshelfHolder.get().removeBooks(linkedList, true);
            BookshelfHolder.get().updateBooks(linkedList2);
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        this.scanningText = (TextView) this.dialog.findViewById(ViewIds.bookroom__clear_invalid_book_view__scanning);
        this.removedText = (TextView) this.dialog.findViewById(ViewIds.bookroom__clear_invalid_book_view__removed);
        // The array is read once here, so books added after this point are not scanned.
        this.books = BookshelfHolder.get().getAllBooks();
        this.validator = new ChangeFilter();
        this.validator.prepare();
        this.dialog.show();
    }

    protected void showDone(Void result) {
        this.scanningText.setText(StringIds.bookroom__clear_invalid_book_view__done);
        this.dialog.setButtonText(0, StringIds.general__shared__ok);
    }

    protected void updateProgress(Void... params) {
        Context context = this.dialog.getContext();
        this.scanningText.setText(Html.fromHtml(String.format(context.getString(StringIds.bookroom__clear_invalid_book_view__scanning), new Object[]{Integer.valueOf(this.index), Integer.valueOf(this.books.length)})));
        this.removedText.setText(Html.fromHtml(String.format(context.getString(StringIds.bookroom__clear_invalid_book_view__found), new Object[]{Integer.valueOf(this.foundCount)})));
    }
}
