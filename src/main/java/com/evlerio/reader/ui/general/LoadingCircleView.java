/*
 * Shows a loading indicator by inflating an image layout and starting its animatable drawable as
 * soon as the view is constructed.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evlerio.resources.LayoutIds;

public class LoadingCircleView extends FrameLayout {
    public LoadingCircleView(Context context) {
        this(context, null);
    }

    public LoadingCircleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflating with attachToRoot false returns the image view itself, so the layout root must
        // be an ImageView and its drawable must be Animatable, or construction throws
        // ClassCastException.
        ImageView loadingView = (ImageView) LayoutInflater.from(getContext()).inflate(LayoutIds.general__loading_circle_view, this, false);
        ((Animatable) loadingView.getDrawable()).start();
        addView(loadingView);
    }

}
