package com.evlerio.reader.ui.bookshelf;

/**
 * A page whose list can be edited like the bookshelf: it enters and leaves edit mode, keeps a
 * selection and deletes the selected items after a confirmation. The list view tells the page of
 * selection changes through {@link #updateSelection(int, int)}.
 */
public interface BookshelfEditable {
    /**
     * The list view calls this whenever its selection changes, with the number selected out of all
     * items.
     */
    void updateSelection(int selectedCount, int totalCount);

    void enterEditMode();

    void exitEditMode();

    void selectAll();

    void onEditRangeChanged(int from, int to);

    void confirmDelete(Runnable onDone);

    String getDeleteLabel();

    int getSelectedCount();

    void deleteSelected();

    boolean isAllSelected();

    void unselectAll();
}
