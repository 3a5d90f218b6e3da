package com.evlerio.reader.ui.general;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import com.evlerio.core.sys.ValueHolder;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.resources3.ResourceIds;

import java.text.DateFormat;
import java.util.Date;

/**
 * Display helpers of the reader screens: unit conversion, touch constants, time formatting and small
 * drawing and window helpers. Geometry comes from {@link ViewUtils}.
 */
public class DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        return ViewUtils.dpToPixels(context, dp);
    }

    public static int dpToPixels(Context context, float dp) {
        return ViewUtils.dpToPixels(context, dp);
    }

    public static int dipToPixels(Context context, float dp) {
        return ViewUtils.dpToPixels(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return ViewUtils.getScreenWidth(context);
    }

    public static int getTouchSlop(Context context) {
        return ViewUtils.getTouchSlop(context);
    }

    public static int getScaledTouchSlop(Context context) {
        return ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static int getDoubleTapTimeout() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    public static int getDoubleTapSlop(Context context) {
        return ViewConfiguration.get(context).getScaledDoubleTapSlop();
    }

    public static int getMaxOverScrollHeight(Context context) {
        // A quarter of the screen height, e.g. 500 px on a 2000 px screen.
        return context.getResources().getDisplayMetrics().heightPixels / 4;
    }

    public static float distance(PointF p0, PointF p1) {
        return (float) Math.hypot(p1.x - p0.x, p1.y - p0.y);
    }

    /** Width of one cover in a shelf row of the given width: three covers with gaps a third of a cover. */
    public static int getCoverWidth(Context context, int rowWidth) {
        int maxWidth = dpToPx(context, 110f);
        // Three covers plus two gaps of a third each is 3⅔ covers: a 1100 px row gives 300. That
        // is then capped at 110 dp (330 px at density 3) and floored at 1.
        return Math.max(1, Math.min(maxWidth, Math.round(rowWidth / (3 + 2 / 3f))));
    }

    public static void setBackground(View view, int drawableId) {
        view.setBackgroundResource(drawableId);
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void drawWithGravity(Canvas canvas, Drawable drawable, Rect bounds, int gravity) {
        if (drawable == null) {
            return;
        }
        Rect out = new Rect();
        // Places the drawable at its intrinsic size inside bounds, as gravity says.
        Gravity.apply(gravity, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), bounds, out);
        drawable.setBounds(out);
        drawable.draw(canvas);
    }

    /** Text shown as is, with surrounding blanks dropped and nothing for null. */
    public static String formatText(String text) {
        return text == null ? "" : text.trim();
    }

    public static String formatDate(Context context, long time) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(time));
    }

    /**
     * A date as {@link #formatTime(Context, long, boolean)} shows it with its time of day; a value under ten years
     * (no date the reader shows lies before 1980) is a time left: its whole days, else its hours, else its minutes.
     */
    public static String formatTime(Context context, long time) {
        // Ten years in milliseconds is the line between a date and a time left.
        if (time >= 10 * DateUtils.YEAR_IN_MILLIS) {
            return formatTime(context, time, true);
        }
        if (time >= DateUtils.DAY_IN_MILLIS) {
            // Whole units by integer division, e.g. 47 hours shows as 1 day.
            return context.getString(ResourceIds.general__shared__d_days, time / DateUtils.DAY_IN_MILLIS);
        }
        if (time >= DateUtils.HOUR_IN_MILLIS) {
            return context.getString(ResourceIds.general__shared__d_hours, time / DateUtils.HOUR_IN_MILLIS);
        }
        // Anything under a minute shows as 0 minutes.
        return context.getString(ResourceIds.general__shared__d_minutes, time / DateUtils.MINUTE_IN_MILLIS);
    }

    /** A time today shows as a time of day, an older one as a date, with the time of day if asked. */
    public static String formatTime(Context context, long time, boolean withTime) {
        // Today's times show only the time of day, whatever withTime says.
        if (DateUtils.isToday(time)) {
            return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(time));
        }
        DateFormat format = withTime
                ? DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                : DateFormat.getDateInstance(DateFormat.MEDIUM);
        return format.format(new Date(time));
    }

    /**
     * Sets the window of the view to dark status bar content as the holder says and returns a holder with
     * the style that was in place; an empty holder leaves the style as it is.
     */
    public static ValueHolder swapDarkStyle(View view, ValueHolder style) {
        ValueHolder previous = new ValueHolder();
        // Outside an Activity nothing changes and the holder comes back empty.
        if (!(view.getContext() instanceof Activity)) {
            return previous;
        }
        WindowInsetsController controller = ((Activity) view.getContext()).getWindow().getInsetsController();
        if (controller == null) {
            return previous;
        }
        int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // Read before any change, so passing the returned holder back restores the earlier style.
        previous.set(Boolean.valueOf((controller.getSystemBarsAppearance() & mask) != 0));
        if (style != null && style.hasValue()) {
            boolean dark = Boolean.TRUE.equals(style.get());
            // The mask limits the change to the light-status-bar flag, leaving other appearance
            // flags alone.
            controller.setSystemBarsAppearance(dark ? mask : 0, mask);
        }
        return previous;
    }
}
