/*
 * Lays out one tappable TextView per denomination in a grid of 3 columns with a fixed gap. Cell
 * size comes from the available width at a 21:11 width-to-height ratio. setDenomination rebuilds
 * the children. onMeasure computes the cell size and onLayout places the cells with it, so layout
 * relies on measure having run first. Tapping a cell makes it the only selected view, stores its
 * Long tag and notifies the listener.
 */
package com.xiaomi.xmsf.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.xmsf.R;

import java.util.ArrayList;

public class DenominationGrid extends ViewGroup {

    DenominationChangeListener mListener;

    /**
     * Raw list of boxed Long values; the cast in layoutItems depends on only Longs being added.
     */
    private ArrayList mDenominations;

    /**
     * Null until a cell is tapped; setDenomination and clearSeletion reset it to null.
     */
    Long mSelectedDenomination;

    View mSelectedView;

    private int mGridWidth;

    private int mGridHeight;

    private int mGridItemGap;

    private int mColumnCount;

    /**
     * Width and height ratio of a cell: height = width * 11 / 21.
     */
    private int mWidthRatio;

    private int mHeightRatio;

    public DenominationGrid(Context context, AttributeSet attrs) {
        super(context, attrs);

        mGridItemGap = getResources().getDimensionPixelSize(R.dimen.denomination_list_item_gap);
        mColumnCount = 3;
        mWidthRatio = 21;
        mHeightRatio = 11;
    }

    public void setOnDenominationChangeListener(DenominationChangeListener listener) {
        mListener = listener;
    }

    public void setDenomination(long[] denoms) {
        mDenominations = new ArrayList();
        for (long denom : denoms) {
            mDenominations.add(denom);
        }
        mSelectedDenomination = null;
        layoutItems();
    }

    public void clearSeletion() {
        mSelectedDenomination = null;
        if (mSelectedView != null) {
            mSelectedView.setSelected(false);
        }
    }

    public Long getSelectedDenomination() {
        return mSelectedDenomination;
    }

    private OnClickListener mItemClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Reads the Long that layoutItems stored as the view's tag.
            mSelectedDenomination = (Long) view.getTag();

            if (mSelectedView != null) {
                mSelectedView.setSelected(false);
            }
            view.setSelected(true);
            mSelectedView = view;

            if (mListener != null) {
                mListener.onChange(mSelectedDenomination);
            }
        }
    };

    private void layoutItems() {
        removeAllViews();
        // Each child is inflated without being attached and then added, so the child order matches
        // the array order and the grid index.
        for (Long denom : (ArrayList<Long>) mDenominations) {
            TextView item = (TextView) LayoutInflater.from(getContext()).inflate(
                    R.layout.denomination_item, this, false);
            item.setText(getContext().getString(R.string.denomination_item, denom));
            item.setTag(denom);
            item.setOnClickListener(mItemClickListener);
            addView(item);
        }

        requestLayout();
    }

    /**
     * With 3 columns, index 4 is column 1, row 1: left = gridWidth + gap, and getChildTop gives
     * top = gridHeight + gap.
     */
    private int getChildLeft(int index) {
        return index % mColumnCount * (mGridWidth + mGridItemGap);
    }

    private int getChildTop(int index) {
        return index / mColumnCount * (mGridHeight + mGridItemGap);
    }

    private int getChildRight(int index, int width) {
        return getChildLeft(index) + width;
    }

    private int getChildBottom(int index, int height) {
        return getChildTop(index) + height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // Example: a width of 720 with no padding and a gap of 12 gives (720 - 24) / 3 = 232; the
        // height is 232 * 11 / 21 = 121 after integer division.
        mGridWidth = (width - getPaddingLeft() - getPaddingRight() - (mColumnCount - 1) * mGridItemGap)
                / mColumnCount;
        mGridHeight = mGridWidth * mHeightRatio / mWidthRatio;
        int totalHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(mGridWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(mGridHeight, MeasureSpec.EXACTLY));
            // The total height is the bottom of the last row. With no children it stays 0, so the
            // view is only as tall as its padding.
            totalHeight = Math.max(totalHeight, getChildBottom(i, mGridHeight));
        }

        setMeasuredDimension(width, getPaddingTop() + totalHeight + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // Every position is shifted by the padding; the measured size equals the cell size set
            // in onMeasure.
            child.layout(getPaddingLeft() + getChildLeft(i),
                    getPaddingTop() + getChildTop(i),
                    getPaddingLeft() + getChildRight(i, childWidth),
                    getPaddingTop() + getChildBottom(i, childHeight));
        }
    }
}
