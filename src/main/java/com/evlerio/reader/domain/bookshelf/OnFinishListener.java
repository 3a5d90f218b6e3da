/*
 * ShelfSyncTask reports completion through onFinishWithResult, passing false.
 */
package com.evlerio.reader.domain.bookshelf;

public interface OnFinishListener {
    void onFinish();

    void onFinishWithResult(boolean z);
}
