/*
 * Lays out adapter items as ordinary children of a vertical layout, without scrolling or view
 * recycling. rebuildChildViews removes every child and asks the adapter for a new view per
 * position up to maxItems, tagging each with its position and attaching the item click listener if
 * one is set. onMeasure stacks the children and stops once another child of the last height would
 * exceed maxHeight.
 */
package com.evlerio.fiction.ui.store;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public class ListLayoutView extends LinearLayout {
    private BaseAdapter adapter = null;
    AdapterView.OnItemClickListener onItemClickListener = null;
    /**
     * -1 means no limit, for both maxItems and maxHeight.
     */
    private int maxItems = -1;
    private int maxHeight = -1;
    private final DataSetObserver dataSetObserver;

    public ListLayoutView(Context context) {
        this(context, null);
    }

    public ListLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        this.dataSetObserver = new ListLayoutDataSetObserver(this);
    }

    public void setMaxHeight(int height) {
        this.maxHeight = height;
    }

    public int getMaxHeight() {
        return this.maxHeight;
    }

    /**
     * The old adapter is unregistered so it stops notifying this view; the new adapter must not be
     * null, and children are not rebuilt here.
     */
    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(this.dataSetObserver);
        }
        this.adapter = adapter;
        this.adapter.registerDataSetObserver(this.dataSetObserver);
    }

    public void setAdapterLimited(BaseAdapter adapter, int maxItems) {
        setAdapter(adapter);
        this.maxItems = maxItems;
    }

    /**
     * The listener applies to current children at once and to children built later; passing null
     * leaves existing children's listeners in place.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
        if (this.onItemClickListener != null && getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                view.setOnClickListener(new ListLayoutItemClickListener(this, view));
            }
        }
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childHeightSpec;
        int usedHeight = getPaddingTop() + getPaddingBottom();
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int maxWidth = horizontalPadding;
        if (getChildCount() > 0) {
            // An AT_MOST height lets the children measure unconstrained.
            if (MeasureSpec.AT_MOST == MeasureSpec.getMode(heightMeasureSpec)) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            } else {
                childHeightSpec = heightMeasureSpec;
            }
            for (int pos = 0; pos < getChildCount(); pos++) {
                View subView = getChildAt(pos);
                // usedHeight is passed as height already used, so each child's spec is reduced by
                // the space above it.
                measureChildWithMargins(subView, widthMeasureSpec, 0, childHeightSpec, usedHeight);
                int height = subView.getMeasuredHeight();
                usedHeight += height;
                maxWidth = Math.max(maxWidth, subView.getMeasuredWidth() + horizontalPadding);
                // The current height is added again after it is already in usedHeight: with
                // maxHeight 250, no padding and 100-pixel children, the loop stops after two
                // children and measures 200.
                if (this.maxHeight > 0 && usedHeight + height > this.maxHeight) {
                    break;
                }
            }
        }
        // Width is the widest child plus horizontal padding; neither dimension is fitted to the
        // parent's spec.
        setMeasuredDimension(maxWidth, usedHeight);
    }

    final void rebuildChildViews() {
        int i;
        removeAllViews();
        // The count is the adapter's count, capped at maxItems when one is set: 10 items with a
        // cap of 3 give 3, while 2 items give 2.
        int getCount = this.adapter.getCount() == 0 ? 0 : this.adapter.getCount() >= this.maxItems && this.maxItems != -1 ? this.maxItems : this.adapter.getCount();
        for (i = 0; i < getCount; i++) {
            // No convertView is passed, so every rebuild creates fresh views.
            View convertView = this.adapter.getView(i, null, this);
            convertView.setTag(Integer.valueOf(i));
            if (this.onItemClickListener != null) {
                convertView.setOnClickListener(new ListLayoutItemClickListener(this, convertView));
            }
            addView(convertView, new LinearLayout.LayoutParams(-1, -2));
        }
    }
}
