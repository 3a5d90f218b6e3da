package com.norlatix.common.component;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.norlatix.common.R;
import com.norlatix.common.data.ArrayAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

/**
 * This class maintains a two-dimensional layout for items of different size.
 */
public class UnevenGrid extends ViewGroup {

    private int mNumRows;
    private int mNumColumns;
    private int mHorizontalSpacing;
    private int mVerticalSpcing;
    private int mGridWidthPixel;
    private int mGridHeightPixel;

    private HashMap mGridItemPositions;
    private TreeSet<Integer> mEmptyGrids;
    private int mEmptyRow;

    private AdapterDataSetObserver mDataSetObserver;
    private RecycleBin mRecycleBin = new RecycleBin();

    private ArrayAdapter mAdapter;

    private int mLastOrientation;

    public UnevenGrid(Context context) {
        super(context);
        initialize();
    }

    public UnevenGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeAttributes(context, attrs);
        initialize();
    }

    public UnevenGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeAttributes(context, attrs);
        initialize();
    }

    private void initializeAttributes(Context context, AttributeSet attrs) {
        TypedArray localArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.Mibi_UnevenGrid, 0, 0);
        try {
            mNumRows = 0;
            mNumColumns = localArray.getInt(R.styleable.Mibi_UnevenGrid_android_numColumns, 2);
            mHorizontalSpacing = (int) localArray.getDimension(
                    R.styleable.Mibi_UnevenGrid_android_horizontalSpacing, 0);
            mVerticalSpcing = (int) localArray.getDimension(
                    R.styleable.Mibi_UnevenGrid_android_verticalSpacing, 0);
        } finally {
            localArray.recycle();
        }
    }

    private void initialize() {
         mLastOrientation = getContext().getResources().getConfiguration().orientation;
         mGridItemPositions = new HashMap<View, Integer>();
         mEmptyGrids = new TreeSet<Integer>();
         mEmptyRow = 0;
         mGridWidthPixel = 0;
         mGridHeightPixel = 0;
     }

    public void setHorizontalSpacing(int horizontalSpacing) {
        mHorizontalSpacing = horizontalSpacing;
    }

    /**
     * Set the space between grid item, this will set horizontal space and vertical space
     *
     * @param gap horizontal spacing and vertical spacing both of which will be set to gap.
     */
    public void setGridItemGap(int gap) {
        if(gap < 0)
            return;
        mHorizontalSpacing = gap;
        mVerticalSpcing = gap;
    }

    public void setNumColumns(int nNumber) {
        if (nNumber > 0) {
            mNumColumns = nNumber;
        }

        requestLayout();
    }

    public void setNumRows(int nNumber) {
        if (nNumber > 0) {
            mNumRows = nNumber;
        }
        requestLayout();
    }

    /**
     * Set a specific grid width of the whole grid
     */
    public void setGridWidth(int width) {
        if(mGridWidthPixel != width) {
            mGridWidthPixel = width;
            requestLayout();
        }
    }

    /**
     * Set a specific grid height of the whole grid
     */
    public void setGridHeight(int height) {
        if(mGridHeightPixel != height) {
            mGridHeightPixel = height;
            requestLayout();
        }
    }

	/**
	 * Set the data adapter for this UnevenGrid instance
	 */
    public void setAdapter(ArrayAdapter adapter) {
        if (mAdapter != null && mDataSetObserver != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }

        mRecycleBin.clear();
        removeAllViews();
        
        mAdapter = adapter;
        if (mAdapter != null) {
            mDataSetObserver = new AdapterDataSetObserver();
            mAdapter.registerDataSetObserver(mDataSetObserver);
            mRecycleBin.setViewTypeCount(mAdapter.getViewTypeCount());
        }

        calculateViewLayout();
    }

    /**
     * Rebuilds every child from the adapter. Current children go to the scrap heaps before
     * detaching so getView can reuse them; the bin is emptied at the end, so scrap views survive
     * only for one pass. Placement restarts from row 0 each time.
     */
    final void calculateViewLayout() {
         for (int i = 0; i < getChildCount(); i++) {
             View child = getChildAt(i);
             mRecycleBin.addScrapView(child);
         }

         detachAllViewsFromParent();
         mGridItemPositions.clear();
         mEmptyGrids.clear();
         mEmptyRow = 0;

        int nCount = mAdapter != null ? mAdapter.getCount() : 0;
        for (int i = 0; i < nCount; i++) {
            GridItemData data = (GridItemData) mAdapter.getItem(i);
            View recycleView = mRecycleBin.getScrapView(mAdapter.getItemViewType(i));
            View view = mAdapter.getView(i, recycleView, this);
            if (view != null) {
                boolean bSuccess = addGridItem(view, data.widthCount, data.heightCount, mAdapter.getItemViewType(i));
                // Once one item cannot be placed (row limit reached), later items are not tried
                // even if smaller ones would fit.
                if (!bSuccess) {
                    break;
                }
            }
        }
        mRecycleBin.clear();
        requestLayout();
        invalidate();
	}

    private boolean addGridItem(View view, int widthCount, int heightCount, int viewType) {
        if (widthCount <= 0) {
            widthCount = 1;
        }
        if (heightCount <= 0) {
            heightCount = 1;
        }
        // Items wider than the grid are clamped to the column count so they still fit in one row.
        if (widthCount >= mNumColumns) {
            widthCount = mNumColumns;
        }
        int position = computeAndPlace(widthCount, heightCount);
        if (position < 0) {
            return false;
        }
        mGridItemPositions.put(view, position);

        view.setLayoutParams(LayoutParams.create(view.getLayoutParams(), widthCount,
                heightCount, viewType));
        addView(view);
        return true;
    }

    /**
     * computeAndPlace is responsible to find a position for a square of specific size
     * as well as placing the square into the found position.
     *
     * @param widthCount - The number of grids wide with of the square
     * @param heightCount - The number of grids of the square's height
     * @return -1 means cannot place the square, otherwise will return the grid position index where
     *      the square is placed in. gridindex = i * column + j
     */
    private int computeAndPlace(int widthCount, int heightCount) {
        //Search the free space in the exist grids
        for(Integer i : mEmptyGrids) {
            if(isPlaceable(i, widthCount, heightCount)) {
                place(i, widthCount, heightCount);
                return i;
            }
        }

        //All the exist grids have no enough free space, it is to creat a new row
        int position = mEmptyRow * mNumColumns;
        if(isRowPlaceable(position, heightCount)) {
            place(position, widthCount, heightCount);
        } else {
            //No space for the grid
            position = -1;
        }
        return position;
    }


    private boolean isRowPlaceable(int position, int heightCount) {
        // mNumRows of 0 means the row count is unbounded. Example: 4 rows, position in row 2,
        // heightCount 3 gives 4 - 2 = 2 < 3, so it does not fit.
        return mNumRows <= 0 || mNumRows - (position/mNumColumns) >= heightCount;
    }

    /**
     * Check whether the square that stars from position grid index can be place in the ui
     * or not.
     *
     * @param position - the grid index in the UnevenGrid
     * @param widthCount - the grid number of the square's width
     * @param heightCoount - the grid number of the square's height
     * @return true - The given square can be placed, otherwise return false
     */
    private boolean isPlaceable(int position, int widthCount, int heightCoount) {
        //First, we will check whether have enogh position for the square
        if (mNumColumns - position % mNumColumns < widthCount) {
            return false;
        }
        //Second, whether have enough free gird before # of heightCount
        for (int i = 0; i < heightCoount; i++) {
            for(int j = 0; j < widthCount; j++) {
                int currentGridIndex = position + i * mNumColumns + j;
                // Cells at or below mEmptyRow have never been touched, so the rest of the square
                // lies in fresh rows and fits.
                if(currentGridIndex / mNumColumns >= mEmptyRow) {
                    return true;
                }else if(!mEmptyGrids.contains(currentGridIndex)) {
                    return false;
                }
            }
        }
        return true;
    }

    private void place(int position, int widthCount, int heightCount) {
        // Any new rows the square reaches are first added whole to mEmptyGrids, so free cells next
        // to it stay open for later items. Then only the square's own cells are removed.
        int endRow = position / mNumColumns + heightCount - 1;
        //Mark every grid of the rows from mEmptyRow to endRow as empty.
        for(int i = mEmptyRow; i <= endRow; i++) {
            for (int j = 0; j < mNumColumns; j++) {
                int currentGridIndex = i * mNumColumns + j;
                mEmptyGrids.add(currentGridIndex);
            }
        }
        // mEmptyRow only grows, so a square set in an earlier gap never pulls it back.
        if(mEmptyRow <= endRow) {
            mEmptyRow = endRow + 1;
        }


        //Remove the current square from mEmptyGrids
        for (int i = 0; i < heightCount; i++) {
            for(int j = 0; j < widthCount; j++) {
                int currentGridIndex = position + i * mNumColumns + j;
                mEmptyGrids.remove(currentGridIndex);
            }
        }
    }

    private int getChildLeft(int position) {
        return (position % mNumColumns) * (mGridWidthPixel + mHorizontalSpacing);
    }

    private int getChildTop(int position) {
        return (position / mNumColumns) * (mGridHeightPixel + mVerticalSpcing);
    }

    private int getChildRight(int position, int childWidth) {
        return getChildLeft(position) + childWidth;
    }

    private int getChildBottom(int position, int childHeight) {
        return getChildTop(position) + childHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int nChildCount = getChildCount();
        if (nChildCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //get the grid width size
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int measuredWidth;
        int measuredHeight = 0;

        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            if (widthSize > 0) {
                // Cell width is the inner width minus the gaps between columns, split evenly.
                // Example: 330px, no padding, 3 columns, spacing 15 gives (330 - 30) / 3 = 100.
                mGridWidthPixel =
                        (widthSize - getPaddingLeft() - getPaddingRight() -
                                (mNumColumns - 1) * mHorizontalSpacing) / mNumColumns;
            } else {
                mGridWidthPixel = 0;
            }
            measuredWidth = widthSize;
        } else {
            // Without an exact width, the width comes from the last known cell width, or just the
            // padding while it is still 0.
            measuredWidth = getPaddingLeft() + getPaddingRight();
            if (mGridWidthPixel > 0) {
                measuredWidth += mGridWidthPixel * mNumColumns + (mNumColumns - 1) * mHorizontalSpacing;
            }
        }
        //get the grid height size.
        if(mGridWidthPixel == 0 || mGridHeightPixel == 0) {
            // The grid height is still unknown
            // must measure a child item
            if (nChildCount > 0) {
                View child = getChildAt(0);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    child.setLayoutParams(params);
                }
                int childWidthSpec = MeasureSpec.makeMeasureSpec(mGridWidthPixel, MeasureSpec.EXACTLY);
                int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                childWidthSpec = getChildMeasureSpec(childWidthSpec, 0, params.width);
                childHeightSpec = getChildMeasureSpec(childHeightSpec, 0, params.height);
                child.measure(childWidthSpec, childHeightSpec);
                mGridWidthPixel = child.getMeasuredWidth();
                mGridHeightPixel = child.getMeasuredHeight();
            }
        }

        for (int i = 0; i < nChildCount; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // A spanning child also covers the spacing between the cells it spans. Example: cell
            // 100, spacing 10, widthCount 3 gives 320.
            int childWidthSize = mGridWidthPixel * lp.widthCount + (lp.widthCount - 1)
                    * mHorizontalSpacing;
            int childHeightSize = mGridHeightPixel * lp.heightCount + (lp.heightCount - 1)
                    * mVerticalSpcing;
            // Each child must have a position recorded by addGridItem, or unboxing null throws
            // here.
            int nPosition = (Integer) mGridItemPositions.get(child);
            int heightMeasureFinalSpec = MeasureSpec.makeMeasureSpec(childHeightSize,
                    MeasureSpec.EXACTLY);
            int widthMeasureFinalSpec = MeasureSpec.makeMeasureSpec(childWidthSize,
                    MeasureSpec.EXACTLY);
            child.measure(widthMeasureFinalSpec, heightMeasureFinalSpec);

            // Content height is the lowest child bottom; padding is added after the loop.
            if (measuredHeight < getChildBottom(nPosition, childHeightSize)) {
                measuredHeight = getChildBottom(nPosition, childHeightSize);
            }
        }

        measuredHeight = getPaddingTop() + measuredHeight + getPaddingBottom();
        //Measured the width according the parent specified mode
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int nCount = getChildCount();

        for (int i = 0; i < nCount; i++) {
        View child = getChildAt(i);
            int childHeight = child.getMeasuredHeight();
            int childWidth = child.getMeasuredWidth();

            int nPosition = (Integer) mGridItemPositions.get(child);
            int leftPos = getPaddingLeft() + getChildLeft(nPosition);
            int topPos = getPaddingTop() + getChildTop(nPosition);
            int rightPos = getPaddingLeft() + getChildRight(nPosition, childWidth);
            int bottomPos = getPaddingTop() + getChildBottom(nPosition, childHeight);
            child.layout(leftPos, topPos, rightPos, bottomPos);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds only when the orientation really changes, so the measured cell size can be
        // worked out again.
        if (newConfig.orientation != mLastOrientation) {
            calculateViewLayout();
        }
        mLastOrientation = newConfig.orientation;

    }

    class AdapterDataSetObserver extends DataSetObserver
    {
	    @Override
	    public void onChanged() {
		    super.onChanged();
		    calculateViewLayout();
	    }

	    @Override
	    public void onInvalidated() {
		    super.onInvalidated();
		    calculateViewLayout();
	    }
    }

    /**
     * The Object stands for the Grid item data will be displayed by the grid layout.
     */
    public static class GridItemData {
        public int widthCount;
        public int heightCount;

        @Override
        public boolean equals(Object another) {
            // Two items are equal when both spans match. hashCode is not overridden, so equal
            // items may hash differently.
            if (another != null && another instanceof GridItemData)
            {
                GridItemData otherData = (GridItemData)another;
                if (this.widthCount == otherData.widthCount &&
                        this.heightCount == otherData.heightCount)
                {
                    return true;
                }
            }
            return false;
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        int widthCount;
        int heightCount;
        int viewType;

        public LayoutParams() {
            super(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public static LayoutParams create(ViewGroup.LayoutParams src, int widthCount, int heightCount, int viewType) {
            LayoutParams result = src == null ? new LayoutParams() : new LayoutParams(src);
            result.widthCount = widthCount;
            result.heightCount = heightCount;
            result.viewType = viewType;
            return result;
        }
    }

    /**
     * Keeps scrapped views per view type so the adapter can reuse them.
     */
    static class RecycleBin {
        private ArrayList[] mScrapViews = null;
        private int mViewTypeCount;

        /**
         * Sets the number of view types, recreating the scrap heaps when it changes.
         */
        public void setViewTypeCount(int viewTypeCount) {
            if (viewTypeCount < 1) {
                viewTypeCount = 1;
            }
            if (mViewTypeCount != viewTypeCount) {
                mViewTypeCount = viewTypeCount;
                // Recreate the scrap heap
                ArrayList[] scrapViews = new ArrayList[viewTypeCount];
                for (int i = 0; i < viewTypeCount; i++) {
                    scrapViews[i] = new ArrayList();
                }
                mScrapViews = scrapViews;
            }
        }

        public void addScrapView(View view) {
            // Every child must carry this class's LayoutParams (set in addGridItem), and its
            // viewType must be below the count given to setViewTypeCount.
            LayoutParams gridLayoutParams = (LayoutParams)view.getLayoutParams();
            mScrapViews[gridLayoutParams.viewType].add(view);
        }

        /**
         * Returns the view in the top of the scrap heap.
         */
        public View getScrapView(int viewType) {
            View scrapView = null;
            // A view type outside the heap range gets no scrap view and is not an error.
            if (viewType < mViewTypeCount) {
                int scrapHeapSize = mScrapViews[viewType].size();
                if (scrapHeapSize > 0) {
                    // Take the most recently scrapped view of this type
                    scrapView = (View) mScrapViews[viewType].remove(scrapHeapSize - 1);
                }
            }

            return scrapView;
        }

        /**
         * Clean the recycle bin.
         */
        public void clear() {
            // Does nothing until setViewTypeCount has made the heaps.
            for (int i = 0; i < mViewTypeCount; i++) {
                mScrapViews[i].clear();
            }
        }
    }
}
