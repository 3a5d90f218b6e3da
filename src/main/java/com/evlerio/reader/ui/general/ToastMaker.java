/*
 * Builds toasts from the reader's own inflated layout with the text set in its text view, and
 * returns them without showing them. The makeToast and make overloads all pass through to
 * makeText, and the string-id forms resolve the text first.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evlerio.resources.LayoutIds;
import com.evlerio.resources.ResourceIds2;

/**
 * Toasts of the reader, drawn with its own toast view. A duration of 0 is short; any other is long.
 */
public class ToastMaker {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        // The toast is tied to the application context, while the view is inflated with the given
        // one.
        Toast toast = new Toast(context.getApplicationContext());
        View view = LayoutInflater.from(context).inflate(LayoutIds.general__dktoast_view, null);
        ((TextView) view.findViewById(ResourceIds2.general__dktoast_view__textview)).setText(text);
        toast.setView(view);
        // Toast.LENGTH_SHORT is 0 and maps to short. Toast.LENGTH_LONG, or a millisecond count
        // such as 3000, gives the long duration.
        toast.setDuration(duration == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        return toast;
    }

    public static Toast makeText(Context context, int stringId, int duration) {
        return makeText(context, context.getString(stringId), duration);
    }

    public static Toast makeToast(Context context, CharSequence text, int duration) {
        return makeText(context, text, duration);
    }

    public static Toast makeToast(Context context, int stringId, int duration) {
        return makeText(context, stringId, duration);
    }

    public static Toast make(Context context, CharSequence text, int duration) {
        return makeText(context, text, duration);
    }
}
