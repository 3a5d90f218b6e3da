/*
 * A page header that takes its background from the reader feature when one is present and tracks
 * whether its title is dark. That flag picks the back-arrow drawable and, on attach, is passed to
 * DisplayUtils.swapDarkStyle. The holder returned there is stored and passed back on detach.
 * setupPublishBar turns the same header into a centered title with cancel and confirm buttons.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.core.sys.ValueHolder;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.resources.ColorRes;
import com.evlerio.resources.DrawableIds;

public class PageHeaderView extends HeaderView {
    /**
     * Holds what swapDarkStyle returned on the last attach; before any attach it is an empty
     * holder, and that is what a detach would pass back.
     */
    private ValueHolder binding = new ValueHolder();
    /**
     * Starts true, and setDarkTitle reloads the back drawable only when the flag actually changes,
     * so an early call with true loads nothing.
     */
    private boolean darkTitle = true;

    public PageHeaderView(Context context) {
        this(context, null);
    }

    public PageHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // queryFeature can yield null, and the background is then left as the superclass set it.
        ReaderFeature readerFeature = (ReaderFeature) FeatureHolder.from(context).queryFeature(ReaderFeature.class);
        if (readerFeature != null) {
            setBackgroundDrawable(readerFeature.getHeaderBackground());
        }
    }

    public void setDarkTitle(boolean isDarkTitle) {
        if (this.darkTitle != isDarkTitle) {
            this.darkTitle = isDarkTitle;
            if (this.darkTitle) {
                setBackDrawable(getResources().getDrawable(DrawableIds.general__shared__back));
            } else {
                setBackDrawable(getResources().getDrawable(DrawableIds.general__shared__back_light));
            }
        }
    }

    public void setupPublishBar(String title, int confirmRes, OnClickListener confirmListener, int cancelRes, OnClickListener cancelListener) {
        setHasBackButton(false);
        setCenterTitle(title);
        setTitleTextColor(getResources().getColor(ColorRes.general__shared__publish_title));
        // Labels come from string resource ids, while the title and button colors are fixed
        // publish-bar colors that do not follow the dark flag.
        TextView confirmBtn = addRightButton(getContext().getString(confirmRes));
        confirmBtn.setTextColor(getResources().getColor(ColorRes.general__shared__publish_button_confirm));
        confirmBtn.setOnClickListener(confirmListener);
        TextView cancelBtn = addLeftButton(getContext().getString(cancelRes));
        cancelBtn.setTextColor(getResources().getColor(ColorRes.general__shared__publish_button_cancel));
        cancelBtn.setOnClickListener(cancelListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The style is chosen from the flag only at attach time, so changing darkTitle while
        // attached updates the back drawable but not the swapped style.
        if (this.darkTitle) {
            this.binding = DisplayUtils.swapDarkStyle(this, new ValueHolder(Boolean.valueOf(true)));
        } else {
            this.binding = DisplayUtils.swapDarkStyle(this, new ValueHolder(Boolean.valueOf(false)));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Restore the style that was in place before attaching.
        DisplayUtils.swapDarkStyle(this, this.binding);
    }
}
