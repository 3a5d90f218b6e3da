package com.evlerio.reader.ui.bookshelf;

import java.util.List;

/**
 * A paged list adapter whose items can be selected in edit mode, laid out in rows of
 * {@link #getColumnCount()} items.
 */
public abstract class EditableListAdapter extends SelectableListBase {

    /**
     * One column by default; a grid subclass gives more.
     */
    protected int getColumnCount() {
        return 1;
    }

    protected int getRowSize(int section) {
        return super.getGroupSize(section);
    }

    @Override
    public int getGroupSize(int section) {
        return getRowSize(section);
    }

    public List getSelected() {
        return getSelectedItems();
    }

    /**
     * A page arrived; lastPage tells that no further pages exist.
     */
    public void notifyLoadingDone(boolean lastPage) {
        // onLoadingDone takes whether more pages exist, so the flag is inverted: a last page means
        // no more.
        onLoadingDone(!lastPage);
    }

    public void notifyLoadingError() {
        onLoadingError();
    }
}
