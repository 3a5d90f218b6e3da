package com.evlerio.reader.ui.bookshelf;

import android.os.AsyncTask;

import com.evlerio.core.sys.ValueHolder;
import com.evlerio.reader.common.async.callback.ResultCallback;
import com.evlerio.reader.ui.general.CommonDialog;
import com.evlerio.resources.LayoutIds;
import com.evlerio.resources.StringIds;

/**
 * Counts the answers of three refresh sources, then runs the clearing task once.
 */
class ScanCompleteCallback implements ResultCallback {
    final ValueHolder counter;
    final BookshelfCleaner manager;

    ScanCompleteCallback(BookshelfCleaner bookshelfCleaner, ValueHolder valueHolder) {
        this.manager = bookshelfCleaner;
        this.counter = valueHolder;
    }

    public void onCheckDone(Void result) {
        // Incremented in place so every source sees the same count.
        this.counter.setValue(Integer.valueOf(((Integer) this.counter.getValue()).intValue() + 1));
        // Start clearing once all three sources have reported back
        if (((Integer) this.counter.getValue()).intValue() == 3) {
            startClearTask();
        }
    }

    /**
     * A source that failed (signed out, the purchased books cannot be fetched) has answered too: the
     * scan checks the shelf's own files.
     */
    @Override
    public void onError(int i, String str) {
        onCheckDone(null);
    }

    @Override
    public void onResult(Object obj) {
        onCheckDone((Void) obj);
    }

    /** The purchased-book sources answer under this name. */
    @Override
    public void onSuccess(Object obj) {
        onCheckDone(null);
    }

    private void startClearTask() {
        CommonDialog dialog = new CommonDialog(this.manager.getContext());
        dialog.setExtraContentResource(LayoutIds.bookroom__clear_invalid_book_view);
        dialog.addButtonView(this.manager.getContext().getString(StringIds.general__shared__stop));
        AsyncTask clearInvalidBooksTask = new ClearInvalidBooksTask(this, dialog);
        dialog.setOnButtonClickedListener(new CancelTaskListener(this, clearInvalidBooksTask, dialog));
        clearInvalidBooksTask.execute(new Void[0]);
    }
}
