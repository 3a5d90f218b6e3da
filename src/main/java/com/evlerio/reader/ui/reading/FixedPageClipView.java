/*
 * Stacks a full-size ClipOverlayView, which handles the clip rectangle and its handles, with a
 * floating bubble toolbar. findIndicatorAt and dragIndicator route touches to the overlay. During
 * a drag the toolbar is hidden; on ACTION_UP it reappears beside the new clip rectangle. The
 * toolbar buttons get listeners that hold this view, along with the reading settings taken from
 * pageModel.
 */
package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.domain.bookshelf.ReadingSettings;
import com.evlerio.reader.ui.general.BubbleFloatingView;
import com.evlerio.resources.DrawableIds;
import com.evlerio.resources.LayoutIds;
import com.evlerio.resources.ResourceIds2;

public class FixedPageClipView extends FrameLayout {
    public enum ClipIndicator {
        UNKNOW, LEFT_TOP, LEFT_CENTER, LEFT_BOTTOM,
        RIGHT_TOP, RIGHT_CENTER, RIGHT_BOTTOM,
        CENTER_TOP, CENTER_BOTTOM, CENTER_CENTER,
    }

    final ReadingView pageModel;
    final ReadingSettings settings;
    final Drawable sliderDrawable;

    final ClipOverlayView clipContent;
    private final BubbleFloatingView toolView;

    final ClipListener callback;
    /**
     * A one-element array reused by showToolView, because showAt takes an array of rects.
     */
    private RectF[] indicatorRects = new RectF[1];

    public FixedPageClipView(Context context, final ReadingView pageModel, final ClipListener callback) {
        super(context);

        this.callback = callback;
        this.pageModel = pageModel;
        sliderDrawable = this.getResources().getDrawable(DrawableIds.reading__fixed_page_view__clip_slider);

        settings = this.pageModel.getReadingSettings();
        clipContent = new ClipOverlayView(this, context, pageModel);
        // FILL_PARENT makes the overlay cover the whole view.
        addView(clipContent, new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        toolView = new BubbleFloatingView(context);
        toolView.setContentView(LayoutInflater.from(context).inflate(LayoutIds.reading__page_clip_tool_view, null),
                new LayoutParams(LayoutParams.WRAP_CONTENT, ViewUtils.dpToPixels(getContext(), 40)));
        addView(toolView);
        bindToolButtons();
    }

    public ClipIndicator findIndicatorAt(PointF point) {
        return clipContent.indicatorAt(point);
    }

    public void dragIndicator(ClipIndicator indicator, PointF location, int state) {
        // ACTION_UP is not passed to the overlay; it only brings back the toolbar.
        if (state == MotionEvent.ACTION_UP) {
            showToolView();
        } else {
            toolView.setVisibility(View.INVISIBLE);
            clipContent.dragIndicator(indicator, location, state);
        }
    }

    private void bindToolButtons() {
        View button_oddevensymmetry = toolView.findViewById(ResourceIds2.reading__page_clip_tool_view__odd_even_symmetry);
        // The selected state is the inverse of the odd/even symmetry setting.
        button_oddevensymmetry.setSelected(!settings.isOddEvenSymmetry());
        button_oddevensymmetry.setOnClickListener(new OddEvenClickListener(this, button_oddevensymmetry));
        toolView.findViewById(ResourceIds2.reading__page_clip_tool_view__rollback).setOnClickListener(
                new RollbackClickListener(this));

        // The rollback button is shown unless the settings mark it as hidden.
        if (!settings.isRollbackHidden()) {
            toolView.findViewById(ResourceIds2.reading__page_clip_tool_view__rollback).setVisibility(View.VISIBLE);
        } else {
            toolView.findViewById(ResourceIds2.reading__page_clip_tool_view__rollback).setVisibility(View.GONE);
        }

        toolView.findViewById(ResourceIds2.reading__page_clip_tool_view__cancel).setOnClickListener(
                new CancelClickListener(this));

        toolView.findViewById(ResourceIds2.reading__page_clip_tool_view__ok).setOnClickListener(
                new OkClickListener(this, button_oddevensymmetry));
    }

    final void showToolView() {
        toolView.setVisibility(View.VISIBLE);
        indicatorRects[0] = new RectF(clipContent.getClipRect());
        // The anchor rect is widened by half the slider height above and below, so the toolbar
        // clears the sliders on the clip edges.
        indicatorRects[0].top -= sliderDrawable.getIntrinsicHeight() / 2;
        indicatorRects[0].bottom += sliderDrawable.getIntrinsicHeight() / 2;
        toolView.showAt(indicatorRects, false, 300);
    }
}
