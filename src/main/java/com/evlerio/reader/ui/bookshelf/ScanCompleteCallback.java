package com.evlerio.reader.ui.bookshelf;

import android.os.AsyncTask;

import com.evlerio.core.sys.ValueHolder;
import com.evlerio.reader.common.async.callback.ResultCallback;
import com.evlerio.reader.ui.general.CommonDialog;
import com.evlerio.resources.LayoutIds;
import com.evlerio.resources.StringIds;

/**
 * Counts completions from three refresh sources, then runs the clearing task once.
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
     * Errors are ignored and do not count, so a failing source keeps the task from starting.
     */
    @Override
    public void onError(int i, String str) {
    }

    @Override
    public void onResult(Object obj) {
        onCheckDone((Void) obj);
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
