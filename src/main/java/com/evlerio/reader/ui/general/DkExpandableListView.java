/*
 * A list view for groups with expandable children. It gets rows from an ExpandableAdapter and
 * routes item clicks through a wrapper listener, installed in the constructor, that holds this
 * view. Divider styling comes from the standard childDivider, divider and dividerHeight
 * attributes, with one grey ColorDrawable as the fallback for both dividers. toggleGroup and
 * scrollToChild check their positions and then post the scroll, so it runs in a later UI-thread
 * message. toggleGroupAndScroll keeps at most one selected group, collapsing it when it is toggled
 * again.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.evlerio.reader.R;

public class DkExpandableListView extends DkListView {
    GroupClickListener mGroupClickListener = null;

    ChildClickListener mChildClickListener = null;

    ExpandableAdapter mAdapter = null;

    Drawable mGroupIndicator = null;

    /**
     * Falls back to 1 px when the dividerHeight attribute is absent.
     */
    int mDividerHeight = 1;

    Drawable mDivider = null;

    Drawable mChildDivider = null;

    public DkExpandableListView(Context context) {
        this(context, null);
    }

    public DkExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {
                android.R.attr.childDivider, android.R.attr.divider, android.R.attr.groupIndicator,
                android.R.attr.dividerHeight });

        // The same drawable instance serves as both divider and child divider when neither
        // attribute is set.
        Drawable d = new ColorDrawable(getResources().getColor(
                R.color.general__shared__cccccc));

        mDividerHeight = a.getDimensionPixelSize(3, 1);
        mGroupIndicator = a.hasValue(2) ? a.getDrawable(2) : null;
        mDivider = a.hasValue(1) ? a.getDrawable(1) : d;
        mChildDivider = a.hasValue(0) ? a.getDrawable(0) : d;

        // Item clicks from the base list go to this wrapper, not directly to the group or child
        // listeners set below.
        super.setOnItemClickListener(new ExpandableItemClickListener(this));
    }

    public final void setOnChildClickListener(ChildClickListener listener) {
        mChildClickListener = listener;
    }

    public final void setOnGroupClickListener(GroupClickListener listener) {
        mGroupClickListener = listener;
    }

    public final void setAdapter(ExpandableAdapter adapter) {
        mAdapter = adapter;
        super.setAdapter(mAdapter);
    }

    public final void toggleGroup(int groupPosition) {
        // A missing adapter or a negative or out-of-range group is ignored without error.
        if (mAdapter != null && mAdapter.getGroupCount() > groupPosition && groupPosition >= 0) {
            mAdapter.setSelectedGroup(groupPosition);
            mAdapter.notifyItemsChanged();
            // Posting the scroll defers it until after this call returns and the change
            // notification has been handled.
            post(new SelectedGroupScroller(this));
        }
    }

    public final void scrollToChild(int groupPosition, int childPosition) {
        // Both positions must fall inside the adapter's current counts; otherwise nothing is
        // scheduled.
        if (mAdapter != null && mAdapter.getGroupCount() > groupPosition && groupPosition >= 0
                && mAdapter.getChildCount(groupPosition) > childPosition && childPosition >= 0) {
            post(new ChildScroller(this, groupPosition, childPosition));
        }
    }

    public final void setGroupIndicator(Drawable d) {
        mGroupIndicator = d;
    }

    final void toggleGroupAndScroll(int groupPosition) {
        // Toggling the selected group clears the selection by storing -1; any other position
        // becomes the single selected group.
        if (mAdapter.getSelectedGroup() == groupPosition)
            mAdapter.setSelectedGroup(-1);
        else
            mAdapter.setSelectedGroup(groupPosition);

        mAdapter.notifyItemsChanged();

        if (mAdapter.getSelectedGroup() >= 0) {
            assert (mAdapter.getGroupCount() > mAdapter.getSelectedGroup());
            Rect r = getItemRect(mAdapter.getSelectedGroup());
            // Integer division gives 50 ms per item height above the group: a top of 400 with a
            // height of 100 gives 400/100*50 = 200 ms, and a top smaller than the height gives 0.
            int duration = r.top / r.height() * 50;
            scrollSmoothlyTo(r.left, r.top, duration, null, null);
        } else {
            // With no group selected, the list returns to its unscrolled position.
            resetScroll();
        }
    }

    @Override
    protected ListAdapterBase createListAdapter() {
        return createExpandableAdapter();
    }

    protected DefaultExpandableAdapter createExpandableAdapter() {
        return new DefaultExpandableAdapter(this, getContext());
    }
}
