/*
 * Shows the change log as a web list with a back-button header and a vertical timeline line drawn
 * behind the rows, which ChangeLogAdapter fills from the host's entries.
 */
package com.evlerio.reader.ui.store;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.ui.ReaderTheme;
import com.evlerio.reader.ui.general.DkWebListView;
import com.evlerio.reader.ui.general.PageHeaderView;
import com.evlerio.resources3.ColorRes;
import com.evlerio.resources3.DrawableIds;
import com.evlerio.resources3.ResourceIds;

class ChangeLogView extends DkWebListView {
    final ChangeLogHost host;
    private final Paint linePaint;
    private final PageHeaderView headerView;
    /**
     * Computed once as 15dp plus half the icon1 width minus one pixel; at density 2 with a 24px
     * icon that is 30 + 12 - 1 = 41.
     */
    private final int lineX;

    public ChangeLogView(ChangeLogHost host, Context context) {
        super(context);

        this.host = host;

        this.setBackgroundResource(ColorRes.store__shared__bg);
        ReaderTheme theme = (ReaderTheme) FeatureHolder.from(this.getContext()).queryFeature(ReaderTheme.class);
        // Bottom padding follows the reader theme's page padding, or is 0 when no ReaderTheme
        // feature is found.
        this.setListPadding(0, 0, 0, theme == null ? 0 : theme.getTheme().getPagePaddingBottom());

        this.linePaint = new Paint();
        // A stroke width of 0 draws a one-pixel hairline whatever the scale.
        this.linePaint.setStrokeWidth(0.0F);
        this.linePaint.setColor(Color.rgb(207, 207, 207));

        this.setPullDownRefreshEnabled(false);

        this.headerView = new PageHeaderView(this.getContext());
        this.headerView.setHasBackButton(true);
        this.headerView.setLeftTitle(host.getString(ResourceIds.store__change_log_view__title));
        this.setTitleView(this.headerView);
        this.setAdapter(new ChangeLogAdapter(this, host));

        // x of the time line, running through the centre of the item icons
        this.lineX = ViewUtils.dpToPixels(this.getContext(), 15.0F) + this.getResources().getDrawable(DrawableIds.store__change_log_view__icon1).getIntrinsicWidth() / 2 - 1;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // No line is drawn for an empty list; it runs from the header's bottom to the view's
        // bottom and is drawn before the children so the rows cover it.
        if(this.getAdapter().getDataCount() > 0) {
            canvas.drawLine(this.lineX, this.headerView.getHeight(), this.lineX + 1, this.getHeight(), this.linePaint);
        }

        super.dispatchDraw(canvas);
    }
}
