/*
 * Builds, off the UI thread, the list of shelf books grouped into categories for the cloud upload
 * screen, and marks each book's upload status. onPreExecute shows a progress dialog that cannot be
 * cancelled and copies the controller's selectedBooks into cloudItems. The background step then
 * builds the categories and publishes them. onPostExecute dismisses the dialog and hands
 * processedCount and controller.uploadedBooks to the controller's uploadCallback.
 */
package com.evlerio.reader.ui.bookshelf;

import android.os.AsyncTask;

import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookInfo;
import com.evlerio.reader.domain.bookshelf.BookKey;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.bookshelf.BookshelfItem;
import com.evlerio.reader.domain.bookshelf.EventDispatcher;
import com.evlerio.reader.ui.general.ProgressDialogs;
import com.evlerio.resources3.ResourceIds;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

class BookUploadTask extends AsyncTask<String, Void, Integer> {
    final BooksUploadController controller;
    /**
     * Total books across all published categories. It stays 0 when no category was built.
     */
    private int processedCount;
    private List categories;
    private ProgressDialogs progressDialog;
    /**
     * Copy of the controller's selectedBooks, taken on the UI thread before the background step
     * reads it. Each element is treated as a CustomCloudItem.
     */
    private ArrayList cloudItems;

    BookUploadTask(BooksUploadController controller) {
        this.controller = controller;
    }

    @Override
    protected Integer doInBackground(String... uris) {
        return runUpload(uris);
    }

    @Override
    protected void onPostExecute(Integer result) {
        finishUpload(result);
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new ProgressDialogs(this.controller.getContext());
        this.progressDialog.setMessage(this.controller.getContext().getString(ResourceIds.organizebooks));
        this.progressDialog.setCancelOnBack(false);
        this.progressDialog.setCancelOnTouchOutside(false);
        this.progressDialog.show();
        this.cloudItems = new ArrayList(this.controller.selectedBooks);
        super.onPreExecute();
    }

    protected Integer runUpload(String... uris) {
        buildCategories();
        publishCategories();
        // The result is null; what the caller needs travels through processedCount and
        // controller.uploadedBooks.
        return null;
    }

    protected void finishUpload(Integer result) {
        super.onPostExecute(result);
        this.progressDialog.dismiss();
        this.controller.uploadCallback.onUploadListReady(this.processedCount, this.controller.uploadedBooks);
    }

    private void buildCategories() {
        List categories = new ArrayList();
        List mainBooks = new LinkedList();
        ArrayList shelfInfos = new ArrayList();
        // Only direct members of the root group are read. Book entries feed the main category "/",
        // and each BookInfo entry becomes its own category "/" plus its name, built from its own
        // books. Categories left empty are dropped.
        for (BookshelfItem bookshelfItem : BookshelfHolder.get().getRootGroup().getItems()) {
            if (bookshelfItem instanceof Book) {
                Book book = (Book) bookshelfItem;
                if (shouldUpload(book)) {
                    mainBooks.add(toUploadItem(book));
                }
            } else if (bookshelfItem instanceof BookInfo) {
                shelfInfos.add((BookInfo) bookshelfItem);
            }
        }
        if (mainBooks.size() > 0) {
            categories.add(new UploadBookCategory("/", this.controller.getContext().getResources().getString(ResourceIds.bookshelf__shared__main_category), mainBooks));
        }
        Iterator it = shelfInfos.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            BookInfo shelfInfo = (BookInfo) it.next();
            List shelfBooks = new LinkedList();
            for (Book book2 : shelfInfo.getBooks()) {
                if (shouldUpload(book2)) {
                    shelfBooks.add(toUploadItem(book2));
                }
            }
            if (shelfBooks.size() > 0) {
                categories.add(new UploadBookCategory("/" + shelfInfo.getName(), shelfInfo.getName(), shelfBooks));
            }
        }
        this.categories = categories;
    }

    private void publishCategories() {
        List categories = this.categories;
        // With no categories, controller.uploadedBooks keeps its earlier value and processedCount
        // stays 0.
        if (categories != null && categories.size() != 0) {
            this.processedCount = 0;
            for (UploadBookCategory category : (List<UploadBookCategory>) categories) {
                updateCategoryStatus(category);
                this.processedCount += category.books.size();
            }
            this.controller.uploadedBooks = categories;
        }
    }

    private UploadBookItem toUploadItem(Book book) {
        // Cloud books with a cloud file take that file's name. Every other book takes the last
        // segment of its local path, so books/a.epub gives a.epub. isCloudUploaded matches on this
        // name.
        if (!book.isCloudBook() || book.getCloudFile() == null) {
            return new UploadBookItem(book.getBookPath(), new File(book.getBookPath()).getName(), book.getFileSize());
        }
        return new UploadBookItem(book.getBookPath(), book.getCloudFile().getName(), book.getFileSize());
    }

    private boolean isCloudUploaded(UploadBookItem uploadItem) {
        // Matching is by exact name equality against every copied cloud item, whatever its isCloud
        // flag.
        Iterator it = this.cloudItems.iterator();
        while (true) {
            if (!it.hasNext()) {
                return false;
            }
            if (((CustomCloudItem) it.next()).getName().equals(uploadItem.getName())) {
                return true;
            }
        }
    }

    private void updateCategoryStatus(UploadBookCategory category) {
        List books = category.getBooks();
        // The category starts as UPLOADED and drops to UNSELECTED as soon as one book is local and
        // not in the cloud. For example, two name matches plus one existing file leave the
        // category UNSELECTED.
        category.setStatus(BooksUploadController.UploadBookStatus.UPLOADED);
        for (Object obj : books) {
            UploadBookItem uploadItem = (UploadBookItem) obj;
            // The cloud match is checked first, so a book already in the cloud counts as UPLOADED
            // even if its local file is gone.
            if (isCloudUploaded(uploadItem)) {
                uploadItem.setStatus(BooksUploadController.UploadBookStatus.UPLOADED);
            } else if (!new File(uploadItem.getPath()).exists()) {
                uploadItem.setStatus(BooksUploadController.UploadBookStatus.NOTEXIST);
            } else {
                uploadItem.setStatus(BooksUploadController.UploadBookStatus.UNSELECTED);
                category.setStatus(BooksUploadController.UploadBookStatus.UNSELECTED);
            }
        }
    }

    private boolean shouldUpload(Book book) {
        // The key list is rebuilt from cloudItems for every book. Each cloud item flagged isCloud
        // must hold a BookKey, or the cast throws ClassCastException.
        LinkedList itemsToDelete = new LinkedList();
        Iterator it = this.cloudItems.iterator();
        while (it.hasNext()) {
            CustomCloudItem customCloudItem = (CustomCloudItem) it.next();
            if (customCloudItem.isCloud()) {
                itemsToDelete.add((BookKey) customCloudItem.getItem());
            }
        }
        return EventDispatcher.shouldInclude(book, itemsToDelete);
    }
}
