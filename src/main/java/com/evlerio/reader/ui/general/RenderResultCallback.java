/*
 * Reacts to the result of CoverRenderTask's save. On success, and only while DkApp has a top
 * activity, it loads the saved file into the view, hides the placeholder and resets coverSource to
 * NONE. A thrown exception or a failed save advances the loader to its next source.
 */
package com.evlerio.reader.ui.general;

import com.evlerio.reader.DkApp;

class RenderResultCallback implements com.evlerio.reader.ui.general.CoverCallback {
    final CoverRenderTask task;

    RenderResultCallback(CoverRenderTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess() {
        try {
            if (DkApp.get().getTopActivity() != null) {
                task.loader.coverView.loadCover(new CoverFetchTask(task.loader.book, task.loader.coverPath));
                task.loader.listener.setPlaceholderVisible(false);
                task.loader.coverSource = BookCoverView.CoverSource.NONE;
            }
        } catch (Exception e) {
            task.loader.loadNextSource();
        }
    }

    @Override
    public void onFailure() {
        task.loader.loadNextSource();
    }
}
