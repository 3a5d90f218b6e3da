/*
 * Builds a white vertical panel, with the title in black above the intro in grey, and makes it the
 * dialog's content.
 */
package com.evlerio.reader.domain.cloud;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlerio.reader.ui.general.CenterDialog;

/** Shows the award of a claimed task under the title of the place it was claimed from. */
class TaskDialog extends CenterDialog {
    TaskDialog(Context context, String title, String intro) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xffffffff);
        // The padding is a raw value of 32 pixels on each side, not scaled by screen density.
        content.setPadding(32, 32, 32, 32);
        TextView titleView = new TextView(context);
        titleView.setTextColor(0xff000000);
        titleView.setText(title);
        TextView introView = new TextView(context);
        introView.setTextColor(0xff444444);
        introView.setText(intro);
        content.addView(titleView);
        content.addView(introView);
        setContentView(content);
    }
}
