/*
 * Runs the diagnostics session for DiagnosticsView, adding each text progress message to the log
 * view as its own line and keeping the scroller at the bottom. When the session succeeds, the
 * whole collected log is written to the logger as one entry.
 */
package com.evlerio.reader.ui.personal;

import android.content.Context;
import android.widget.TextView;

import com.evlerio.core.diagnostic.LogLevel;
import com.evlerio.core.diagnostic.Logger2;
import com.evlerio.core.ui.LinearScrollView;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.device.ProgressTask;

class DiagnosticsLogTask extends ProgressTask {
    final DiagnosticsView diagnosticsView;
    final TextView logView;
    final LinearScrollView scrollView;

    DiagnosticsLogTask(DiagnosticsView diagnosticsView, Context context, TextView textView, LinearScrollView linearScrollView) {
        super(context);
        this.diagnosticsView = diagnosticsView;
        this.logView = textView;
        this.scrollView = linearScrollView;
    }

    @Override
    protected void onSessionProgressUpdate(Object progress) {
        // Progress values that are not strings are ignored. The scroll is posted instead of run at
        // once, so ScrollToBottomRunnable runs only once the scroll view is attached.
        if (progress instanceof String) {
            logView.append(progress + "\n");
            ViewUtils.postRunnableWhenAttached(scrollView, new ScrollToBottomRunnable(this));
        }
    }

    @Override
    protected void onSessionSucceeded() {
        // On success, the log is recorded at EVENT level under the DIAGNOSTICS tag, holding every
        // line added so far.
        Logger2.getInstance()
                .log(LogLevel.EVENT, "DIAGNOSTICS", logView.getText()
                        .toString());
    }
}
