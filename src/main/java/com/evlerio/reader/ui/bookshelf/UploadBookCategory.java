/*
 * A named group of UploadBookItems, tagged with a path and carrying a status of its own.
 * BookUploadTask builds it and BookUploadView selects it as a whole.
 */
package com.evlerio.reader.ui.bookshelf;

import java.util.List;

public class UploadBookCategory {
    private String categoryName;
    private String categoryPath;
    List books;
    private BooksUploadController.UploadBookStatus status;

    public String getCategoryName() {
        return this.categoryName;
    }

    public List getBooks() {
        return this.books;
    }

    public BooksUploadController.UploadBookStatus getStatus() {
        return this.status;
    }

    public void setStatus(BooksUploadController.UploadBookStatus status) {
        this.status = status;
    }

    public int getBookCount() {
        return this.books == null ? 0 : this.books.size();
    }

    /**
     * Counts selectable books, those SELECTED or UNSELECTED, not only the selected ones. For
     * example, 2 SELECTED, 1 UNSELECTED and 1 UPLOADED give 3. A null list gives 0.
     */
    public int getSelectedCount() {
        int selectedCount = 0;
        if (this.books != null) {
            for (UploadBookItem book : (List<UploadBookItem>) this.books) {
                if (book.isSelectable()) {
                    selectedCount++;
                }
            }
        }
        return selectedCount;
    }

    public boolean isSelectable() {
        // UPLOADED, NOTEXIST or a status never set make the category unselectable.
        if (this.status == BooksUploadController.UploadBookStatus.SELECTED || this.status == BooksUploadController.UploadBookStatus.UNSELECTED) {
            return true;
        }
        return false;
    }

    public UploadBookCategory(String categoryPath, String categoryName, List books) {
        this.categoryPath = categoryPath;
        this.categoryName = categoryName;
        this.books = books;
    }
}
