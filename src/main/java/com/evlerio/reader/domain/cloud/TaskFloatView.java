/*
 * Lays out one tappable text row per task in a dark, translucent, centred box. A tap goes to the
 * listener, and once the view is attached, a delayed call tells the listener the view is hidden,
 * which is its cue to remove the view.
 */
package com.evlerio.reader.domain.cloud;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlerio.reader.domain.cloud.push.DkCloudTask;

/** A tip over the page naming finished tasks and their awards; it hides itself after a delay. */
class TaskFloatView extends FrameLayout {
    private final LinearLayout list;
    private TaskViewListener listener;
    private long autoHideDelay;

    TaskFloatView(Context context) {
        super(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xee333333);
        // -2 is WRAP_CONTENT for both sizes, so the box shrinks to its rows and sits centred in
        // the frame.
        addView(list, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
    }

    void setTasks(DkCloudTask... tasks) {
        // Earlier rows are cleared, so each call replaces the list; with no tasks the box is
        // empty.
        list.removeAllViews();
        for (final DkCloudTask task : tasks) {
            TextView item = new TextView(getContext());
            item.setTextColor(0xffffffff);
            item.setPadding(24, 16, 24, 16);
            item.setText(task.getTitle() + "  " + task.getDescription());
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTaskClicked(task);
                    }
                }
            });
            list.addView(item);
        }
    }

    void setListener(TaskViewListener listener) {
        this.listener = listener;
    }

    void setAutoHideDelay(long delay) {
        // Read only when the view is attached, so it must be set before the view is added; left at
        // 0, the hide is posted with no delay.
        autoHideDelay = delay;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onHidden();
                }
            }
        }, autoHideDelay);
    }
}
