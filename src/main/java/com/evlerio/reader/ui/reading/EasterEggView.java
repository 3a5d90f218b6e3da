/*
 * Lays out the egg image centred, a close mark at the top right and an inflated panel of two close
 * choices, and forwards each tap to the dialog as a close type. Tapping the egg closes as NORMAL.
 * The close mark swaps the egg and mark for the choices and sets the dialog's keepShown, which
 * stops its timed dismissal. The choices close as LATER or NONE.
 */
package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evlerio.resources3.DrawableIds;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources3.ViewIds;

/**
 * The found egg: a tap on the box takes it; the close mark opens the choices to be reminded later
 * or to stop the hunt.
 */
public class EasterEggView extends FrameLayout {
    private final View eggView;
    private final View closeView;
    private final View choiceView;

    EasterEggView(Context context, final EasterEggDialogBox dialog) {
        super(context);
        ImageView egg = new ImageView(context);
        egg.setImageResource(DrawableIds.reading__easteregg_view_box);
        egg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.close(EasterEggDialogBox.EasterEggCloseType.NORMAL);
            }
        });
        eggView = egg;
        addView(egg, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ImageView close = new ImageView(context);
        close.setImageResource(DrawableIds.reading__easteregg_view_close);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the swap so the delayed dismissal, if it fires while the reader
                // decides, leaves the dialog open.
                dialog.keepShown = true;
                eggView.setVisibility(View.GONE);
                // closeView is read at tap time, after the constructor has assigned it.
                closeView.setVisibility(View.GONE);
                choiceView.setVisibility(View.VISIBLE);
            }
        });
        closeView = close;
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        // Inflated against this frame without attaching, so the layout attributes from the
        // resource are kept when it is added below.
        choiceView = LayoutInflater.from(context).inflate(LayoutIds.reading__close_easteregg_view, this, false);
        choiceView.findViewById(ViewIds.reading__close_easteregg_view__close_later).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.close(EasterEggDialogBox.EasterEggCloseType.LATER);
            }
        });
        choiceView.findViewById(ViewIds.reading__close_easteregg_view__close_none).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.close(EasterEggDialogBox.EasterEggCloseType.NONE);
            }
        });
        addView(choiceView);
    }

    /** Shows the egg, with the choices hidden. */
    void prepare() {
        // Visibility changes only here and in the close mark's tap, so call this before showing
        // the dialog again after the choices were opened.
        eggView.setVisibility(View.VISIBLE);
        closeView.setVisibility(View.VISIBLE);
        choiceView.setVisibility(View.GONE);
    }
}
