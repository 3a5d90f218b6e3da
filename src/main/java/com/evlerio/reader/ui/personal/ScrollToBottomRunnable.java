/*
 * Scrolls the diagnostics log to its end. With content 1500 high in an 800-high view, y is 700.
 * Content that fits gives a y of zero or less, and no scroll happens.
 */
package com.evlerio.reader.ui.personal;

class ScrollToBottomRunnable implements Runnable {
    final DiagnosticsLogTask task;

    ScrollToBottomRunnable(DiagnosticsLogTask diagnosticsLogTask) {
        this.task = diagnosticsLogTask;
    }

    @Override
    public void run() {
        int y = task.scrollView.getContentHeight() - task.scrollView.getHeight();
        if (y > 0) {
            task.scrollView.scrollTo(0, y);
        }
    }
}
