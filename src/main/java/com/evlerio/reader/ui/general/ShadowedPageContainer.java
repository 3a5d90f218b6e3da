/*
 * Wraps each page cell in shadow margins taken from FlowPagesView. Measuring subtracts the margins
 * before measuring the content and adds them back afterwards. Layout insets the children by the
 * left and top margins and scales them to fill the rest. Drawing paints the left and right shadow
 * drawables over the edges, and the zoom factor enlarges any measured dimension not fixed by an
 * EXACTLY spec.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.evlerio.core.ui.ItemCellView;

public class ShadowedPageContainer extends ItemCellView {
    final FlowPagesLayout owner;

    public ShadowedPageContainer(FlowPagesLayout owner, Context context) {
        super(owner, context);
        this.owner = owner;
        // Drawing is enabled so draw() runs and can paint the shadows.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // Shadows are painted after the children so they lie over the page edges. Only left and
        // right shadows are drawn; top and bottom shadows just reserve space.
        super.draw(canvas);
        if (this.owner.pagesView.getPageLeftShadowWidth() != 0) {
            this.owner.pagesView.pageLeftShadow.setBounds(0, 0, this.owner.pagesView.getPageLeftShadowWidth(), getHeight());
            this.owner.pagesView.pageLeftShadow.draw(canvas);
        }
        if (this.owner.pagesView.getPageRightShadowWidth() != 0) {
            this.owner.pagesView.pageRightShadow.setBounds(getWidth() - this.owner.pagesView.getPageRightShadowWidth(), 0, getWidth(), getHeight());
            this.owner.pagesView.pageRightShadow.draw(canvas);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childShadowWidth = this.owner.pagesView.getPageLeftShadowWidth() + this.owner.pagesView.getPageRightShadowWidth();
        int childShadowHeight = this.owner.pagesView.getPageTopShadowHeight() + this.owner.pagesView.getPageBottomShadowHeight();
        int width = getWidth() - childShadowWidth;
        int height = getHeight() - childShadowHeight;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(this.owner.pagesView.getPageLeftShadowWidth(), this.owner.pagesView.getPageTopShadowHeight(), this.owner.pagesView.getPageLeftShadowWidth() + child.getMeasuredWidth(), this.owner.pagesView.getPageTopShadowHeight() + child.getMeasuredHeight());
            // Scaling from the top-left pivot stretches the child from its measured size to the
            // area inside the shadows. For example, a 1020-wide cell with 10-pixel side shadows
            // and a 500-wide child gives scale 2.
            child.setPivotX(0.0f);
            child.setPivotY(0.0f);
            child.setScaleX(((float) width) / ((float) child.getWidth()));
            child.setScaleY(((float) height) / ((float) child.getHeight()));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newWidthMeasureSpec;
        int newHeightMeasureSpec;
        int targetWidth;
        int targetHeight;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childShadowWidth = this.owner.pagesView.getPageLeftShadowWidth() + this.owner.pagesView.getPageRightShadowWidth();
        int childShadowHeight = this.owner.pagesView.getPageTopShadowHeight() + this.owner.pagesView.getPageBottomShadowHeight();
        // Mode 0 is UNSPECIFIED, which carries no size to shrink, so that spec passes through
        // unchanged.
        if (widthMode != 0) {
            newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width - childShadowWidth, widthMode);
        } else {
            newWidthMeasureSpec = widthMeasureSpec;
        }
        if (heightMode != 0) {
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height - childShadowHeight, heightMode);
        } else {
            newHeightMeasureSpec = heightMeasureSpec;
        }
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
        // When zoomed, dimensions not fixed by EXACTLY are scaled and the content is re-measured
        // at that exact size. For example, a measured width of 600 at zoom 1.5 becomes 900.
        if (Float.compare(this.owner.pagesView.getZoomFactor(), 1.0f) != 0) {
            if (widthMode == 1073741824) {
                targetWidth = getMeasuredWidth();
            } else {
                targetWidth = Math.round(((float) getMeasuredWidth()) * this.owner.pagesView.getZoomFactor());
            }
            if (heightMode == 1073741824) {
                targetHeight = getMeasuredHeight();
            } else {
                targetHeight = Math.round(((float) getMeasuredHeight()) * this.owner.pagesView.getZoomFactor());
            }
            if (!(targetWidth == getMeasuredWidth() && targetHeight == getMeasuredHeight())) {
                super.onMeasure(MeasureSpec.makeMeasureSpec(targetWidth, 1073741824), MeasureSpec.makeMeasureSpec(targetHeight, 1073741824));
            }
        }
        // The shadow margins are added back, so with 20 pixels of side shadows a 900-wide content
        // measures 920.
        setMeasuredDimension(getMeasuredWidth() + childShadowWidth, getMeasuredHeight() + childShadowHeight);
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // The page's item view is measured with UNSPECIFIED specs so it reports its natural size,
        // which onLayout then scales to fit.
        if (child == getItemView()) {
            super.measureChildWithMargins(child, MeasureSpec.makeMeasureSpec(0, 0), 0, MeasureSpec.makeMeasureSpec(0, 0), 0);
        } else {
            super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
        }
    }
}
